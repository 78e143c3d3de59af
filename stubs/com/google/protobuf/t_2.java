// Stand-in for protobuf-javalite's GeneratedMessageLite under its shortened name, which the
// other half of the messages extend.
package com.google.protobuf;

public abstract class t_2 extends GeneratedMessageLite {
    /** registerDefaultInstance. */
    public static void k(Class<?> type, t_2 defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }
}
