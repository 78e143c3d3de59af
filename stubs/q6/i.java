// Stand-in for a renamed kotlin-stdlib class (kotlin.collections.ArrayDeque): a list that also
// keeps its size in the public field f, which Java reads directly.
package q6;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.NoSuchElementException;

public final class i<E> extends AbstractList<E> implements java.util.RandomAccess {
    private final ArrayList<E> items = new ArrayList<>();
    public int f;

    public i() {
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return f;
    }

    @Override
    public E set(int index, E element) {
        return items.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        items.add(index, element);
        modCount++;
        f = items.size();
    }

    @Override
    public E remove(int index) {
        E removed = items.remove(index);
        modCount++;
        f = items.size();
        return removed;
    }

    @Override
    public void clear() {
        items.clear();
        modCount++;
        f = 0;
    }

    @Override
    public void addFirst(E element) {
        add(0, element);
    }

    @Override
    public void addLast(E element) {
        add(f, element);
    }

    @Override
    public E removeFirst() {
        if (f == 0) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        return remove(0);
    }
}
