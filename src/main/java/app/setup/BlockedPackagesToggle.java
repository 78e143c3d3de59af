/*
 * Updates the blocked-package set when a per-app switch changes: false adds the entry's package
 * name and true removes it. Each change builds a new LinkedHashSet instead of mutating the current
 * value. The new set is written to SharedPreferences under notification_blocked_packages and then
 * stored in blockedPackagesState, so the flow holds the same set that was persisted.
 */
package app.setup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import settings.AppSettings;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class BlockedPackagesToggle implements Function1 {

    public final AppSettings settings;

    public final AppEntry entry;

    public BlockedPackagesToggle(AppSettings settings, AppEntry entry) {
        this.settings = settings;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object value) {
        // Unboxing throws NullPointerException if a null value is passed in.
        boolean enabled = (Boolean) value;
        String packageName = this.entry.packageName;
        AppSettings appSettings = this.settings;
        MutableStateFlow blockedState = appSettings.blockedPackagesState;
        Set set = (Set) blockedState.getValue();
        // Disabled apps are added to the blocked set; enabled ones have their first entry removed.
        if (!enabled) {
            Intrinsics.checkNotNullParameter(set, "<this>");
            // The capacity has room for one extra item; adding a name that is already present
            // leaves the contents unchanged.
            LinkedHashSet withPackage = new LinkedHashSet(MapsKt.mapCapacity(set.size() + 1));
            withPackage.addAll(set);
            withPackage.add(packageName);
            set = withPackage;
        } else {
            Intrinsics.checkNotNullParameter(set, "<this>");
            LinkedHashSet withoutPackage = new LinkedHashSet(MapsKt.mapCapacity(set.size()));
            // Once a match is skipped, removed is true and later items are copied. For example,
            // {a, b} with b re-enabled gives {a}, and a name that is not in the set copies the set
            // unchanged.
            boolean removed = false;
            for (Object item : set) {
                if (removed || !Intrinsics.areEqual(item, packageName)) {
                    withoutPackage.add(item);
                } else {
                    removed = true;
                }
            }
            set = withoutPackage;
        }
        // apply() writes asynchronously, so the flow below is updated without waiting for the
        // write to reach storage.
        appSettings.prefs.edit().putStringSet("notification_blocked_packages", set).apply();
        blockedState.getClass();
        blockedState.setValue(set);
        return Unit.INSTANCE;
    }
}
