/*
 * Holds a peer's name, public key, shared secret, optional identifier and pairing time in final
 * fields. The copy helper can replace only the name and the identifier. The key, secret and
 * pairing time always carry over from the source, so a copy shares the source's array objects.
 * Equality compares the byte arrays by content and the strings with Objects.equals.
 */
package app.pairing;

import java.util.Arrays;
import java.util.Objects;

/**
 * A paired peer. cachedBleIdentifier may be null.
 */
public final class PairedPeer {

    public final String displayName;
    public final byte[] pairingPublicKey;
    public final String cachedBleIdentifier;
    public final long pairedAtMillis;
    public final byte[] peerSharedSecret;

    /**
     * The argument order puts the shared secret third, ahead of the identifier, which differs from
     * the order the fields are declared in.
     */
    public PairedPeer(String displayName, byte[] pairingPublicKey, byte[] peerSharedSecret, String cachedBleIdentifier, long pairedAtMillis) {
        this.displayName = displayName;
        this.pairingPublicKey = pairingPublicKey;
        this.peerSharedSecret = peerSharedSecret;
        this.cachedBleIdentifier = cachedBleIdentifier;
        this.pairedAtMillis = pairedAtMillis;
    }

    /**
     * Copy of {@code source}; bit 1 of {@code mask} keeps the source display name, bit 8 keeps the source
     * cached BLE identifier, otherwise the given values are used.
     */
    public static PairedPeer copy(PairedPeer source, String displayName, String cachedBleIdentifier, int mask) {
        String newDisplayName;
        // Example: mask 9 keeps both source values, mask 0 takes both arguments, and mask 1 keeps
        // the source name while taking the new identifier.
        if ((mask & 1) != 0) {
            newDisplayName = source.displayName;
        } else {
            newDisplayName = displayName;
        }
        byte[] publicKey = source.pairingPublicKey;
        byte[] sharedSecret = source.peerSharedSecret;
        // The parameter is overwritten in place, so the constructor call below receives either the
        // caller's identifier or the source's.
        if ((mask & 8) != 0) {
            cachedBleIdentifier = source.cachedBleIdentifier;
        }
        long pairedAt = source.pairedAtMillis;
        return new PairedPeer(newDisplayName, publicKey, sharedSecret, cachedBleIdentifier, pairedAt);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PairedPeer)) return false;
        PairedPeer pairedPeer = (PairedPeer) other;
        if (!Objects.equals(this.displayName, pairedPeer.displayName)) return false;
        if (!Arrays.equals(this.pairingPublicKey, pairedPeer.pairingPublicKey)) return false;
        if (!Arrays.equals(this.peerSharedSecret, pairedPeer.peerSharedSecret)) return false;
        if (!Objects.equals(this.cachedBleIdentifier, pairedPeer.cachedBleIdentifier)) return false;
        if (this.pairedAtMillis != pairedPeer.pairedAtMillis) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds the name, public key, secret, identifier and pairing time in that order.
        // Each step multiplies the running value by 31 before adding the next field's hash, and a
        // null identifier adds 0.
        int nameHash = this.displayName.hashCode();
        int keyHash = Arrays.hashCode(this.pairingPublicKey) + (nameHash * 31);
        int secretHash = Arrays.hashCode(this.peerSharedSecret) + (keyHash * 31);
        String identifier = this.cachedBleIdentifier;
        return Long.hashCode(this.pairedAtMillis) + ((secretHash + (identifier == null ? 0 : identifier.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        String name = this.displayName;
        String publicKeyText = Arrays.toString(this.pairingPublicKey);
        String secretText = Arrays.toString(this.peerSharedSecret);
        String identifier = this.cachedBleIdentifier;
        long pairedAt = this.pairedAtMillis;
        // Both arrays print as bracketed signed bytes, and a null identifier prints as the text
        // null.
        StringBuilder sb = new StringBuilder("PairedPeer(displayName=");
        sb.append(name);
        sb.append(", pairingPublicKey=");
        sb.append(publicKeyText);
        sb.append(", peerSharedSecret=");
        sb.append(secretText);
        sb.append(", cachedBleIdentifier=");
        sb.append(identifier);
        sb.append(", pairedAtMillis=");
        sb.append(pairedAt);
        sb.append(")");
        return sb.toString();
    }
}
