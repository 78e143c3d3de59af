package app.delivery;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for deliverPost, holding title, body, signatures, icon bytes and timestamp between
 * resumptions.
 */
public final class ContentUpdateContinuation extends ContinuationImpl {
    public String body;
    public boolean checked;
    public ContentSignature content;
    public NotificationContent notificationContent;
    public int count;
    public int step;
    public byte[] data;
    public ContentSignature oldSignature;
    public final NotificationMirror state;
    public long timestamp;
    public String title;
    public Object value;

    public ContentUpdateContinuation(NotificationMirror notificationMirror, ContinuationImpl completion) {
        super(completion);
        this.state = notificationMirror;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.count |= Integer.MIN_VALUE;
        // On re-entry only the mirror and this frame carry data. Every other argument is null or
        // 0L.
        return this.state.deliverPost(null, null, null, 0L, null, this);
    }
}
