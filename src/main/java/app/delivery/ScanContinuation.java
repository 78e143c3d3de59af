package app.delivery;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ScanContinuation extends ContinuationImpl {
    public Mutex count;
    public int index;
    public int total;
    public final NotificationMirror label;
    public int ready;
    public Object value;

    public ScanContinuation(NotificationMirror notificationMirror, ContinuationImpl completion) {
        super(completion);
        this.label = notificationMirror;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.ready |= Integer.MIN_VALUE;
        // Resumes through onMirroringDisabled of the stored mirror. Only the sign bit
        // of ready is set.
        return this.label.onMirroringDisabled(this);
    }
}
