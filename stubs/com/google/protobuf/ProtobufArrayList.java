// Stand-in for protobuf-javalite's ProtobufArrayList: h is the shared empty, read-only list.
package com.google.protobuf;

import java.util.ArrayList;

public class ProtobufArrayList<E> extends AbstractProtobufList<E> {
    public static final ProtobufArrayList h = new ProtobufArrayList(new ArrayList(0), false);

    private final ArrayList<E> items;

    ProtobufArrayList(ArrayList<E> items, boolean mutable) {
        this.items = items;
        this.d = mutable;
    }

    @Override
    public z_2<E> a(int capacity) {
        // A capacity below the size is raised to the size here; the library throws
        // IllegalArgumentException.
        ArrayList<E> copy = new ArrayList<>(Math.max(capacity, items.size()));
        copy.addAll(items);
        return new ProtobufArrayList<>(copy, true);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, E element) {
        ensureIsMutable();
        items.add(index, element);
        modCount++;
    }

    @Override
    public E set(int index, E element) {
        ensureIsMutable();
        return items.set(index, element);
    }

    @Override
    public E remove(int index) {
        ensureIsMutable();
        modCount++;
        return items.remove(index);
    }
}
