/*
 * Draws its captured text with the composer passed as the second argument; the receiver is never
 * read.
 */
package app.setup;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Content lambda drawing one text: kinds 0, 1 and 3 a button's label; kind 2 the pair page's body,
 * the paired Mac's name (nothing while unpaired).
 */
public final class TextContent implements Function3 {
    public final String text;
    public final int kind;

    public TextContent(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        l0.p_2 composer = (l0.p_2) composerArg;
        // When changedArg has bit 4 set and bit 0 clear and x() returns true, only L() runs and
        // nothing is drawn; masking with 17 tests both bits at once.
        if ((((Integer) changedArg).intValue() & 17) == 16 && composer.x()) {
            composer.L();
        } else if (this.kind != 2) {
            i0.n1_2.b(this.text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 131070);
        } else if (this.text != null) {
            OnboardingComponents.infoText(this.text, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
