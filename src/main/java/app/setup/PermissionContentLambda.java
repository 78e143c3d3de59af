package app.setup;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Redraws the Bluetooth permission card. The constructor's leading int is dropped, and the flags
 * always come from Q(1).
 */
public final class PermissionContentLambda implements Function2 {
    public final boolean $bluetoothPermission;
    public final boolean $locationPermissionDenied;

    public PermissionContentLambda(int i, boolean z, boolean z2) {
        this.$bluetoothPermission = z;
        this.$locationPermissionDenied = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l0.p_2 composer = (l0.p_2) obj;
        ((Number) obj2).intValue();
        int iUpdateChangedFlags = l0.d_2.Q(1);
        OnboardingComponents.bluetoothPermissionCard(this.$bluetoothPermission, this.$locationPermissionDenied, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
