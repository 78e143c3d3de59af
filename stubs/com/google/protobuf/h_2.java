// Stand-in for protobuf-javalite's ByteString under its shortened name.
package com.google.protobuf;

public abstract class h_2 extends ByteString {
    h_2(byte[] bytes) {
        super(bytes);
    }
}
