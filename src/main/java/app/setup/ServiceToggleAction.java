package app.setup;

import app.mellan.companion.app.MellanApplication;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Variant 0 clears the onboarding-completed setting. Every other variant, negative ones included,
 * sets it.
 */
public final class ServiceToggleAction implements Function0 {

    public final int variant;

    public final MellanApplication application;

    public ServiceToggleAction(MellanApplication mellanApplication, int variant) {
        this.variant = variant;
        this.application = mellanApplication;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        MellanApplication mellanApplication = this.application;
        switch (variant) {
            case 0:
                mellanApplication.getSettings().setOnboardingCompleted(false);
                break;
            default:
                mellanApplication.getSettings().setOnboardingCompleted(true);
                break;
        }
        return Unit.INSTANCE;
    }
}
