/*
 * Frame for a suspended clearSessionState call. invokeSuspend records the result and re-enters the
 * method with this frame, whose label gives the step and whose mutex and index were saved before
 * suspending.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

/**
 * Suspended state of SessionCoordinator.clearSessionState. The mutex and index are kept here
 * between suspension points.
 */
public final class ClearSessionStateContinuation
extends ContinuationImpl {
    public Mutex mutex;
    public int index;
    public Object result;
    public int label;
    public final SessionCoordinator coordinator;

    /**
     * completion is resumed with clearSessionState's outcome when the call finishes.
     */
    public ClearSessionStateContinuation(SessionCoordinator sessionCoordinator, ContinuationImpl completion) {
        this.coordinator = sessionCoordinator;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, while the low bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return this.coordinator.clearSessionState(this);
    }
}
