/*
 * Frame for a suspended unpair call that holds only its step and result. invokeSuspend saves the
 * result, flags label and calls unpair again with this frame.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspended state of SessionCoordinator.unpair, which takes this frame as its only argument.
 */
public final class UnpairContinuation
extends ContinuationImpl {
    public Object result;
    public int label;
    public final SessionCoordinator coordinator;

    public UnpairContinuation(SessionCoordinator sessionCoordinator, ContinuationImpl completion) {
        // completion is resumed with unpair's outcome once the call finishes.
        this.coordinator = sessionCoordinator;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, while the low bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return this.coordinator.unpair(this);
    }
}
