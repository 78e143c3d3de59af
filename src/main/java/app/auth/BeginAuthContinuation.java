/*
 * Frame for one suspended beginAuth call on a HelloAuthenticator. invokeSuspend stores what the
 * awaited work delivered and re-enters beginAuth with this frame, so the call continues from the
 * step in label.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;
import app.pairing.NonceWindow;

/**
 * Suspended state of HelloAuthenticator.beginAuth. The bytes, nonce window and mutex are kept here
 * between suspension points.
 */
public final class BeginAuthContinuation
extends ContinuationImpl {
    public byte[] bytes;
    public NonceWindow window;
    public Mutex mutex;
    public Object result;
    public int label;
    public final HelloAuthenticator authenticator;

    public BeginAuthContinuation(HelloAuthenticator helloAuthenticator, ContinuationImpl completion) {
        this.authenticator = helloAuthenticator;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, while the low bits keep the step.
        this.label |= Integer.MIN_VALUE;
        // Both value arguments are null; the resumed call works from the bytes and window held in
        // this frame.
        return this.authenticator.beginAuth(null, null, this);
    }
}
