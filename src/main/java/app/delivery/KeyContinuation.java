package app.delivery;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeyContinuation extends ContinuationImpl {
    public String content;
    public final NotificationMirror extra;
    public Object label;
    public int ready;

    public KeyContinuation(NotificationMirror notificationMirror, ContinuationImpl completion) {
        super(completion);
        this.extra = notificationMirror;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.label = obj;
        this.ready |= Integer.MIN_VALUE;
        // Re-enters dismissPost with null for both value arguments, passing only the mirror and
        // this frame.
        return this.extra.dismissPost(null, null, this);
    }
}
