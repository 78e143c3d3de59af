/*
 * Holds a private and a public key in final fields and derives the hash and text form from the
 * array contents.
 */
package app.pairing;

import java.util.Arrays;
import java.util.Objects;

/**
 * X25519 keypair: private and public key bytes.
 */
public final class Keypair {

    public final byte[] privateKey;
    public final byte[] publicKey;

    public Keypair(byte[] privateKey, byte[] publicKey) {
        this.privateKey = privateKey;
        this.publicKey = publicKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Keypair)) return false;
        Keypair keypair = (Keypair) other;
        if (!Objects.equals(this.privateKey, keypair.privateKey)) return false;
        if (!Objects.equals(this.publicKey, keypair.publicKey)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is 31 times the private-key content hash plus the public-key content hash.
        // Arrays.hashCode yields 0 for a null array.
        return Arrays.hashCode(this.publicKey) + (Arrays.hashCode(this.privateKey) * 31);
    }

    @Override
    public final String toString() {
        // Arrays.toString renders each array as comma-separated signed byte values in brackets, or
        // as the text null for a null array.
        String privateKeyText = Arrays.toString(this.privateKey);
        String publicKeyText = Arrays.toString(this.publicKey);
        StringBuilder sb = new StringBuilder("Keypair(privateKey=");
        sb.append(privateKeyText);
        sb.append(", publicKey=");
        sb.append(publicKeyText);
        sb.append(")");
        return sb.toString();
    }
}
