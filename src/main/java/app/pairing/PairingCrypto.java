/*
 * Makes X25519 keypairs from random bytes and derives a six-digit comparison code from a session
 * key with HKDF-SHA256. generateKeypair clamps a random scalar and multiplies it by the base
 * point. computeComparisonCode reduces four derived bytes to decimal digits.
 */
package app.pairing;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

import com.google.crypto.tink.subtle.Hkdf;
import com.google.crypto.tink.subtle.Random;
import com.google.crypto.tink.subtle.X25519;

/**
 * Key generation and comparison-code derivation for pairing.
 */
public final class PairingCrypto {

    /**
     * Serves as the HKDF salt.
     */
    private static final byte[] EMPTY = new byte[0];

    /**
     * Fresh X25519 pairing keypair.
     */
    public static Keypair generateKeypair() throws InvalidKeyException {
        byte[] privateKey = Random.randBytes(32);

        // Scalar clamping.
        privateKey[0] &= (byte) 0xF8;
        // Byte 31 loses its top bit and gains bit 6. Together with clearing the low three bits of
        // byte 0, this is the standard X25519 clamp.
        privateKey[31] &= 0x7F;
        privateKey[31] |= 0x40;

        if (privateKey.length != 32) {
            throw new InvalidKeyException("Private key must have 32 bytes.");
        }

        // The base point has u-coordinate 9, stored little-endian in 32 bytes, so the scalar
        // multiplication against it yields the public key.
        byte[] basepoint = new byte[32];
        basepoint[0] = 9;
        byte[] publicKey = X25519.computeSharedSecret(privateKey, basepoint);

        return new Keypair(privateKey, publicKey);
    }

    /**
     * 6-digit comparison code derived from the given key:
     * {@code uint32_LE(derived[0..4]) % 1,000,000}, zero-padded to 6.
     */
    public static String computeComparisonCode(byte[] sessionKey) throws GeneralSecurityException {
        byte[] derived = Hkdf.computeHkdf("HMACSHA256", sessionKey, EMPTY, "mellan-sas-v1".getBytes(StandardCharsets.UTF_8), 4);
        // The mask reads the four bytes as unsigned. For example, bytes FF FF FF FF give
        // 4294967295 rather than -1, and 4294967295 % 1000000 = 967295.
        long value = ByteBuffer.wrap(derived).order(ByteOrder.LITTLE_ENDIAN).getInt() & 0xFFFFFFFFL;

        String digits = String.valueOf(value % 1_000_000L);
        StringBuilder padded = new StringBuilder(6);
        // The loop left-pads with zeros, so a remainder of 42 becomes 000042.
        for (int i = digits.length(); i < 6; i++) {
            padded.append('0');
        }
        padded.append(digits);
        return padded.toString();
    }

}
