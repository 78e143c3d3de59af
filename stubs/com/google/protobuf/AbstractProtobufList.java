// Stand-in for protobuf-javalite's AbstractProtobufList: d tells whether the list may still be
// written (a built or parsed message's lists are read-only, so the messages copy them first).
package com.google.protobuf;

import java.util.AbstractList;

public abstract class AbstractProtobufList<E> extends AbstractList<E> implements z_2<E> {
    /**
     * Public here; the library only ever clears its flag.
     */
    public boolean d = true;

    final void ensureIsMutable() {
        if (!d) {
            throw new UnsupportedOperationException();
        }
    }
}
