/*
 * Frame for a suspended dispatchIncoming call. invokeSuspend stores the result, flags label as a
 * resumption and calls dispatchIncoming again with this frame.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspended state of SessionCoordinator.dispatchIncoming, which holds no saved locals besides the
 * result.
 */
public final class DispatchIncomingContinuation
extends ContinuationImpl {
    public Object result;
    public int label;
    public final SessionCoordinator coordinator;

    public DispatchIncomingContinuation(SessionCoordinator sessionCoordinator, ContinuationImpl completion) {
        this.coordinator = sessionCoordinator;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, while the low bits keep the step.
        this.label |= Integer.MIN_VALUE;
        // Passes null for the first argument; only label and result carry state across the
        // suspension.
        return this.coordinator.dispatchIncoming(null, this);
    }
}
