/*
 * Calls one of three text composables again with the text and changed value captured at
 * construction, casting the first argument to the composer and ignoring the second.
 */
package app.setup;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** Restart lambda for the one-text composables: kind 0 statusText, 1 captionText, 2 infoText. */
public final class StatusTextLambda implements Function2 {
    public final int changed;
    public final int kind;
    public final String text;

    public StatusTextLambda(int changed, int kind, String text) {
        this.changed = changed;
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        l0.p_2 composer = (l0.p_2) composerArg;
        // The stored changed value goes through Q with bit 0 forced on; the changedArg passed in
        // is never read.
        int flags = l0.d_2.Q(this.changed | 1);
        switch (this.kind) {
            case 0:
                SetupScreens.statusText(this.text, composer, flags);
                break;
            case 1:
                OnboardingComponents.captionText(this.text, composer, flags);
                break;
            // Any kind other than 0 and 1 draws infoText, not only kind 2.
            default:
                OnboardingComponents.infoText(this.text, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
