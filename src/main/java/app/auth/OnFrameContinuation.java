/*
 * Frame for a suspended onFrame call. invokeSuspend stores the result and re-enters onFrame with
 * this frame, so the call resumes at the step in label.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Suspended state of EnvelopeHandler.onFrame, which holds no saved locals besides the result.
 */
public final class OnFrameContinuation
extends ContinuationImpl {
    public Object result;
    public int label;
    public final EnvelopeHandler handler;

    /**
     * completion is the caller's continuation, resumed when onFrame finishes.
     */
    public OnFrameContinuation(EnvelopeHandler envelopeHandler, Continuation completion) {
        this.handler = envelopeHandler;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, while the low bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return this.handler.onFrame(null, this);
    }
}
