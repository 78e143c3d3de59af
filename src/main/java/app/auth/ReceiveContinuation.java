package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

/**
 * Suspended state of SessionCoordinator.drainOutbox. The coroutine handle is kept here between
 * suspension points.
 */
public final class ReceiveContinuation
extends ContinuationImpl {
    public Mutex handle;
    public Object result;
    public int label;
    public final SessionCoordinator coordinator;

    public ReceiveContinuation(SessionCoordinator sessionCoordinator, ContinuationImpl completion) {
        this.coordinator = sessionCoordinator;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks a resumption, while the low bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return this.coordinator.drainOutbox(this);
    }
}
