package app.pairing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import statemachine.PairingStateMachine;
import kotlinx.coroutines.sync.Mutex;

public final class AwaitConfirmContinuation extends ContinuationImpl {

    public Mutex mutex;
    public Object result;
    public int label;
    public final PairingStateMachine owner;

    public AwaitConfirmContinuation(PairingStateMachine pairingStateMachine, ContinuationImpl completion) {
        super(completion);
        this.owner = pairingStateMachine;
    }

    /**
     * Stores the resumed value and sets the top bit of label, then calls confirm, into which
     * the await was inlined.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.confirm();
    }
}
