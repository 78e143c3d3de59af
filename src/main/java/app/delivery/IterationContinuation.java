/*
 * Resume frame for NotificationMirror.onRequest, giving it public fields for an Envelope, a mutex,
 * an iterator, a count and an index. invokeSuspend stores the resumed value, sets the sign bit of
 * label and re-enters onRequest with a null request and this frame.
 */
package app.delivery;

import app.proto.messages.Envelope;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class IterationContinuation extends ContinuationImpl {
    public Envelope request;
    public Mutex mutex;
    public Iterator iterator;
    public int count;
    public int index;
    public final NotificationMirror mirror;
    public Object result;
    public int label;

    public IterationContinuation(NotificationMirror notificationMirror, ContinuationImpl completion) {
        super(completion);
        this.mirror = notificationMirror;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.mirror.onRequest(null, this);
    }
}
