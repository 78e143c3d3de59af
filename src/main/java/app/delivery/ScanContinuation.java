package app.delivery;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ScanContinuation extends ContinuationImpl {
    public Mutex mutex;
    public int index;
    public int total;
    public final NotificationMirror mirror;
    public int label;
    public Object result;

    public ScanContinuation(NotificationMirror notificationMirror, ContinuationImpl completion) {
        super(completion);
        this.mirror = notificationMirror;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Resumes through onMirroringDisabled of the stored mirror. Only the sign bit
        // of label is set.
        return this.mirror.onMirroringDisabled(this);
    }
}
