package app.pairing;

import coroutine.ContinuationStep;
import statemachine.PairingStateMachine;
import sync.CoroutineHandle;

public final class AwaitConfirmContinuation extends ContinuationStep {

    public CoroutineHandle handle;
    public Object result;
    public int stateBits;
    public final PairingStateMachine owner;

    public AwaitConfirmContinuation(PairingStateMachine pairingStateMachine, ContinuationStep completion) {
        super(completion);
        this.owner = pairingStateMachine;
    }

    /**
     * Stores the resumed value and sets the top bit of stateBits, then calls confirm, into which
     * the await was inlined.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.confirm();
    }
}
