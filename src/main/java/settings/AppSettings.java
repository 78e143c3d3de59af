/*
 * Keeps user settings in a private SharedPreferences file and mirrors each one in a
 * MutableStateFlow, exposed read-only through a paired StateFlow. The constructor reads every
 * stored value once; after that, the update methods start from the flows instead of the
 * preferences. setOnboardingCompleted and updatePermissionsAnswered write the preference with
 * apply and then set the flow, so collectors see the change without waiting for the disk write.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;

import app.mellan.companion.app.MellanApplication;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;


import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AppSettings {

    public final SharedPreferences prefs;
    public final MutableStateFlow autoClipboardState;
    public final StateFlow autoClipboard;
    public final MutableStateFlow mirroringState;
    public final StateFlow mirroring;
    public final MutableStateFlow excludeSilentState;
    public final StateFlow excludeSilent;
    public final MutableStateFlow blockedPackagesState;
    public final StateFlow blockedPackages;
    public final MutableStateFlow answeredState;
    public final StateFlow answered;
    public final MutableStateFlow onboardingState;
    public final StateFlow onboarding;

    public AppSettings(MellanApplication application) {
        SharedPreferences sharedPreferences;
        sharedPreferences = application.getSharedPreferences("mellan_settings", Context.MODE_PRIVATE);
        this.prefs = sharedPreferences;
        // Missing keys fall back to defaults: auto clipboard off, mirroring on, silent
        // notifications excluded, and onboarding not completed.
        this.autoClipboardState = StateFlowKt.MutableStateFlow(sharedPreferences.getBoolean("auto_clipboard_enabled", false));
        this.autoClipboard = FlowKt.asStateFlow(this.autoClipboardState);
        this.mirroringState = StateFlowKt.MutableStateFlow(this.prefs.getBoolean("notification_mirroring_enabled", true));
        this.mirroring = FlowKt.asStateFlow(this.mirroringState);
        this.excludeSilentState = StateFlowKt.MutableStateFlow(this.prefs.getBoolean("notification_exclude_silent", true));
        this.excludeSilent = FlowKt.asStateFlow(this.excludeSilentState);
        Set emptyDefault = SetsKt.emptySet();
        Set storedBlocked = this.prefs.getStringSet("notification_blocked_packages", emptyDefault);
        // The null check guards against a null result, and toSet gives the flow its own set
        // instead of the instance that SharedPreferences returned.
        this.blockedPackagesState = StateFlowKt.MutableStateFlow(CollectionsKt.toSet(storedBlocked == null ? emptyDefault : storedBlocked));
        this.blockedPackages = FlowKt.asStateFlow(this.blockedPackagesState);
        Set storedAnswered = this.prefs.getStringSet("permissions_answered", emptyDefault);
        this.answeredState = StateFlowKt.MutableStateFlow(CollectionsKt.toSet(storedAnswered == null ? emptyDefault : storedAnswered));
        this.answered = FlowKt.asStateFlow(this.answeredState);
        this.onboardingState = StateFlowKt.MutableStateFlow(this.prefs.getBoolean("onboarding_completed", false));
        this.onboarding = FlowKt.asStateFlow(this.onboardingState);
    }

    public final void setOnboardingCompleted(boolean completed) {
        // apply returns before the disk write finishes, but the in-memory preferences already hold
        // the new value.
        this.prefs.edit().putBoolean("onboarding_completed", completed).apply();
        this.onboardingState.setValue(Boolean.valueOf(completed));
    }

    // Adds the newly answered permissions to the stored set and drops those listed in granted.
    public final void updatePermissionsAnswered(Collection answered, List granted) {
        Intrinsics.checkNotNullParameter(answered, "answered");
        // The starting set comes from the flow, so it reflects earlier updates made through this
        // object.
        Set old = (Set) this.answeredState.getValue();
        Intrinsics.checkNotNullParameter(old, "<this>");
        Collection answeredCollection = answered instanceof Collection ? answered : null;
        // Sized for both sets, e.g. 3 old plus 2 new gives 5 to MapsKt.mapCapacity. If answered were not a
        // Collection, twice the old size would be used.
        Set union = new LinkedHashSet(MapsKt.mapCapacity(answeredCollection != null ? old.size() + answeredCollection.size() : old.size() * 2));
        // Insertion order is kept: earlier answers come first, then new ones not already present.
        union.addAll(old);
        CollectionsKt.addAll(union, answered);
        Iterable grantedSet = CollectionsKt.toSet(granted);
        Collection toRemove = grantedSet instanceof Collection ? (Collection) grantedSet : CollectionsKt.toList(grantedSet);
        Set merged;
        // Removal wins over addition: a permission present in both answered and granted ends
        // up absent.
        if (toRemove.isEmpty()) {
            merged = CollectionsKt.toSet(union);
        } else if (toRemove instanceof Set) {
            merged = new LinkedHashSet();
            for (Object element : union) {
                if (!((Set) toRemove).contains(element)) {
                    merged.add(element);
                }
            }
        } else {
            merged = new LinkedHashSet(union);
            merged.removeAll(toRemove);
        }
        // Writes and emits only on a change; for example, old {A}, answered {A} and an empty
        // granted give {A} again, and nothing is stored.
        if (!merged.equals(this.answeredState.getValue())) {
            this.prefs.edit().putStringSet("permissions_answered", merged).apply();
            this.answeredState.setValue(merged);
        }
    }
}
