// Stand-in for a renamed kotlin-stdlib class: the iterator over an enum's entries list that the
// shrinker merged into a class with a kind number.
package d7;

import java.util.Iterator;

public final class a_2 implements Iterator {
    private final Iterator source;

    public a_2(int kind, Object entries) {
        this.source = ((Iterable) entries).iterator();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return source.next();
    }
}
