/*
 * Frame for a suspended onConnectionState call on an EnvelopeHandler. invokeSuspend saves the
 * result and calls the handler again with this frame, so the call goes on from its label.
 */
package app.auth;

import app.ble.ConnectionState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;

/**
 * Suspended state of EnvelopeHandler.onConnectionState. The connection state, mutex and
 * coordinator are kept here between suspension points.
 */
public final class OnConnectionStateContinuation
extends ContinuationImpl {
    public ConnectionState state;
    public Mutex mutex;
    public SessionCoordinator coordinator;
    public Object result;
    public int label;
    public final EnvelopeHandler handler;

    /**
     * Takes a plain Continuation as completion, unlike the coordinator frames, which take a
     * ContinuationImpl.
     */
    public OnConnectionStateContinuation(EnvelopeHandler envelopeHandler, Continuation completion) {
        this.handler = envelopeHandler;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, while the low bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return this.handler.onConnectionState(null, this);
    }
}
