/*
 * Frame for a suspended handleFeatures call. On resumption, invokeSuspend stores the result and
 * passes this frame back to the coordinator, so the call continues at the step in label.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.proto.messages.Features;
import kotlinx.coroutines.sync.Mutex;

/**
 * Suspended state of SessionCoordinator.handleFeatures. The features and mutex are kept here
 * between suspension points.
 */
public final class HandleFeaturesContinuation
extends ContinuationImpl {
    public Features features;
    public Mutex mutex;
    public Object result;
    public int label;
    public final SessionCoordinator coordinator;

    public HandleFeaturesContinuation(SessionCoordinator sessionCoordinator, ContinuationImpl completion) {
        this.coordinator = sessionCoordinator;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, while the low bits keep the step.
        this.label |= Integer.MIN_VALUE;
        // Passes null for the features, which this frame already holds.
        return this.coordinator.handleFeatures(null, this);
    }
}
