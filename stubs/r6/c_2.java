// Stand-in for a renamed kotlin-stdlib class (kotlin.collections.builders.ListBuilder): the list
// that buildList fills. Java reads its fields: e = length, f = read-only; h() checks it is still
// writable; g is the shared empty, read-only list.
package r6;

import java.util.AbstractList;
import java.util.ArrayList;

public final class c_2 extends AbstractList implements java.util.RandomAccess {
    public static final c_2 g;

    static {
        g = new c_2(0);
        g.f = true;
    }

    private final ArrayList items;
    public int e;
    public boolean f;

    public c_2(int initialCapacity) {
        this.items = new ArrayList(initialCapacity);
    }

    public void h() {
        if (f) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return e;
    }

    @Override
    public Object set(int index, Object element) {
        h();
        return items.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        h();
        items.add(index, element);
        modCount++;
        e = items.size();
    }

    @Override
    public Object remove(int index) {
        h();
        Object removed = items.remove(index);
        modCount++;
        e = items.size();
        return removed;
    }
}
