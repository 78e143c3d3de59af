/*
 * Immutable value for one device seen by the discovery scan: its address, the best name found for
 * it, and the signal strength of its latest hit.
 */
package app.ble;

import b.ExceptionFactory;

import kotlin.jvm.internal.Intrinsics;

public final class DiscoveredDevice {
    public final String address;
    public final String name;
    public final int rssi;

    /**
     * Only name is null-checked; rssi comes first in the argument list, before address and name.
     */
    public DiscoveredDevice(int rssi, String address, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.address = address;
        this.name = name;
        this.rssi = rssi;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiscoveredDevice)) {
            return false;
        }
        DiscoveredDevice discoveredDevice = (DiscoveredDevice) other;
        // Equality includes rssi, so two entries for the same address with different signal
        // strength are unequal; ScanResultCallback therefore matches entries by address, not by
        // equals.
        if (!Intrinsics.areEqual(this.address, discoveredDevice.address) || !Intrinsics.areEqual(this.name, discoveredDevice.name) || this.rssi != discoveredDevice.rssi) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.rssi) + ((this.name.hashCode() + (this.address.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DiscoveredMac(address=");
        sb.append(this.address);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", rssi=");
        return ExceptionFactory.appendIntAndSuffix(sb, this.rssi, ")");
    }
}
