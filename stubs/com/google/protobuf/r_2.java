// Stand-in for protobuf-javalite's GeneratedMessageLite.Builder under its shortened name: e is
// the message being built, c() copies it before a write once it has been built, a() builds.
package com.google.protobuf;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public abstract class r_2 {
    private final GeneratedMessageLite defaultInstance;
    public GeneratedMessageLite e;
    private boolean built;

    public r_2(GeneratedMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.e = defaultInstance.j();
    }

    /** copyOnWrite: a message handed out by a() stays as it was. */
    public final void c() {
        if (!built) {
            return;
        }
        GeneratedMessageLite copy = defaultInstance.j();
        try {
            // Fields are copied shallowly here; the library merges into the copy.
            for (Field field : e.getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(copy, field.get(e));
                }
            }
        } catch (IllegalAccessException ex) {
            throw new IllegalStateException(ex);
        }
        e = copy;
        built = false;
    }

    /** build: the message, with its lists made read-only. */
    public final GeneratedMessageLite a() {
        // No isInitialized check here, unlike the library's build().
        Protobuf.c.schemaFor(e.getClass()).b(e);
        built = true;
        return e;
    }
}
