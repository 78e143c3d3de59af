/*
 * Protobuf-lite message with a single bytes field, payload_, as field 1. Its registered default
 * instance feeds newBuilder and the runtime hook d. That hook also creates new instances,
 * HelloBuilder objects and one lazily built parser shared by all callers.
 */
package app.proto.messages;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.s_2;
import util.MethodTypeMapper;

public final class Hello extends GeneratedMessageLite {
    public static final int PAYLOAD_FIELD_NUMBER = 1;
    private static final Hello DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Every new Hello, the default included, keeps ByteString.e until setPayload replaces it.
     */
    private ByteString payload_ = ByteString.e;

    static {
        Hello defaultInstance = new Hello();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration happens once, when the class loads, with the same object that
        // getDefaultInstance returns.
        GeneratedMessageLite.registerDefaultInstance(Hello.class, defaultInstance);
    }

    public Hello() {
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
                // payload_ is the only field listed, named by its Java field name.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"payload_"});
            case 3:
                return new Hello();
            case 4:
                return new HelloBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read skips the lock once PARSER is set, and the recheck inside
                // synchronized keeps two racing threads from storing separate s_2 objects.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Hello.class) {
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

    public static Hello getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static HelloBuilder newBuilder() {
        return (HelloBuilder) DEFAULT_INSTANCE.c();
    }

    /**
     * Stores the reference as given; HelloBuilder.setPayload reaches this after calling c().
     */
    public static void setPayload(Hello hello, ByteString payload) {
        hello.payload_ = payload;
    }

    public final ByteString getPayload() {
        return this.payload_;
    }
}
