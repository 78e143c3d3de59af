package app.auth;

import kotlin.NoWhenBranchMatchedException;

public abstract class AppConfig {
    public static final String appName = "Northwind";
    public static final Environment environment = Environment.Production;
    public static final String environmentSuffix;
    /** The label of the clips the app puts on the phone's clipboard. */
    public static final String clipLabel = appName;

    static {
        // An Environment constant without a case here throws when the class is first loaded.
        environmentSuffix = switch (environment) {
            case Production -> appName;
            case Development -> "NorthwindDev";
            case TestHarness -> "NorthwindTest";
            default -> throw new NoWhenBranchMatchedException();
        };
    }
}
