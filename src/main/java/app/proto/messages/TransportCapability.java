/*
 * Numbers the transport capabilities. getNumber returns the number a constant was made with, and
 * forNumber goes the other way.
 */
package app.proto.messages;

import com.google.protobuf.Internal;

/** What a side's transport can do, advertised in Features. */
public enum TransportCapability implements Internal.EnumLite {
    TRANSPORT_CAPABILITY_UNSPECIFIED(0),
    TRANSPORT_CAPABILITY_RELIABLE_WRITE_COMMAND(1),
    UNRECOGNIZED(-1);

    private final int value;

    TransportCapability(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Scans every constant but skips UNRECOGNIZED, so forNumber(-1) and any unknown number such as
     * 7 return null, while 1 returns TRANSPORT_CAPABILITY_RELIABLE_WRITE_COMMAND.
     */
    public static TransportCapability forNumber(int value) {
        for (TransportCapability constant : values()) {
            if (constant.value == value && constant != UNRECOGNIZED) {
                return constant;
            }
        }
        return null;
    }
}
