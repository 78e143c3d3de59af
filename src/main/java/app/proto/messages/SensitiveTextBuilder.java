package app.proto.messages;

import com.google.protobuf.r_2;
import com.google.protobuf.t_2;

public final class SensitiveTextBuilder extends r_2
{
    public SensitiveTextBuilder(final t_2 defaultInstance) {
        super(defaultInstance);
    }
}
