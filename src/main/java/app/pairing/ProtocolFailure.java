package app.pairing;

import app.pairing2.ErrorCode;

/**
 * Carries a typed protocol error code.
 */
public final class ProtocolFailure extends RuntimeException {

    public final ErrorCode code;

    public ProtocolFailure(ErrorCode code) {
        // The message is taken from code.message, so code must not be null.
        super(code.message);
        this.code = code;
    }
}
