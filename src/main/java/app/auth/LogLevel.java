package app.auth;

/**
 * Declaration order matters: BridgeLogger switches on the ordinals 0 to 3.
 */
public enum LogLevel {
    DEBUG(3, "DEBUG"),
    INFO(4, "INFO"),
    WARN(5, "WARN"),
    ERROR(6, "ERROR");

    public final int priority;
    public final String label;

    LogLevel(int priority, String label) {
        this.priority = priority;
        this.label = label;
    }
}
