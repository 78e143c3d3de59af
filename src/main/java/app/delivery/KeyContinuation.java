package app.delivery;

public final class KeyContinuation extends v6.c_2 {
    public String content;
    public final NotificationMirror extra;
    public Object label;
    public int ready;

    public KeyContinuation(NotificationMirror notificationMirror, v6.c_2 completion) {
        super(completion);
        this.extra = notificationMirror;
    }

    @Override // v6.c_2
    public final Object invokeSuspend(Object obj) {
        this.label = obj;
        this.ready |= Integer.MIN_VALUE;
        // Re-enters dismissPost with null for both value arguments, passing only the mirror and
        // this frame.
        return this.extra.dismissPost(null, null, this);
    }
}
