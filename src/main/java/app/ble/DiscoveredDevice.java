package app.ble;

import b.ExceptionFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * One entry in the pairing scan list.
 */
public final class DiscoveredDevice {
    public final String address;
    public final String name;
    public final int rssi;

    public DiscoveredDevice(int i, String str, String str2) {
        Intrinsics.checkNotNullParameter(str2, "name");
        this.address = str;
        this.name = str2;
        this.rssi = i;
    }

    /**
     * Two sightings compare equal only when address, name and RSSI all match, although the scan
     * list replaces entries by address alone.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscoveredDevice)) {
            return false;
        }
        DiscoveredDevice discoveredDevice = (DiscoveredDevice) obj;
        if (!Intrinsics.areEqual(this.address, discoveredDevice.address) || !Intrinsics.areEqual(this.name, discoveredDevice.name) || this.rssi != discoveredDevice.rssi) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so equal objects always hash alike.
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
