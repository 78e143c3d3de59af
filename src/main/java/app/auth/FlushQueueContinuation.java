/*
 * Frame for a suspended flushQueue call. invokeSuspend stores the result and re-enters flushQueue
 * with this frame, which keeps the step in label.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.Set;

/**
 * Suspended state of SessionCoordinator.flushQueue. The set and its iterator are kept so iteration
 * continues after resuming.
 */
public final class FlushQueueContinuation
extends ContinuationImpl {
    public Set items;
    public Iterator iterator;
    public Object result;
    /**
     * The step to continue at; invokeSuspend only adds the sign bit to it.
     */
    public int label;
    public final SessionCoordinator coordinator;

    public FlushQueueContinuation(SessionCoordinator sessionCoordinator, ContinuationImpl completion) {
        this.coordinator = sessionCoordinator;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, while the low bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return this.coordinator.flushQueue(this);
    }
}
