package app.pairing;

import java.security.InvalidKeyException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import statemachine.PairingStateMachine;
import kotlinx.coroutines.sync.Mutex;

public final class AwaitNonceContinuation extends ContinuationImpl {

    public byte[] buffer;
    public Mutex mutex;
    public Object result;
    public int label;
    public final PairingStateMachine owner;

    public AwaitNonceContinuation(PairingStateMachine pairingStateMachine, ContinuationImpl completion) {
        super(completion);
        this.owner = pairingStateMachine;
    }

    /**
     * Stores the resumed value and sets the top bit of label, then calls keyExchange, into
     * which the await was inlined, with null as its argument. buffer and mutex stay on this
     * object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.keyExchange(null);
    }
}
