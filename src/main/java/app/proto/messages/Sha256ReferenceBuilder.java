/*
 * Builds Sha256Reference messages. setSha256 calls c(), then Sha256Reference.setSha256 on the held
 * message e, and returns this builder. build returns the result of a() cast to Sha256Reference.
 */
package app.proto.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.g_2;
import com.google.protobuf.r_2;

public final class Sha256ReferenceBuilder extends r_2 {
    public Sha256ReferenceBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final Sha256ReferenceBuilder setSha256(g_2 value) {
        c();
        Sha256Reference.setSha256((Sha256Reference) this.e, value);
        return this;
    }

    public final Sha256Reference build() {
        return (Sha256Reference) a();
    }
}
