/*
 * Adds digest values to a Sha256Digest. Each addSha256 call runs c() and then passes one value to
 * Sha256Digest.addSha256 on the message held in e. build casts a() to Sha256Digest.
 */
package app.proto.messages;

import com.google.protobuf.g_2;
import com.google.protobuf.r_2;
import com.google.protobuf.GeneratedMessageLite;

public final class Sha256DigestBuilder extends r_2
{
    public Sha256DigestBuilder(final GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final Sha256DigestBuilder addSha256(final g_2 sha256) {
        c();
        Sha256Digest.addSha256((Sha256Digest) this.e, sha256);
        return this;
    }

    public final Sha256Digest build() {
        return (Sha256Digest) a();
    }
}
