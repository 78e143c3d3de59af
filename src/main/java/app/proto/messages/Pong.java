/*
 * Carries one long timestamp, timestampMs_, under field number 1 in the same layout as Ping, with
 * PongBuilder as its builder. d answers the protobuf runtime with the field-name list, new
 * instances, a PongBuilder on the default instance, the default instance itself and a lazily built
 * parser. The value is written only through the static setTimestampMs.
 */
package app.proto.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.s_2;
import util.MethodTypeMapper;

public final class Pong extends GeneratedMessageLite {
    public static final int TIMESTAMP_MS_FIELD_NUMBER = 1;
    private static final Pong DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * A Java long, so a Pong built without a timestamp holds 0.
     */
    private long timestampMs_;

    static {
        Pong defaultInstance = new Pong();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Pong.class, defaultInstance);
    }

    public Pong() {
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
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"timestampMs_"});
            case 3:
                return new Pong();
            case 4:
                return new PongBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and checked twice, the second time under the Pong class lock,
                // so concurrent first requests create one s_2 between them.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Pong.class) {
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

    public static Pong getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PongBuilder newBuilder() {
        // Casts what c() on the shared default instance returns to PongBuilder.
        return (PongBuilder) DEFAULT_INSTANCE.c();
    }

    public static void setTimestampMs(Pong message, long timestampMs) {
        message.timestampMs_ = timestampMs;
    }
}
