/*
 * Zero-argument action that writes the onboarding-completed flag through the application's
 * settings. Variant 0 writes false, and every other variant writes true.
 */
package app.setup;

import app.mellan.companion.app.MellanApplication;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ServiceToggleAction implements Function0 {

    public final int variant;

    public final MellanApplication application;

    public ServiceToggleAction(MellanApplication application, int variant) {
        this.variant = variant;
        this.application = application;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Only exactly 0 clears the flag; negative or larger variants fall to the default
                // and set it.
                this.application.getSettings().setOnboardingCompleted(false);
                break;
            default:
                this.application.getSettings().setOnboardingCompleted(true);
                break;
        }
        return Unit.INSTANCE;
    }
}
