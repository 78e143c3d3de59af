/*
 * Resume frame for DeliveryChecker.check, with public fields for a DeliveryState, a
 * PendingRequest, a flag and a token. invokeSuspend stores the resumed value, sets the sign bit of
 * label and re-enters check with this frame.
 */
package app.delivery;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {

    public DeliveryState deliveryState;
    public PendingRequest pending;
    public int label;
    public final DeliveryChecker checker;
    public Object result;
    public boolean state;
    public String token;

    public StateContinuation(DeliveryChecker deliveryChecker, ContinuationImpl completion) {
        super(completion);
        this.checker = deliveryChecker;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.checker.check(this);
    }
}
