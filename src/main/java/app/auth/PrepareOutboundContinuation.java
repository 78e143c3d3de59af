/*
 * Frame for a suspended prepareOutbound call. invokeSuspend records the result and calls
 * prepareOutbound again with this frame, where label picks the step to go on from.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.proto.messages.Envelope;

/**
 * Suspended state of SessionCoordinator.prepareOutbound. The envelope and both flags are kept here
 * between suspension points.
 */
public final class PrepareOutboundContinuation
extends ContinuationImpl {
    public Envelope envelope;
    public boolean flag1;
    public boolean flag2;
    public Object result;
    public int label;
    public final SessionCoordinator coordinator;

    public PrepareOutboundContinuation(SessionCoordinator sessionCoordinator, ContinuationImpl completion) {
        this.coordinator = sessionCoordinator;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, while the low bits keep the step.
        this.label |= Integer.MIN_VALUE;
        // Passes null and false for the arguments; the resumed call has the envelope and flags
        // saved in this frame.
        return this.coordinator.prepareOutbound(null, false, this);
    }
}
