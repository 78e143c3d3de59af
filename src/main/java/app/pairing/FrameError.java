package app.pairing;

/**
 * Reason a frame was rejected.
 */
public enum FrameError {
    /**
     * FrameException uses these names as its messages, so renaming one changes the message text.
     */
    WRONG_VERSION,
    TRUNCATED,
    TAG_MISMATCH,
    NONCE_REPLAY,
    NONCE_MALFORMED,
}
