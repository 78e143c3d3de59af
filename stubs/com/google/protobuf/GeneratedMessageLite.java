// Stand-in for protobuf-javalite's GeneratedMessageLite, in the shrunk form the messages use:
// each message answers the runtime through d(int) (message info, new instance, builder, default
// instance); the runtime passes the MethodToInvoke ordinal plus one, util.MethodTypeMapper maps it
// back. Replaces protobuf-javalite, whose own classes can't run these messages.
package com.google.protobuf;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessageLite extends a_2 {
    static final int GET_MEMOIZED_IS_INITIALIZED = 1;
    static final int BUILD_MESSAGE_INFO = 3;
    static final int NEW_MUTABLE_INSTANCE = 4;
    static final int NEW_BUILDER = 5;

    private static final Map<Class<?>, GeneratedMessageLite> defaultInstances = new ConcurrentHashMap<>();

    public abstract Object d(int method);

    public static void registerDefaultInstance(Class<?> type, GeneratedMessageLite defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    /** The default instance of a message class, loading the class first if needed. */
    static GeneratedMessageLite defaultInstanceOf(Class<?> type) {
        GeneratedMessageLite instance = defaultInstances.get(type);
        if (instance == null) {
            try {
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            instance = defaultInstances.get(type);
        }
        // Null if loading registers nothing; the library never returns null here.
        return instance;
    }

    /** createBuilder: a builder over a fresh instance. */
    public final r_2 c() {
        return (r_2) d(NEW_BUILDER);
    }

    /** newMutableInstance: a fresh instance holding the defaults. */
    public final GeneratedMessageLite j() {
        return (GeneratedMessageLite) d(NEW_MUTABLE_INSTANCE);
    }

    public static boolean isInitialized(GeneratedMessageLite message, boolean memoize) {
        // Here memoize is ignored and any nonzero byte counts as initialized; the library runs its
        // schema check for a byte other than 0 or 1.
        return (Byte) message.d(GET_MEMOIZED_IS_INITIALIZED) != 0;
    }

    /** The message in the protobuf wire format. */
    public final byte[] toByteArray() {
        return Protobuf.c.schemaFor(getClass()).toByteArray(this);
    }
}
