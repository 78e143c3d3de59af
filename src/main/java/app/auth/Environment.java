/*
 * Build environments; AppConfig derives the log tag suffix from the selected one.
 */
package app.auth;

public enum Environment {
    Production,
    Development,
    TestHarness;

}
