/*
 * Sets the single timestamp of a Ping. setTimestampMs calls c(), writes the value into the Ping
 * held in e through Ping.setTimestampMs and returns this; build casts a() to Ping.
 */
package app.proto.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.r_2;

public final class PingBuilder extends r_2 {
    public PingBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final PingBuilder setTimestampMs(long timestampMs) {
        c();
        Ping.setTimestampMs((Ping) this.e, timestampMs);
        return this;
    }

    public final Ping build() {
        return (Ping) a();
    }
}
