// Stand-in for protobuf-javalite's RawMessageInfo: a message's field list as d(int) gives it. The
// info string is empty in these messages, so Schema reads the objects: Java field names in
// field-number order, a Class per oneof member, after the oneof and has-bits field names.
package com.google.protobuf;

public class RawMessageInfo {
    final GeneratedMessageLite defaultInstance;
    final String info;
    final Object[] objects;

    public RawMessageInfo(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
