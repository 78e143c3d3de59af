/*
 * Function2 that renders one of two SetupScreens functions with a key and value fixed at
 * construction. invoke casts its first argument to l0.p_2 and does not read the second. mode is
 * checked on every call.
 */
package app.setup;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ModeCallback implements Function2 {
    public final String key;
    public final int mode;
    public final String value;

    public ModeCallback(int changed, int mode, String key, String value) {
        this.mode = mode;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        l0.p_2 composer = (l0.p_2) p;
        // Mode 0 renders confirmDigits. Every other mode renders infoMessage with the same key and value.
        switch (this.mode) {
            case 0: {
                // Each branch passes its own constant to l0.d_2.Q: 1 here and 49 for infoMessage.
                int changed = l0.d_2.Q(1);
                SetupScreens.confirmDigits(this.key, this.value, composer, changed);
                break;
            }
            default: {
                int changed = l0.d_2.Q(49);
                SetupScreens.infoMessage(this.key, this.value, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
