/*
 * Frame for a suspended sendMsg call. When resumed, invokeSuspend saves the result and calls
 * sendMsg again with this frame, so the call continues at the step in label.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.proto.messages.Envelope;
import kotlinx.coroutines.sync.Mutex;

/**
 * Suspended state of SessionCoordinator.sendMsg. The envelope, mutex and index are kept here
 * between suspension points.
 */
public final class SendMsgContinuation
extends ContinuationImpl {
    public Envelope envelope;
    public Mutex mutex;
    public int index;
    public Object result;
    public int label;
    public final SessionCoordinator coordinator;

    public SendMsgContinuation(SessionCoordinator sessionCoordinator, ContinuationImpl completion) {
        this.coordinator = sessionCoordinator;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, while the low bits keep the step.
        this.label |= Integer.MIN_VALUE;
        // The envelope argument is null; the envelope saved in this frame goes with the resumed
        // call.
        return this.coordinator.sendMsg(null, this);
    }
}
