/*
 * Wraps a single byte-string field, sha256_ with field number 1, as a protobuf lite message. The
 * constructor sets it to ByteString.e, and that includes the default instance registered at class
 * load. Sha256ReferenceBuilder writes the field through the static setSha256, and getSha256
 * returns the stored object. The runtime hook d provides the one-field layout, new instances,
 * builders, the default instance and a parser created on first request.
 */
package app.proto.messages;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.g_2;
import com.google.protobuf.s_2;
import util.MethodTypeMapper;

public final class Sha256Reference extends GeneratedMessageLite {
    private static final Sha256Reference DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public static final int SHA256_FIELD_NUMBER = 1;
    private ByteString sha256_;

    static {
        Sha256Reference defaultInstance = new Sha256Reference();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Sha256Reference.class, defaultInstance);
    }

    public Sha256Reference() {
        this.sha256_ = ByteString.e;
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
                // sha256_ is the only field listed, and it matches SHA256_FIELD_NUMBER 1.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"sha256_"});
            case 3:
                return new Sha256Reference();
            case 4:
                return new Sha256ReferenceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // The lock and the second read let at most one s_2 be created even when
                    // threads race on first use.
                    synchronized (Sha256Reference.class) {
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

    public static Sha256ReferenceBuilder newBuilder() {
        return (Sha256ReferenceBuilder) DEFAULT_INSTANCE.c();
    }

    /**
     * Sha256ReferenceBuilder.setSha256 calls this on its held message. The g_2 value is stored as
     * is in a ByteString field, so it must be a ByteString type.
     */
    public static void setSha256(Sha256Reference sha256Reference, g_2 sha256) {
        sha256Reference.sha256_ = sha256;
    }

    public final ByteString getSha256() {
        return this.sha256_;
    }
}
