// Stand-in for protobuf-javalite's ProtobufArrayList under its shortened name (w0_2.h is the
// shared empty list).
package com.google.protobuf;

import java.util.ArrayList;

public final class w0_2 extends ProtobufArrayList {
    private w0_2() {
        super(new ArrayList(0), false);
    }
}
