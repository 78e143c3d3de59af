package app.setup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import settings.AppSettings;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Toggle callback for one app row. false blocks the entry's package and true unblocks it.
 * Preferences are written first, then the flow.
 */
public final class BlockedPackagesToggle implements Function1 {

    public final AppSettings settings;

    public final AppEntry entry;

    public BlockedPackagesToggle(AppSettings appSettings, AppEntry appEntry) {
        this.settings = appSettings;
        this.entry = appEntry;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = (Boolean) obj;
        String str = this.entry.packageName;
        AppSettings appSettings = this.settings;
        MutableStateFlow mutableStateFlow = appSettings.blockedPackagesState;
        Set set = (Set) mutableStateFlow.getValue();
        // Disabled apps are added to the blocked set; enabled ones have their first entry removed.
        if (!booleanValue) {
            Intrinsics.checkNotNullParameter(set, "<this>");
            // A fresh set is built, so the set the flow currently holds is never mutated. Adding a
            // package that is already present leaves the contents unchanged.
            LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(set.size() + 1));
            linkedHashSet.addAll(set);
            linkedHashSet.add(str);
            set = linkedHashSet;
        } else {
            Intrinsics.checkNotNullParameter(set, "<this>");
            LinkedHashSet linkedHashSet2 = new LinkedHashSet(MapsKt.mapCapacity(set.size()));
            boolean removed = false;
            // A set holds each package at most once, so this drops the only match. An absent
            // package yields an equal copy.
            for (Object obj2 : set) {
                if (removed || !Intrinsics.areEqual(obj2, str)) {
                    linkedHashSet2.add(obj2);
                } else {
                    removed = true;
                }
            }
            set = linkedHashSet2;
        }
        // apply() writes asynchronously, and the flow update below does not wait for it.
        appSettings.prefs.edit().putStringSet("notification_blocked_packages", set).apply();
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(set);
        return Unit.INSTANCE;
    }
}
