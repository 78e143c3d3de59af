package app.proto.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.r_2;

public final class AppIconBuilder extends r_2 {
    public AppIconBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
