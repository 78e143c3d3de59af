/*
 * Runs once per answer to the permission request. The result map is used only for its keys. Grant
 * state comes from PermissionSets.missingPermissions, so the stored state follows the system
 * rather than the map's values.
 */
package app.setup;

import android.content.Context;

import java.util.Map;

import settings.AppSettings;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/** The onboarding permission request's result: missing permissions recomputed, answers recorded, tick bumped. */
public final class PermissionResultCallback implements Function1 {
    public final Context context;
    public final AppSettings appSettings;
    public final l0.z0_2 permissionsState;
    public final l0.d1_2 tick;

    public PermissionResultCallback(Context context, AppSettings appSettings, l0.z0_2 permissionsState, l0.d1_2 tick) {
        this.context = context;
        this.appSettings = appSettings;
        this.permissionsState = permissionsState;
        this.tick = tick;
    }

    @Override
    public final Object invoke(Object results) {
        java.util.ArrayList missing = PermissionSets.missingPermissions(this.context);
        this.permissionsState.setValue(missing);
        // The first argument is every key of the result map, granted or not. The second is
        // required minus missing: with A and B required and B missing, it is A.
        this.appSettings.updatePermissionsAnswered(((Map) results).keySet(),
                CollectionsKt.minus(PermissionSets.requiredPermissions, (Iterable) CollectionsKt.toSet(missing)));
        this.tick.h(this.tick.g() + 1);
        return Unit.INSTANCE;
    }
}
