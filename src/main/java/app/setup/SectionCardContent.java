package app.setup;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.clipboard.PermissionState;

/**
 * Body of the section card. It draws, in order, the Bluetooth permission section, a z0_2.d call,
 * the Shizuku section, another z0_2.d call, and the Run setup again button.
 */
public final class SectionCardContent implements Function3 {
    public final ArrayList missing;
    public final boolean permanentlyDenied;
    public final Function0 onGrant;
    public final Function0 onOpenSettings;
    public final app.callback.Callback callback;
    public final Function0 onRunSetupAgain;
    public final l0.l2_2 callbackState;

    public SectionCardContent(ArrayList missing, boolean permanentlyDenied, Function0 onGrant, Function0 onOpenSettings, app.callback.Callback callback, Function0 onRunSetupAgain, l0.z0_2 callbackState) {
        this.missing = missing;
        this.permanentlyDenied = permanentlyDenied;
        this.onGrant = onGrant;
        this.onOpenSettings = onOpenSettings;
        this.callback = callback;
        this.onRunSetupAgain = onRunSetupAgain;
        this.callbackState = callbackState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        w.t_2 sectionCard = (w.t_2) receiver;
        l0.p_2 composer = (l0.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(sectionCard, "$this$SectionCard");
        // Flags with bit 16 set and bit 1 clear, together with x(), mean the body is not emitted
        // on this pass.
        if ((changed & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            SetupScreens.bluetoothPermission(this.missing, this.permanentlyDenied, this.onGrant, this.onOpenSettings, composer, 0);
            // This Q(...) is closed by the p(false) below. Keep the pair balanced when editing the
            // calls between them.
            composer.Q(1087417775);
            i0.z0_2.d(null, 0.0f, 0L, composer, 0);
            // Read on every pass, so the section always shows the current permission state.
            PermissionState permissionState = (PermissionState) this.callbackState.getValue();
            // A new RefreshAction is built only when callbackChanged is true or the stored value is
            // the l0.l_2.a marker. Otherwise the earlier instance from G() is reused.
            boolean callbackChanged = composer.h(this.callback);
            Object rememberedRefresh = composer.G();
            if (callbackChanged || rememberedRefresh == l0.l_2.a) {
                rememberedRefresh = new RefreshAction(this.callback, 0);
                composer.Z(rememberedRefresh);
            }
            Function0 onRefresh = (Function0) rememberedRefresh;
            SetupScreens.shizukuSection(permissionState, onRefresh, composer, 0);
            composer.p(false);
            i0.z0_2.d(null, 0.0f, 0L, composer, 0);
            i0.z0_2.g(this.onRunSetupAgain, null, false, null, null, null, NotificationScreensKt.runSetupAgainButtonContent, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
