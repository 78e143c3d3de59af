/*
 * Every call returns l0.d_2.G for Boolean.FALSE and l0.u0_2.i_2 whatever the kind, so all three
 * flags start from the same value.
 */
package app.setup;

import kotlin.jvm.functions.Function0;

/** rememberSaveable initialiser of the onboarding flags (notifications skipped, auto-sync skipped, tile added): unset. */
public final class SavedFlagInit implements Function0 {
    public final int kind;

    public SavedFlagInit(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return l0.d_2.G(Boolean.FALSE, l0.u0_2.i_2);
    }
}
