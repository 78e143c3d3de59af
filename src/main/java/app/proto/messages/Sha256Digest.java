/*
 * Protobuf lite message with a single list field, sha256 (number 1), held as a z_2 that the
 * constructor takes from ProtobufArrayList.h. addSha256 appends one entry, first swapping in
 * current.a(size * 2) when d on the list is false. getSha256 hands out the stored list object
 * itself. d returns per-method-type objects around one shared default instance and a lazily made
 * parser.
 */
package app.proto.messages;

import com.google.protobuf.AbstractProtobufList;
import com.google.protobuf.g_2;
import com.google.protobuf.s_2;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.z_2;

import util.MethodTypeMapper;

public final class Sha256Digest extends GeneratedMessageLite
{
    public static final int SHA256_FIELD_NUMBER = 1;
    private static final Sha256Digest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private z_2 sha256_;
    
    static {
        GeneratedMessageLite.registerDefaultInstance(Sha256Digest.class, DEFAULT_INSTANCE = new Sha256Digest());
    }
    
    public Sha256Digest() {
        this.sha256_ = ProtobufArrayList.h;
    }
    
    public static Sha256DigestBuilder newBuilder() {
        return (Sha256DigestBuilder) Sha256Digest.DEFAULT_INSTANCE.c();
    }

    public static Sha256Digest getDefaultInstance() {
        return Sha256Digest.DEFAULT_INSTANCE;
    }
    
    public final z_2 getSha256() {
        return this.sha256_;
    }
    
    public static void addSha256(final Sha256Digest message, final g_2 sha256) {
        final z_2 current = message.sha256_;
        // Trace: with 4 entries and d false, the list becomes the result of a(8) before the add.
        // With d true, the entry goes into the current list.
        if (!((AbstractProtobufList) current).d) {
            message.sha256_ = current.a(current.size() * 2);
        }
        // sha256_ is read again here, so the add targets the replacement whenever one was made.
        message.sha256_.add(sha256);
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
                return new RawMessageInfo(Sha256Digest.DEFAULT_INSTANCE, "", new Object[] { "sha256_" });
            case 3:
                return new Sha256Digest();
            case 4:
                return new Sha256DigestBuilder(Sha256Digest.DEFAULT_INSTANCE);
            case 5:
                return Sha256Digest.DEFAULT_INSTANCE;
            case 6: {
                Parser parser;
                // Double-checked locking on the volatile PARSER, so racing threads still store
                // only one s_2.
                if ((parser = Sha256Digest.PARSER) == null) {
                    synchronized (Sha256Digest.class) {
                        if ((parser = Sha256Digest.PARSER) == null) {
                            parser = new s_2();
                            Sha256Digest.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }
}
