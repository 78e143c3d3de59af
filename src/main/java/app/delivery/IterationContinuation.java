package app.delivery;

import app.proto.messages.Envelope;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class IterationContinuation extends ContinuationImpl {
    public Envelope request;
    public Mutex checked;
    public Iterator iterator;
    public int count;
    public int index;
    public final NotificationMirror state;
    public Object value;
    public int label;

    public IterationContinuation(NotificationMirror notificationMirror, ContinuationImpl completion) {
        super(completion);
        this.state = notificationMirror;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters onRequest with a null request. The iterator and envelope fields hold the loop
        // position across suspensions.
        return this.state.onRequest(null, this);
    }
}
