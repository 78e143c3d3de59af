/*
 * Protobuf-lite message holding one long, msgId_, as field 1. A single registered default instance
 * backs newBuilder and the runtime hook d, which returns message info, fresh instances, builders
 * and one lazily created shared parser.
 */
package app.proto.messages;

import com.google.protobuf.s_2;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.RawMessageInfo;

import util.MethodTypeMapper;

public final class DeliveryAck extends GeneratedMessageLite
{
    private static final DeliveryAck DEFAULT_INSTANCE;
    public static final int MSG_ID_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private long msgId_;
    
    static {
        // Registering in the static initializer makes the default instance available to the
        // protobuf runtime as soon as the class loads.
        GeneratedMessageLite.registerDefaultInstance(DeliveryAck.class, DEFAULT_INSTANCE = new DeliveryAck());
    }
    
    public DeliveryAck() {
    }
    
    /**
     * Static and taking the message as a parameter, so DeliveryAckBuilder can write into the
     * instance it holds.
     */
    public static void setMsgId(final DeliveryAck message, final long msgId) {
        message.msgId_ = msgId;
    }

    public static DeliveryAckBuilder newBuilder() {
        return (DeliveryAckBuilder)DeliveryAck.DEFAULT_INSTANCE.c();
    }

    public static DeliveryAck getDefaultInstance() {
        return DeliveryAck.DEFAULT_INSTANCE;
    }
    
    public final long getMsgId() {
        return this.msgId_;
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
                // The only field is named by its Java field name, msgId_.
                return new RawMessageInfo(DeliveryAck.DEFAULT_INSTANCE, "", new Object[] { "msgId_" });
            case 3:
                return new DeliveryAck();
            case 4:
                return new DeliveryAckBuilder(DeliveryAck.DEFAULT_INSTANCE);
            case 5:
                return DeliveryAck.DEFAULT_INSTANCE;
            case 6: {
                Parser parser;
                // This is double-checked locking: because PARSER is volatile, the unlocked read
                // skips the lock once a parser is set. The second check under the class lock stops
                // two racing threads from each storing a new s_2.
                if ((parser = DeliveryAck.PARSER) == null) {
                    synchronized (DeliveryAck.class) {
                        if ((parser = DeliveryAck.PARSER) == null) {
                            parser = new s_2();
                            DeliveryAck.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }
}
