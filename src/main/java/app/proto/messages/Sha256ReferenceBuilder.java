package app.proto.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.r_2;

public final class Sha256ReferenceBuilder extends r_2 {
    public Sha256ReferenceBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
