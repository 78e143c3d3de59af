package app.delivery;

import app.proto.messages.NotificationData;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for syncSnapshot, whose list, set and iterator fields keep the sync's progress between
 * resumptions.
 */
public final class ListContinuation extends ContinuationImpl {
    public boolean checked;
    public boolean changed;
    public List content;
    public final NotificationMirror data;
    public List key;
    public List label;
    public NotificationData ready;
    public Object state;
    public int index;
    public int count;
    public Set value = null;
    public Iterator extra = null;

    public ListContinuation(NotificationMirror notificationMirror, ContinuationImpl completion) {
        super(completion);
        this.data = notificationMirror;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.state = obj;
        // Only the sign bit of count changes, and its low bits are kept for syncSnapshot.
        this.count |= Integer.MIN_VALUE;
        return this.data.syncSnapshot(this);
    }
}
