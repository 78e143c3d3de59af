// Stand-in for Compose foundation's LazyListScopeImpl: b collects the item intervals.
package x;

import java.util.ArrayList;
import java.util.List;

public final class g_2 {
    public final Intervals b = new Intervals();

    /** The intervals added by the LazyColumn content: count items each. */
    public static final class Intervals {
        final List<Object[]> added = new ArrayList<>();

        public void b(int count, f_2 interval) {
            added.add(new Object[] {count, interval});
        }
    }

    /** Shows every item of every interval, in order. */
    public void show(l0.Composer composer) {
        for (Object[] entry : b.added) {
            for (int index = 0; index < (Integer) entry[0]; index++) {
                ((f_2) entry[1]).item.invoke(this, index, composer, 0);
            }
        }
    }
}
