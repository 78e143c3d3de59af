// Stand-in for a renamed kotlin-stdlib class (kotlin.ranges.IntProgressionIterator); Java reads
// its field f (hasNext).
package i7;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class c_2 implements Iterator {
    private final int step;
    private final int finalElement;
    private int next;
    public boolean f;

    public c_2(int first, int last, int step) {
        this.step = step;
        this.f = step > 0 ? first <= last : first >= last;
        this.finalElement = step > 0 ? last - Math.floorMod(last - first, step)
                : last + Math.floorMod(first - last, -step);
        this.next = f ? first : last;
    }

    public int nextInt() {
        int value = next;
        if (value == finalElement) {
            if (!f) {
                throw new NoSuchElementException();
            }
            f = false;
        } else {
            next += step;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return f;
    }

    @Override
    public Object next() {
        return nextInt();
    }
}
