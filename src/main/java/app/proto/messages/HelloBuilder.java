/*
 * Builder for Hello. setPayload calls c(), writes through Hello's static setter on the e instance
 * and returns this for chaining; build returns a() cast to Hello.
 */
package app.proto.messages;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.r_2;

public final class HelloBuilder extends r_2 {
    public HelloBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final HelloBuilder setPayload(ByteString payload) {
        c();
        Hello.setPayload((Hello) this.e, payload);
        return this;
    }

    public final Hello build() {
        return (Hello) a();
    }
}
