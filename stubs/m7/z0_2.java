// Stand-in for a private member of kotlinx.coroutines' JobSupport (e = the parent-handle field
// updater); only used in code that nothing reaches.
package m7;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class z0_2 {
    public static final AtomicReferenceFieldUpdater e =
            AtomicReferenceFieldUpdater.newUpdater(z0_2.class, Object.class, "parentHandle");

    public volatile Object parentHandle;
}
