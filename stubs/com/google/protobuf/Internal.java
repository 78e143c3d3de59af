// Stand-in for protobuf-javalite's Internal: the interface of the messages' enums, through which
// Schema writes a repeated enum.
package com.google.protobuf;

public final class Internal {
    private Internal() {
    }

    public interface EnumLite {
        int getNumber();
    }
}
