package app.proto.messages;

import com.google.protobuf.r_2;
import com.google.protobuf.t_2;

public final class Sha256DigestBuilder extends r_2
{
    public Sha256DigestBuilder(final t_2 defaultInstance) {
        super(defaultInstance);
    }
}
