// Stand-in for protobuf-javalite's Internal.ProtobufList under its shortened name: a repeated
// field's list; a(capacity) is mutableCopyWithCapacity.
package com.google.protobuf;

import java.util.List;

/**
 * Lacks isModifiable and makeImmutable here.
 */
public interface z_2<E> extends List<E> {
    z_2<E> a(int capacity);
}
