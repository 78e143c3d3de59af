/*
 * Calls stepIndicator again with the step number, modifier and changed value captured at
 * construction, so every invocation passes it the same arguments.
 */
package app.setup;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** Restart lambda for OnboardingComponents.stepIndicator. */
public final class StepIndicatorRestart implements Function2 {
    public final int current;
    public final x0.l_2 modifier;
    public final int changed;

    public StepIndicatorRestart(int current, x0.l_2 modifier, int changed) {
        this.current = current;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changed has bit 0 forced on before Q; the changedArg passed in is not used.
        OnboardingComponents.stepIndicator(this.current, this.modifier, (l0.p_2) composerArg, l0.d_2.Q(this.changed | 1));
        return Unit.INSTANCE;
    }
}
