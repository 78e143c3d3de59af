/*
 * Gives two byte arrays held in final fields value semantics. Equality, hash and the text form all
 * work on array contents, so two instances built from separate but equal arrays compare equal and
 * hash alike.
 */
package app.pairing;

import java.util.Arrays;

/**
 * Result of the handshake: the session key and the peer's public key.
 */
public final class ConfirmedPairing {

    public final byte[] sessionKey;
    public final byte[] peerPublicKey;

    public ConfirmedPairing(byte[] sessionKey, byte[] peerPublicKey) {
        this.sessionKey = sessionKey;
        this.peerPublicKey = peerPublicKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConfirmedPairing)) return false;
        ConfirmedPairing confirmedPairing = (ConfirmedPairing) other;
        // Arrays.equals compares contents element by element, and a null field matches only a null
        // field in the other instance.
        if (Arrays.equals(this.sessionKey, confirmedPairing.sessionKey) && Arrays.equals(this.peerPublicKey, confirmedPairing.peerPublicKey)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The result is 31 times the session-key content hash plus the peer-key content hash.
        return Arrays.hashCode(this.peerPublicKey) + (Arrays.hashCode(this.sessionKey) * 31);
    }

    @Override
    public final String toString() {
        String sessionKeyText = Arrays.toString(this.sessionKey);
        String peerKeyText = Arrays.toString(this.peerPublicKey);
        StringBuilder sb = new StringBuilder("ConfirmedPairing(sessionKey=");
        sb.append(sessionKeyText);
        sb.append(", peerPublicKey=");
        sb.append(peerKeyText);
        sb.append(")");
        return sb.toString();
    }
}
