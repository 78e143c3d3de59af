/*
 * Draws the row at a given index. The entry comes from apps, the switch state from the blocked
 * package set, and the toggle is a new BlockedPackagesToggle bound to the app settings and that
 * entry.
 */
package app.setup;

import java.util.List;
import java.util.Set;

import settings.AppSettings;
import kotlin.Unit;

/** LazyColumn item content of the mirrored-apps page: one app row, its switch on unless the package is blocked. */
public final class DeviceListItems implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final List apps;
    public final AppSettings appSettings;
    public final l0.l2_2 blocked;

    public DeviceListItems(List apps, AppSettings appSettings, l0.l2_2 blocked) {
        this.apps = apps;
        this.appSettings = appSettings;
        this.blocked = blocked;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        AppEntry entry = (AppEntry) this.apps.get((Integer) index);
        // The blocked set is read on every call, so a change shows when the row is drawn again. A
        // blocked package gives mirrored false.
        boolean mirrored = !((Set) this.blocked.getValue()).contains(entry.packageName);
        NotificationScreensKt.MirroredAppItem(entry, mirrored, new BlockedPackagesToggle(this.appSettings, entry),
                (l0.p_2) composer, 0);
        return Unit.INSTANCE;
    }
}
