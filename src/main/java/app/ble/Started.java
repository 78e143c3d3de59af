/*
 * A StartResult with no data, used through INSTANCE. Any Started equals any other, and the hash is
 * a fixed constant.
 */
package app.ble;

public final class Started extends StartResult {
    public static final Started INSTANCE = new Started();

    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof Started) && true;
        }
        return true;
    }

    public final int hashCode() {
        return -1771128274;
    }

    public final String toString() {
        return "Started";
    }
}
