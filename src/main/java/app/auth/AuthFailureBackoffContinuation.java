/*
 * Frame for one suspended authFailureBackoff call. On resumption, invokeSuspend records the result
 * and re-enters the coordinator's method with this frame, which carries the saved step in label.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspended state of SessionCoordinator.authFailureBackoff. The name, index and long are kept here
 * between suspension points.
 */
public final class AuthFailureBackoffContinuation
extends ContinuationImpl {
    public String name;
    public int index;
    public long long1;
    public Object result;
    public int label;
    public final SessionCoordinator coordinator;

    public AuthFailureBackoffContinuation(SessionCoordinator sessionCoordinator, ContinuationImpl completion) {
        this.coordinator = sessionCoordinator;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, while the low bits keep the step.
        this.label |= Integer.MIN_VALUE;
        // Passes null for the name argument, so the resumed call takes the name saved in this
        // frame.
        return this.coordinator.authFailureBackoff(null, this);
    }
}
