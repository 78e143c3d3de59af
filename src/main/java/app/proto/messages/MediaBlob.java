/*
 * Pairs two byte-string fields, sha256_ as field 1 and png_ as field 2, in a protobuf lite
 * message. The constructor sets both to ByteString.e, and it also runs for the default instance
 * registered when the class loads. MediaBlobBuilder writes the fields through the static setters,
 * and the getters return them as stored. The runtime hook d supplies the field layout, new
 * instances, builders, the default instance and a parser created once on demand.
 */
package app.proto.messages;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.g_2;
import com.google.protobuf.s_2;
import util.MethodTypeMapper;

public final class MediaBlob extends GeneratedMessageLite {
    private static final MediaBlob DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public static final int PNG_FIELD_NUMBER = 2;
    public static final int SHA256_FIELD_NUMBER = 1;
    private ByteString png_;
    private ByteString sha256_;

    static {
        MediaBlob defaultInstance = new MediaBlob();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MediaBlob.class, defaultInstance);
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
                // Names follow field-number order, sha256_ for 1 and then png_ for 2, even though
                // PNG_FIELD_NUMBER is declared first.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"sha256_", "png_"});
            case 3:
                return new MediaBlob();
            case 4:
                return new MediaBlobBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // Re-reading under the class lock keeps racing threads from creating more than
                    // one parser.
                    synchronized (MediaBlob.class) {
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

    public static MediaBlobBuilder newBuilder() {
        return (MediaBlobBuilder) DEFAULT_INSTANCE.c();
    }

    public static void setPng(MediaBlob mediaBlob, g_2 png) {
        // The g_2 value goes straight into a ByteString field, so it must be a ByteString type;
        // setSha256 works the same way.
        mediaBlob.png_ = png;
    }

    public static void setSha256(MediaBlob mediaBlob, g_2 sha256) {
        mediaBlob.sha256_ = sha256;
    }

    public MediaBlob() {
        // The value is read once and assigned to both fields, so a new message starts with the
        // same object in sha256_ and png_.
        ByteString empty = ByteString.e;
        this.sha256_ = empty;
        this.png_ = empty;
    }

    public static MediaBlob getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ByteString getSha256() {
        return this.sha256_;
    }

    public final ByteString getPng() {
        return this.png_;
    }
}
