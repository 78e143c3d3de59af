package app.delivery;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataContinuation extends ContinuationImpl {
    public String key;
    public final NotificationMirror data;
    public Object label;
    public int ready;
    public byte[] value;

    public DataContinuation(NotificationMirror notificationMirror, ContinuationImpl completion) {
        super(completion);
        this.data = notificationMirror;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.label = obj;
        this.ready |= Integer.MIN_VALUE;
        // Re-enters sendIconIfNeeded with a null argument and this frame, after marking ready with
        // the sign bit.
        return this.data.sendIconIfNeeded(null, this);
    }
}
