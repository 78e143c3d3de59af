/*
 * Builder type that passes the given default message instance straight to its r_2 superclass.
 */
package app.proto.messages;

import com.google.protobuf.r_2;
import com.google.protobuf.GeneratedMessageLite;

public final class MessageBuilder extends r_2
{
    public MessageBuilder(final GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
