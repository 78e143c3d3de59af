/*
 * Sets the timestamp of a Pong. setTimestampMs calls c(), hands the Pong held in e and the value
 * to Pong.setTimestampMs and returns this for chaining; build casts a() to Pong.
 */
package app.proto.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.r_2;

public final class PongBuilder extends r_2 {
    public PongBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final PongBuilder setTimestampMs(long timestampMs) {
        c();
        Pong.setTimestampMs((Pong) this.e, timestampMs);
        return this;
    }

    public final Pong build() {
        return (Pong) a();
    }
}
