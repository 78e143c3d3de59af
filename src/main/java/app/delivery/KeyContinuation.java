/*
 * Resume frame for NotificationMirror.dismissPost with one string field. invokeSuspend keeps the
 * resumed value in result, sets the sign bit of label and calls dismissPost again with two nulls
 * and this frame.
 */
package app.delivery;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeyContinuation extends ContinuationImpl {
    public String content;
    public final NotificationMirror mirror;
    public Object result;
    public int label;

    public KeyContinuation(NotificationMirror notificationMirror, ContinuationImpl completion) {
        super(completion);
        this.mirror = notificationMirror;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.mirror.dismissPost(null, null, this);
    }
}
