package app.setup;

/** The onboarding pager's steps, one page each, in page order. */
public enum OnboardingStep {
    WELCOME,
    BLUETOOTH,
    PAIR,
    NOTIFICATIONS,
    AUTO_SYNC,
    READY;

    public static final w6.a_2 entries = new w6.a_2(values());
}
