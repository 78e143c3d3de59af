/*
 * Builder for DeliveryAck. setMsgId calls c(), writes through DeliveryAck's static setter and
 * returns this so calls chain; build returns a() cast to DeliveryAck.
 */
package app.proto.messages;

import com.google.protobuf.r_2;
import com.google.protobuf.GeneratedMessageLite;

public final class DeliveryAckBuilder extends r_2
{
    public DeliveryAckBuilder(final GeneratedMessageLite defaultInstance) {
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
