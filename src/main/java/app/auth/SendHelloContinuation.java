/*
 * Frame for a suspended sendHello call. invokeSuspend keeps the delivered result and hands this
 * frame back to sendHello, which goes on from the step in label.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;
import app.pairing.NonceWindow;

/**
 * Suspended state of HelloAuthenticator.sendHello. The bytes,
 * nonce window, mutex and long are kept here between suspension points.
 */
public final class SendHelloContinuation
extends ContinuationImpl {
    public byte[] bytes;
    public NonceWindow window;
    /**
     * A second byte array, kept across suspension besides bytes.
     */
    public byte[] data2;
    public Mutex mutex;
    public long long1;
    public Object result;
    public int label;
    public final HelloAuthenticator authenticator;

    public SendHelloContinuation(HelloAuthenticator helloAuthenticator, ContinuationImpl completion) {
        this.authenticator = helloAuthenticator;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, while the low bits keep the step.
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null; the resumed call has the values saved in this frame.
        return this.authenticator.sendHello(null, null, this);
    }
}
