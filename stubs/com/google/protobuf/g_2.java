// Stand-in for protobuf-javalite's concrete ByteString (LiteralByteString) under its shortened name.
package com.google.protobuf;

public final class g_2 extends ByteString {
    g_2(byte[] bytes) {
        super(bytes);
    }
}
