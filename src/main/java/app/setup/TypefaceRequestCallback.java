/*
 * Each call casts the first argument to l0.p_2 and computes the changed value as l0.d_2.Q(49)
 * without reading the second argument. It forwards the six stored fields in constructor order,
 * with composer and changed appended last. onAction is passed along as a Function0 and is not
 * called here.
 */
package app.setup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Renders OnboardingComponents.resultCard with values fixed at construction. Every call passes the
 * same fields through unchanged.
 */
public final class TypefaceRequestCallback implements Function2 {
    public final Function0 onAction;
    public final boolean done;
    public final int icon;
    public final String title;
    public final String actionLabel;
    public final String subtitle;

    public TypefaceRequestCallback(int icon, String title, String subtitle, boolean done, String actionLabel, Function0 onAction, int changed) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.done = done;
        this.actionLabel = actionLabel;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        l0.p_2 composer = (l0.p_2) composerArg;
        int changed = l0.d_2.Q(49);
        OnboardingComponents.resultCard(this.icon, this.title, this.subtitle, this.done, this.actionLabel, this.onAction, composer, changed);
        return Unit.INSTANCE;
    }
}
