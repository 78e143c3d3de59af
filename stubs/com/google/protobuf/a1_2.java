// Stand-in for protobuf-javalite's UninitializedMessageException under its shortened name.
package com.google.protobuf;

public final class a1_2 extends RuntimeException {
    public a1_2() {
        super("Message was missing required fields.");
    }
}
