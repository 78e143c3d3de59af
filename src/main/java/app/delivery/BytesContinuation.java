/*
 * Resume frame for NotificationMirror.sendMediaBlob, with public fields for byte arrays, the
 * resumed value and a label. invokeSuspend records the value in result, sets the sign bit of label
 * and re-enters sendMediaBlob with a null argument and this frame.
 */
package app.delivery;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BytesContinuation extends ContinuationImpl {
    public final NotificationMirror mirror;
    public byte[] data;
    public Object result;
    public int label;
    public byte[] value;

    public BytesContinuation(NotificationMirror notificationMirror, ContinuationImpl completion) {
        super(completion);
        this.mirror = notificationMirror;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.mirror.sendMediaBlob(null, this);
    }
}
