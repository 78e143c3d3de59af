package app.proto.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.r_2;

public final class DismissNotificationBuilder extends r_2 {
    public DismissNotificationBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
