package app.delivery;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataContinuation extends ContinuationImpl {
    public String pkg;
    public final NotificationMirror mirror;
    public Object result;
    public int label;
    public byte[] value;

    public DataContinuation(NotificationMirror notificationMirror, ContinuationImpl completion) {
        super(completion);
        this.mirror = notificationMirror;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters sendIconIfNeeded with a null argument and this frame, after marking label with
        // the sign bit.
        return this.mirror.sendIconIfNeeded(null, this);
    }
}
