package app.auth;

/**
 * Declaration order matters: AppConfig switches on the ordinals 0, 1 and 2.
 */
public enum Environment {
    Production,
    Development,
    TestHarness;

}
