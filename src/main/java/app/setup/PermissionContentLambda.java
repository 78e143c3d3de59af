/*
 * Calls bluetoothPermissionCard again with the captured granted and needsSettings and with flags
 * from l0.d_2.Q(1). The constructor's changed argument is not stored, and the changed value passed
 * to invoke is unboxed and dropped.
 */
package app.setup;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PermissionContentLambda implements Function2 {
    public final boolean granted;
    public final boolean needsSettings;

    public PermissionContentLambda(int changed, boolean granted, boolean needsSettings) {
        this.granted = granted;
        this.needsSettings = needsSettings;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        l0.p_2 composer = (l0.p_2) composerArg;
        ((Number) changedArg).intValue();
        int flags = l0.d_2.Q(1);
        OnboardingComponents.bluetoothPermissionCard(this.granted, this.needsSettings, composer, flags);
        return Unit.INSTANCE;
    }
}
