/*
 * Captures a prompt card's title, subtitle, icon, content and flags, and passes them to
 * OnboardingComponents.promptCard along with the composer it is invoked with.
 */
package app.setup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class SetupScreenLambda implements Function2 {

    public final String title;

    public final String subtitle;

    public final t0.a_2 icon;

    public final Function3 content;

    public final int changed;

    public SetupScreenLambda(String title, String subtitle, t0.a_2 icon, Function3 content, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        l0.p_2 composer = (l0.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // The stored changed value is OR-ed with 1 before l0.d_2.Q; for example, a stored 4
        // becomes 5 and a stored 5 stays 5. The incoming changedArg is only cast.
        int flags = l0.d_2.Q(this.changed | 1);
        OnboardingComponents.promptCard(this.title, this.subtitle, this.icon, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
