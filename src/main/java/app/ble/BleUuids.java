/*
 * Builds, once at class load, the Bluetooth UUIDs used to find the device's services,
 * characteristics and descriptor. A one-character prefix chosen from AppConfig.environment is
 * spliced into every device-specific UUID. The environment value read at class load fixes these
 * UUIDs for the life of the process, so later changes to it have no effect.
 */
package app.ble;

import kotlin.jvm.internal.Intrinsics;

import app.auth.AppConfig;
import app.auth.Environment;

import kotlin.NoWhenBranchMatchedException;

import java.util.UUID;

public abstract class BleUuids {
    public static final UUID clientConfigUuid;
    public static final UUID kxCharUuid;
    public static final UUID primaryServiceUuid;
    public static final UUID rxCharUuid;
    public static final UUID secondaryServiceUuid;
    public static final UUID shortServiceUuid;
    public static final UUID txCharUuid;

    static {
        String prefix;
        // Production uses one prefix, and Development and TestHarness share the other.
        Environment environment = AppConfig.environment;
        if (environment == Environment.Production) {
            prefix = "B";
        } else if (environment != Environment.Development) {
            if (environment != Environment.TestHarness) {
                // Any other constant throws during class initialisation, so BleUuids fails to load.
                throw new NoWhenBranchMatchedException();
            }
            prefix = "D";
        } else {
            prefix = "D";
        }
        // The five full 128-bit UUIDs share everything after the prefix except the final byte,
        // which tells the primary service, secondary service, tx, rx and kx apart.
        UUID primaryService = UUID.fromString(prefix.concat("8F7E5C0-4A2D-4B1F-9E3A-1C0D8B5A7F00"));
        Intrinsics.checkNotNullExpressionValue(primaryService, "fromString(...)");
        primaryServiceUuid = primaryService;
        UUID secondaryService = UUID.fromString(prefix.concat("8F7E5C0-4A2D-4B1F-9E3A-1C0D8B5A7F01"));
        Intrinsics.checkNotNullExpressionValue(secondaryService, "fromString(...)");
        secondaryServiceUuid = secondaryService;
        UUID tx = UUID.fromString(prefix.concat("8F7E5C0-4A2D-4B1F-9E3A-1C0D8B5A7F10"));
        Intrinsics.checkNotNullExpressionValue(tx, "fromString(...)");
        txCharUuid = tx;
        UUID rx = UUID.fromString(prefix.concat("8F7E5C0-4A2D-4B1F-9E3A-1C0D8B5A7F11"));
        Intrinsics.checkNotNullExpressionValue(rx, "fromString(...)");
        rxCharUuid = rx;
        UUID kx = UUID.fromString(prefix.concat("8F7E5C0-4A2D-4B1F-9E3A-1C0D8B5A7F20"));
        Intrinsics.checkNotNullExpressionValue(kx, "fromString(...)");
        kxCharUuid = kx;
        // A 16-bit UUID written in Bluetooth Base UUID form; the prefix becomes the first hex
        // digit of the 16-bit value, so this service id also differs per environment.
        UUID shortService = UUID.fromString("0000" + prefix + "5A7-0000-1000-8000-00805F9B34FB");
        Intrinsics.checkNotNullExpressionValue(shortService, "fromString(...)");
        shortServiceUuid = shortService;
        // The standard Client Characteristic Configuration descriptor UUID, the same in every
        // environment.
        UUID clientConfig = UUID.fromString("00002902-0000-1000-8000-00805F9B34FB");
        Intrinsics.checkNotNullExpressionValue(clientConfig, "fromString(...)");
        clientConfigUuid = clientConfig;
    }
}
