/*
 * Resume frame for LockedCollector.drainLocked with public fields for a mutex, an index, a mirror
 * and a label. invokeSuspend records the resumed value in result before re-entering drainLocked
 * with this frame as its only argument.
 */
package app.delivery;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;

public final class ValueContinuation extends ContinuationImpl {
    public Mutex mutex;
    public int index;
    public Object result;
    public int label;
    public NotificationMirror mirror;
    public final LockedCollector collector;

    public ValueContinuation(LockedCollector lockedCollector, Continuation completion) {
        super(completion);
        this.collector = lockedCollector;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Sets only the sign bit of label, keeping its low bits, then re-enters drainLocked.
        return this.collector.drainLocked(this);
    }
}
