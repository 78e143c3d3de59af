/*
 * Protobuf-lite message describing the phone's hotspot: a State enum, a reason, SSID, passphrase,
 * security label, IP address and port, as fields 1–7. Static setters write into a given message so
 * a builder can fill it. Getters exist for state, reason, SSID, passphrase and security, and
 * getState maps unknown numbers to UNRECOGNIZED. The nested State enum holds the wire numbers and
 * their reverse lookup.
 */
package app.proto.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.s_2;
import util.MethodTypeMapper;

public final class HotspotState extends GeneratedMessageLite {
    public static final int IP_ADDRESS_FIELD_NUMBER = 6;
    public static final int PASSPHRASE_FIELD_NUMBER = 4;
    public static final int PORT_FIELD_NUMBER = 7;
    public static final int REASON_FIELD_NUMBER = 2;
    public static final int SECURITY_FIELD_NUMBER = 5;
    public static final int SSID_FIELD_NUMBER = 3;
    public static final int STATE_FIELD_NUMBER = 1;
    private static final HotspotState DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private String ipAddress_ = "";
    private String passphrase_ = "";
    private int port_;
    private String reason_ = "";
    private String security_ = "";
    private String ssid_ = "";
    /**
     * The ints start at 0, so a state that was never set reads back as STATE_UNSPECIFIED and the
     * port reads as 0.
     */
    private int state_;

    static {
        HotspotState defaultInstance = new HotspotState();
        // The same object is stored in DEFAULT_INSTANCE and registered with GeneratedMessageLite,
        // so getDefaultInstance and the runtime see one instance.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(HotspotState.class, defaultInstance);
    }

    public HotspotState() {
    }

    // Per-operation hook of the protobuf runtime: message info, instances, builder and parser.
    @Override
    public final Object d(int i) {
        switch (MethodTypeMapper.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names follow the field numbers in order: state_ 1, reason_ 2, ssid_ 3,
                // passphrase_ 4, security_ 5, ipAddress_ 6, port_ 7.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"state_", "reason_", "ssid_", "passphrase_", "security_", "ipAddress_", "port_"});
            case 3:
                return new HotspotState();
            case 4:
                return new HotspotStateBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Only the first caller to find PARSER null under the class lock creates the s_2,
                // and the volatile field makes it visible to later unlocked reads.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (HotspotState.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new s_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final State getState() {
        State state = State.forNumber(this.state_);
        // A number with no State constant, such as state_ = 9, comes back as UNRECOGNIZED rather
        // than null.
        return state == null ? State.UNRECOGNIZED : state;
    }

    public final String getReason() {
        return this.reason_;
    }

    public final String getSsid() {
        return this.ssid_;
    }

    public final String getPassphrase() {
        return this.passphrase_;
    }

    public final String getSecurity() {
        return this.security_;
    }

    public static HotspotStateBuilder newBuilder() {
        return (HotspotStateBuilder) DEFAULT_INSTANCE.c();
    }

    public static void setState(HotspotState message, State state) {
        // Stores getNumber(), so setState(STATE_FAILED) writes 5 and State.UNRECOGNIZED writes -1.
        message.state_ = state.getNumber();
    }

    public static void setReason(HotspotState message, String reason) {
        message.reason_ = reason;
    }

    public static void setSsid(HotspotState message, String ssid) {
        message.ssid_ = ssid;
    }

    public static void setPassphrase(HotspotState message, String passphrase) {
        message.passphrase_ = passphrase;
    }

    public static void setSecurity(HotspotState message, String security) {
        message.security_ = security;
    }

    public static void setIpAddress(HotspotState message, String ipAddress) {
        message.ipAddress_ = ipAddress;
    }

    public static void setPort(HotspotState message, int port) {
        message.port_ = port;
    }

    /** The hotspot's state, after the platform's soft AP states. */
    public enum State implements Internal.EnumLite {
        STATE_UNSPECIFIED(0),
        STATE_DISABLED(1),
        STATE_ENABLING(2),
        STATE_ENABLED(3),
        STATE_DISABLING(4),
        STATE_FAILED(5),
        UNRECOGNIZED(-1);

        private final int value;

        State(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        /**
         * A linear search over values() in which UNRECOGNIZED never matches, so -1 and any number
         * above 5 return null.
         */
        public static State forNumber(int value) {
            for (State state : values()) {
                if (state.value == value && state != UNRECOGNIZED) {
                    return state;
                }
            }
            return null;
        }
    }
}
