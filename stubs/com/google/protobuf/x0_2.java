// Stand-in for protobuf-javalite's RawMessageInfo under its shortened name.
package com.google.protobuf;

public final class x0_2 extends RawMessageInfo {
    public x0_2(t_2 defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
