package app.ble;

import kotlin.jvm.internal.Intrinsics;

import app.auth.AppConfig;

import kotlin.NoWhenBranchMatchedException;

import java.util.UUID;

/**
 * UUIDs for the GATT services and characteristics. They differ per environment only in their
 * leading hex digit.
 */
public abstract class BleUuids {
    public static final UUID clientConfigUuid;
    public static final UUID kxCharUuid;
    public static final UUID primaryServiceUuid;
    public static final UUID rxCharUuid;
    public static final UUID secondaryServiceUuid;
    public static final UUID shortServiceUuid;
    public static final UUID txCharUuid;

    static {
        String str;
        // Ordinal 0 uses one prefix, and ordinals 1 and 2 share the other.
        int i = AppConfig.environment.ordinal();
        if (i == 0) {
            str = "B";
        } else if (i != 1) {
            if (i != 2) {
                // Any other ordinal throws during class initialisation, so BleUuids fails to load.
                throw new NoWhenBranchMatchedException();
            }
            str = "D";
        } else {
            str = "D";
        }
        UUID uuid = UUID.fromString(str.concat("8F7E5C0-4A2D-4B1F-9E3A-1C0D8B5A7F00"));
        Intrinsics.checkNotNullExpressionValue(uuid, "fromString(...)");
        primaryServiceUuid = uuid;
        UUID uuid2 = UUID.fromString(str.concat("8F7E5C0-4A2D-4B1F-9E3A-1C0D8B5A7F01"));
        Intrinsics.checkNotNullExpressionValue(uuid2, "fromString(...)");
        secondaryServiceUuid = uuid2;
        UUID uuid3 = UUID.fromString(str.concat("8F7E5C0-4A2D-4B1F-9E3A-1C0D8B5A7F10"));
        Intrinsics.checkNotNullExpressionValue(uuid3, "fromString(...)");
        txCharUuid = uuid3;
        UUID uuid4 = UUID.fromString(str.concat("8F7E5C0-4A2D-4B1F-9E3A-1C0D8B5A7F11"));
        Intrinsics.checkNotNullExpressionValue(uuid4, "fromString(...)");
        rxCharUuid = uuid4;
        UUID uuid5 = UUID.fromString(str.concat("8F7E5C0-4A2D-4B1F-9E3A-1C0D8B5A7F20"));
        Intrinsics.checkNotNullExpressionValue(uuid5, "fromString(...)");
        kxCharUuid = uuid5;
        // The prefix also sits inside this 16-bit UUID on the Bluetooth base UUID.
        UUID uuid6 = UUID.fromString("0000" + str + "5A7-0000-1000-8000-00805F9B34FB");
        Intrinsics.checkNotNullExpressionValue(uuid6, "fromString(...)");
        shortServiceUuid = uuid6;
        // 0x2902 is the standard Client Characteristic Configuration Descriptor used to switch
        // notifications on.
        UUID uuid7 = UUID.fromString("00002902-0000-1000-8000-00805F9B34FB");
        Intrinsics.checkNotNullExpressionValue(uuid7, "fromString(...)");
        clientConfigUuid = uuid7;
    }
}
