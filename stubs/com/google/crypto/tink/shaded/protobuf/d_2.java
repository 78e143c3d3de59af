// Stand-in for protobuf-javalite's ArrayDecoders.Registers, which the shrinker merged into one
// class with the app's BLE frame assembler: the parse path only creates it and hands it on.
package com.google.crypto.tink.shaded.protobuf;

public class d_2 {
    public d_2() {
    }
}
