/*
 * Resume frame for LockedCollector.dispatch, giving it public fields for a flag, a mutex, a
 * mirror, an index and a label. invokeSuspend stores the resumed value in result and sets the sign
 * bit of label, keeping its low bits, before re-entering dispatch with this frame.
 */
package app.delivery;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;

public final class CheckContinuation extends ContinuationImpl {
    public boolean enabled;
    public Mutex mutex;
    public NotificationMirror mirror;
    public int index;
    public Object result;
    public int label;
    public final LockedCollector collector;

    public CheckContinuation(LockedCollector lockedCollector, Continuation completion) {
        super(completion);
        this.collector = lockedCollector;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Always resumes dispatch with false, whatever enabled holds. Result keeps the resumed value.
        return this.collector.dispatch(false, this);
    }
}
