/*
 * Frame for a suspended confirmPairing call. When the awaited work completes, invokeSuspend stores
 * its result and re-enters confirmPairing with this frame, whose label selects the step to go on
 * from.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

/**
 * Suspended state of SessionCoordinator.confirmPairing. Both texts, the mutex, three values and two
 * indexes are kept here between suspension points.
 */
public final class ConfirmPairingContinuation
extends ContinuationImpl {
    public String text;
    public Mutex mutex;
    public Object first;
    public Object second;
    public Object third;
    public String otherText;
    public int firstIndex;
    public int secondIndex;
    public Object result;
    public int label;
    public final SessionCoordinator coordinator;

    public ConfirmPairingContinuation(SessionCoordinator sessionCoordinator, ContinuationImpl completion) {
        this.coordinator = sessionCoordinator;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, while the low bits keep the step.
        this.label |= Integer.MIN_VALUE;
        // The first argument is null; the resumed call uses the values saved in the fields of this
        // frame.
        return this.coordinator.confirmPairing(null, this);
    }
}
