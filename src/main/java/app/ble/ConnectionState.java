/*
 * States of the BLE link, each paired with a label string; GattCallback sets AUTHENTICATING once
 * operational characteristics are found.
 */
package app.ble;

public enum ConnectionState {
    NOT_PAIRED("not paired"),
    DISCONNECTED("disconnected"),
    CONNECTING("reconnecting"),
    AUTHENTICATING("authenticating"),
    CONNECTED("connected"),
    UNREACHABLE("unreachable"),
    PERMISSION_REQUIRED("Bluetooth permission needed");

    public final String label;

    ConnectionState(String label) {
        this.label = label;
    }
}
