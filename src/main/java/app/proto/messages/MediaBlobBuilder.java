/*
 * Builds MediaBlob messages. setSha256 and setPng each call c() and then the matching static
 * MediaBlob setter on the held message e, returning this builder for chaining. build returns the
 * result of a() cast to MediaBlob.
 */
package app.proto.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.g_2;
import com.google.protobuf.r_2;

public final class MediaBlobBuilder extends r_2 {
    public MediaBlobBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final MediaBlobBuilder setSha256(g_2 value) {
        c();
        MediaBlob.setSha256((MediaBlob) this.e, value);
        return this;
    }

    public final MediaBlobBuilder setPng(g_2 value) {
        c();
        MediaBlob.setPng((MediaBlob) this.e, value);
        return this;
    }

    public final MediaBlob build() {
        return (MediaBlob) a();
    }
}
