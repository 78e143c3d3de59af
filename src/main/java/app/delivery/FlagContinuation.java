package app.delivery;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;

public final class FlagContinuation extends ContinuationImpl {
    public boolean flag;
    public Mutex checked;
    public NotificationMirror extra;
    public int index;
    public Object label;
    public int ready;
    public final LockedCollector value;

    public FlagContinuation(LockedCollector lockedCollector, Continuation completion) {
        super(completion);
        this.value = lockedCollector;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.label = obj;
        this.ready |= Integer.MIN_VALUE;
        // dispatch is re-entered with a literal false, not the stored flag. Only the sign bit of
        // ready changes.
        return this.value.dispatch(false, this);
    }
}
