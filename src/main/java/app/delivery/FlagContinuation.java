package app.delivery;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;

public final class FlagContinuation extends ContinuationImpl {
    public boolean enabled;
    public Mutex mutex;
    public NotificationMirror mirror;
    public int index;
    public Object result;
    public int label;
    public final LockedCollector collector;

    public FlagContinuation(LockedCollector lockedCollector, Continuation completion) {
        super(completion);
        this.collector = lockedCollector;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // dispatch is re-entered with a literal false, not the stored enabled flag. Only the sign bit of
        // label changes.
        return this.collector.dispatch(false, this);
    }
}
