package app.proto.messages;

import com.google.protobuf.s_2;
import com.google.protobuf.t0_2;
import com.google.protobuf.t_2;
import com.google.protobuf.x0_2;

import util.MethodTypeMapper;

public final class DeliveryAck extends t_2
{
    private static final DeliveryAck DEFAULT_INSTANCE;
    public static final int MSG_ID_FIELD_NUMBER = 1;
    private static volatile t0_2 PARSER;
    private long msgId_;
    
    static {
        t_2.k(DeliveryAck.class, DEFAULT_INSTANCE = new DeliveryAck());
    }
    
    public DeliveryAck() {
    }
    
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
                return new x0_2(DeliveryAck.DEFAULT_INSTANCE, "", new Object[] { "msgId_" });
            case 3:
                return new DeliveryAck();
            case 4:
                return new DeliveryAckBuilder(DeliveryAck.DEFAULT_INSTANCE);
            case 5:
                return DeliveryAck.DEFAULT_INSTANCE;
            case 6: {
                t0_2 parser;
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
