package app.setup;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.clipboard.PermissionState;

/**
 * Body of the section card. It draws, in order, the item list, a z0_2.d call, the permission-state
 * section, another z0_2.d call, and the pairing button.
 */
public final class SectionCardContent implements Function3 {
    public final ArrayList $items;
    public final boolean $locationPermissionDenied;
    public final Function0 $onRequestBluetoothPermission;
    public final Function0 $onRequestLocationPermission;
    public final app.callback.Callback $bluetoothPermission;
    public final Function0 $onRequestShowPairing;
    public final l0.l2_2 $permissionState;

    public SectionCardContent(ArrayList items, boolean z, Function0 function0, Function0 function02, app.callback.Callback callback, Function0 function03, l0.z0_2 state) {
        this.$items = items;
        this.$locationPermissionDenied = z;
        this.$onRequestBluetoothPermission = function0;
        this.$onRequestLocationPermission = function02;
        this.$bluetoothPermission = callback;
        this.$onRequestShowPairing = function03;
        this.$permissionState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        w.t_2 sectionCard = (w.t_2) obj;
        l0.p_2 composer = (l0.p_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(sectionCard, "$this$SectionCard");
        // Flags with bit 16 set and bit 1 clear, together with x(), mean the body is not emitted
        // on this pass.
        if ((iIntValue & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            SetupScreens.bluetoothPermission(this.$items, this.$locationPermissionDenied, this.$onRequestBluetoothPermission, this.$onRequestLocationPermission, composer, 0);
            // This Q(...) is closed by the p(false) below. Keep the pair balanced when editing the
            // calls between them.
            composer.Q(1087417775);
            i0.z0_2.d(null, 0.0f, 0L, composer, 0);
            // Read on every pass, so the section always shows the current permission state.
            PermissionState permissionState = (PermissionState) this.$permissionState.getValue();
            app.callback.Callback callback = this.$bluetoothPermission;
            // A new RefreshAction is built only when zChanged is true or the stored value is the
            // l0.l_2.a marker. Otherwise the earlier instance from G() is reused.
            boolean zChanged = composer.h(callback);
            Object objRememberedValue = composer.G();
            if (zChanged || objRememberedValue == l0.l_2.a) {
                objRememberedValue = new RefreshAction(callback, 0);
                composer.Z(objRememberedValue);
            }
            Function0 function0 = (Function0) objRememberedValue;
            SetupScreens.shizukuSection(permissionState, function0, composer, 0);
            composer.p(false);
            i0.z0_2.d(null, 0.0f, 0L, composer, 0);
            t0.a_2 buttonColors = NotificationScreensKt.runSetupAgainButtonContent;
            i0.z0_2.g(this.$onRequestShowPairing, null, false, null, null, null, buttonColors, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
