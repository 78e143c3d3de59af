/*
 * Dialog pieces chosen by constructor. The one-argument form sets variant 1, which draws
 * WindowEffect and then the text "Send to <name>?". The two-argument form sets variant 0, which
 * calls pairingCard with flags from l0.d_2.Q(1) and ignores its changed value.
 */
package app.setup;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.send.compose.SendPreviewKt;

public final class SendToDialogContent implements Function2 {
    public final int variant;
    public final String deviceName;

    public SendToDialogContent(String deviceName) {
        this.variant = 1;
        this.deviceName = deviceName;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    l0.p_2 composer = (l0.p_2) composerArg;
                    ((Number) changedArg).intValue();
                    int flags = l0.d_2.Q(1);
                    OnboardingComponents.pairingCard(this.deviceName, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    l0.p_2 composer = (l0.p_2) composerArg;
                    // Only the low two bits count: 2 with composer.x() true calls L() and draws
                    // nothing, while 3 or 0 always draws.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        SendPreviewKt.WindowEffect(0, composer);
                        // Java string joining turns a null deviceName into "Send to null?".
                        i0.n1_2.b("Send to " + this.deviceName + "?", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public SendToDialogContent(String deviceName, int changed) {
        this.variant = 0;
        this.deviceName = deviceName;
    }
}
