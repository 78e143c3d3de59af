/*
 * Resume frame for NotificationMirror.deliverPost, with public fields for title, body, timestamp,
 * content, old and new signatures, bytes and step counters. invokeSuspend saves the resumed value
 * in result, sets the sign bit of label and re-enters deliverPost with null and zero for every
 * other argument and this frame last.
 */
package app.delivery;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContentUpdateContinuation extends ContinuationImpl {
    public String body;
    public boolean checked;
    public ContentSignature signature;
    public NotificationContent notificationContent;
    public int label;
    public int step;
    public byte[] data;
    public ContentSignature oldSignature;
    public final NotificationMirror mirror;
    public long timestamp;
    public String title;
    public Object result;

    public ContentUpdateContinuation(NotificationMirror notificationMirror, ContinuationImpl completion) {
        super(completion);
        this.mirror = notificationMirror;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.mirror.deliverPost(null, null, null, 0L, null, this);
    }
}
