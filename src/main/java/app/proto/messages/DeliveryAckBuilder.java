package app.proto.messages;

import com.google.protobuf.r_2;
import com.google.protobuf.t_2;

public final class DeliveryAckBuilder extends r_2
{
    public DeliveryAckBuilder(final t_2 defaultInstance) {
        super(defaultInstance);
    }

    public final DeliveryAckBuilder setMsgId(final long msgId) {
        c();
        DeliveryAck.setMsgId((DeliveryAck) this.e, msgId);
        return this;
    }

    public final DeliveryAck build() {
        return (DeliveryAck) a();
    }
}
