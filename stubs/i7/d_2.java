// Stand-in for a renamed kotlin-stdlib class (kotlin.ranges.IntProgression): first..last by step.
package i7;

import java.util.Iterator;

public class d_2 implements Iterable {
    public final int first;
    public final int last;
    public final int step;

    public d_2(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public Iterator iterator() {
        return new c_2(first, last, step);
    }
}
