// Stand-in for protobuf-javalite's Protobuf: c is the instance, schemaFor gives (and keeps) the
// Schema of a message class.
package com.google.protobuf;

import java.util.concurrent.ConcurrentHashMap;

public final class Protobuf {
    public static final Protobuf c = new Protobuf();

    private final ConcurrentHashMap<Class<?>, Schema> schemas = new ConcurrentHashMap<>();

    private Protobuf() {
    }

    public Schema schemaFor(Class<?> messageClass) {
        return schemas.computeIfAbsent(messageClass, type -> new Schema(GeneratedMessageLite.defaultInstanceOf(type)));
    }
}
