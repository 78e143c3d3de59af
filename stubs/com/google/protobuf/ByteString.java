// Stand-in for protobuf-javalite's ByteString: immutable bytes. e is the empty value; g_2, the
// concrete kind (LiteralByteString), is the shortened name under which the messages also use it.
package com.google.protobuf;

/**
 * Equality is identity here; the library compares contents.
 */
public abstract class ByteString {
    public static final g_2 e = new g_2(new byte[0]);

    final byte[] bytes;

    ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public static g_2 copyFrom(byte[] bytes) {
        return new g_2(bytes.clone());
    }

    public final byte[] toByteArray() {
        return bytes.clone();
    }
}
