package app.delivery;

public final class BytesContinuation extends v6.c_2 {
    public final NotificationMirror content;
    public byte[] data;
    public Object label;
    public int ready;
    public byte[] value;

    public BytesContinuation(NotificationMirror notificationMirror, v6.c_2 completion) {
        super(completion);
        this.content = notificationMirror;
    }

    @Override // v6.c_2
    public final Object invokeSuspend(Object obj) {
        this.label = obj;
        this.ready |= Integer.MIN_VALUE;
        // Re-enters sendMediaBlob with a null argument and this frame. The sign bit is set first.
        return this.content.sendMediaBlob(null, this);
    }
}
