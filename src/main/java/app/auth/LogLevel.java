/*
 * Pairs each level with Android's Log priority constant and a printable label, so a logger can use
 * either without a mapping of its own.
 */
package app.auth;

import android.util.Log;

public enum LogLevel {
    DEBUG(Log.DEBUG, "DEBUG"),
    INFO(Log.INFO, "INFO"),
    WARN(Log.WARN, "WARN"),
    ERROR(Log.ERROR, "ERROR");

    public final int priority;
    public final String label;

    LogLevel(int priority, String label) {
        this.priority = priority;
        this.label = label;
    }
}
