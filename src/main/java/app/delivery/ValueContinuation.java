package app.delivery;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;

public final class ValueContinuation extends ContinuationImpl {
    public Mutex extra;
    public int index;
    public Object label;
    public int ready;
    public NotificationMirror state;
    public final LockedCollector value;

    public ValueContinuation(LockedCollector lockedCollector, Continuation completion) {
        super(completion);
        this.value = lockedCollector;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.label = obj;
        this.ready |= Integer.MIN_VALUE;
        // Sets only the sign bit of ready, keeping its low bits, then re-enters drainLocked.
        return this.value.drainLocked(this);
    }
}
