package app.auth;

import kotlin.NoWhenBranchMatchedException;

public abstract class AppConfig {
    public static final String appName = "Northwind";
    public static final Environment environment = Environment.Production;
    public static final String environmentSuffix;
    /** The label of the clips the app puts on the phone's clipboard. */
    public static final String clipLabel = appName;

    static {
        // Maps by ordinal, so an Environment constant without a case here throws when the class is
        // first loaded.
        int ordinal = environment.ordinal();
        environmentSuffix = switch (ordinal) {
            case 0 -> appName;
            case 1 -> "NorthwindDev";
            case 2 -> "NorthwindTest";
            default -> throw new NoWhenBranchMatchedException();
        };
    }
}
