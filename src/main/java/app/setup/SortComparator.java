/*
 * Compares two objects in one of three ways picked at construction: app entries by label ignoring
 * case, files by modification time ascending, and devices by rssi descending.
 */
package app.setup;

import app.ble.DiscoveredDevice;

import java.io.File;
import java.util.Comparator;

/**
 * Comparators chosen by kind: 0 orders apps by label, 3 orders log files oldest first, 9 orders
 * scanned Macs strongest signal first.
 */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        if (this.kind == 0) {
            return ((AppEntry) first).label.compareToIgnoreCase(((AppEntry) second).label);
        }
        if (this.kind == 3) {
            return Long.compare(((File) first).lastModified(), ((File) second).lastModified());
        }
        // Every kind other than 0 and 3 lands here; the operands are swapped, so higher rssi comes
        // first and -40 sorts before -70.
        return Integer.compare(((DiscoveredDevice) second).rssi, ((DiscoveredDevice) first).rssi);
    }
}
