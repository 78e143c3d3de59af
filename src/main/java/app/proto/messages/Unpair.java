/*
 * A protobuf lite message with no fields: its info names no fields, so an Unpair carries nothing
 * but its type. d answers the runtime's requests with that info, new instances, a MessageBuilder
 * on the default instance, the default instance itself and a parser made once.
 */
package app.proto.messages;

import com.google.protobuf.s_2;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.RawMessageInfo;

import util.MethodTypeMapper;

public final class Unpair extends GeneratedMessageLite
{
    private static final Unpair DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    
    static {
        GeneratedMessageLite.registerDefaultInstance(Unpair.class, DEFAULT_INSTANCE = new Unpair());
    }
    
    public Unpair() {
    }
    
    public static Unpair getDefaultInstance() {
        return Unpair.DEFAULT_INSTANCE;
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
                // The Object array is empty, where Ping's names timestampMs_, matching the absence
                // of any field in this class.
                return new RawMessageInfo(Unpair.DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new Unpair();
            case 4:
                return new MessageBuilder(Unpair.DEFAULT_INSTANCE);
            case 5:
                return Unpair.DEFAULT_INSTANCE;
            case 6: {
                Parser parser;
                // PARSER is volatile and is read again under the Unpair class lock, so racing
                // callers share a single s_2.
                if ((parser = Unpair.PARSER) == null) {
                    synchronized (Unpair.class) {
                        if ((parser = Unpair.PARSER) == null) {
                            parser = new s_2();
                            Unpair.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }
}
