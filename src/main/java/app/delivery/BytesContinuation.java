package app.delivery;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BytesContinuation extends ContinuationImpl {
    public final NotificationMirror content;
    public byte[] data;
    public Object label;
    public int ready;
    public byte[] value;

    public BytesContinuation(NotificationMirror notificationMirror, ContinuationImpl completion) {
        super(completion);
        this.content = notificationMirror;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.label = obj;
        this.ready |= Integer.MIN_VALUE;
        // Re-enters sendMediaBlob with a null argument and this frame. The sign bit is set first.
        return this.content.sendMediaBlob(null, this);
    }
}
