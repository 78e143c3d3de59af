// Stand-in for protobuf-javalite's InvalidProtocolBufferException: bytes that are not a valid
// message.
package com.google.protobuf;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {
    public InvalidProtocolBufferException(String description) {
        super(description);
    }

    public InvalidProtocolBufferException(String description, IOException cause) {
        super(description, cause);
    }

    /** truncatedMessage. */
    public static InvalidProtocolBufferException d() {
        // The wording differs from the library's truncated-message text.
        return new InvalidProtocolBufferException("The input ended inside a field: the message is truncated or a length is wrong.");
    }
}
