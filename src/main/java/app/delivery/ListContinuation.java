/*
 * Resume frame for NotificationMirror.syncSnapshot, with public fields for lists, a set, an
 * iterator, NotificationData, two flags and an index. invokeSuspend saves the resumed value in
 * result and re-enters syncSnapshot with this frame as its only argument.
 */
package app.delivery;

import app.proto.messages.NotificationData;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public boolean checked;
    public boolean changed;
    public List content;
    public final NotificationMirror mirror;
    public List key;
    public List list;
    public NotificationData notificationData;
    public Object result;
    public int index;
    public int label;
    /**
     * value and extra are set to null explicitly at construction, matching the default of the
     * other reference fields.
     */
    public Set value = null;
    public Iterator extra = null;

    public ListContinuation(NotificationMirror notificationMirror, ContinuationImpl completion) {
        super(completion);
        this.mirror = notificationMirror;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit of label changes, and its low bits are kept for syncSnapshot.
        this.label |= Integer.MIN_VALUE;
        return this.mirror.syncSnapshot(this);
    }
}
