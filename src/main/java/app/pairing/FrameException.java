/*
 * Unchecked exception that pairs a FrameError with a message equal to its enum name, so callers
 * can branch on reason instead of parsing text.
 */
package app.pairing;

import java.security.GeneralSecurityException;

/**
 * Carries a typed {@link FrameError}, optionally wrapping the underlying security exception.
 */
public final class FrameException extends RuntimeException {

    public final FrameError reason;

    public FrameException(FrameError reason) {
        // The message is always the enum name, and the cause stays null when no security exception
        // is given.
        super(reason.name(), null);
        this.reason = reason;
    }

    /**
     * Keeps the GeneralSecurityException as the cause so its stack trace is preserved.
     */
    public FrameException(FrameError reason, GeneralSecurityException cause) {
        super(reason.name(), cause);
        this.reason = reason;
    }
}
