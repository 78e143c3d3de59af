package app.proto.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.r_2;

public final class MediaBlobBuilder extends r_2 {
    public MediaBlobBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
