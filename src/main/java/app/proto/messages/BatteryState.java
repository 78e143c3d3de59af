/*
 * Protobuf lite message with two fields, level (number 1) and charging (number 2). Values are
 * written through static setters that take the target message and read through instance getters. d
 * picks its answer from the method type that MethodTypeMapper maps n to. One default instance and
 * one lazily made parser are shared across the class.
 */
package app.proto.messages;

import com.google.protobuf.s_2;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.RawMessageInfo;

import util.MethodTypeMapper;

public final class BatteryState extends GeneratedMessageLite
{
    public static final int CHARGING_FIELD_NUMBER = 2;
    private static final BatteryState DEFAULT_INSTANCE;
    public static final int LEVEL_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private boolean charging_;
    private int level_;
    
    static {
        // The default instance is created and registered when the class loads, before newBuilder
        // or d can reach it.
        GeneratedMessageLite.registerDefaultInstance(BatteryState.class, DEFAULT_INSTANCE = new BatteryState());
    }
    
    public BatteryState() {
    }
    
    public final boolean getCharging() {
        return this.charging_;
    }

    public final int getLevel() {
        return this.level_;
    }

    public static void setCharging(final BatteryState message, final boolean charging_) {
        message.charging_ = charging_;
    }
    
    public static void setLevel(final BatteryState message, final int level_) {
        message.level_ = level_;
    }
    
    public static BatteryStateBuilder newBuilder() {
        // The cast throws ClassCastException unless c() on the default instance yields a
        // BatteryStateBuilder.
        return (BatteryStateBuilder)BatteryState.DEFAULT_INSTANCE.c();
    }
    
    @Override
    public final Object d(final int n) {
        switch (MethodTypeMapper.getMethodType(n)) {
            default:
                throw new UnsupportedOperationException();
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                // Field names are listed in field-number order, level_ then charging_.
                return new RawMessageInfo(BatteryState.DEFAULT_INSTANCE, "", new Object[] { "level_", "charging_" });
            case 3:
                return new BatteryState();
            case 4:
                return new BatteryStateBuilder(BatteryState.DEFAULT_INSTANCE);
            case 5:
                return BatteryState.DEFAULT_INSTANCE;
            case 6: {
                Parser parser;
                // Double-checked locking: the volatile PARSER is read without the lock, then again
                // under the class lock, so racing threads still store only one s_2.
                if ((parser = BatteryState.PARSER) == null) {
                    synchronized (BatteryState.class) {
                        if ((parser = BatteryState.PARSER) == null) {
                            parser = new s_2();
                            BatteryState.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }
}
