// Stand-in for renamed Tink crypto calls (X25519 scalar multiplication, HKDF), handed on to
// com.google.crypto.tink:tink.
package curve;

import com.google.crypto.tink.subtle.Hkdf;
import com.google.crypto.tink.subtle.X25519;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public final class CurveMath {
    private CurveMath() {
    }

    /** X25519: the scalar {@code privateKey} times the curve point {@code point}. */
    public static byte[] scalarMult(byte[] privateKey, byte[] point) throws InvalidKeyException {
        return X25519.computeSharedSecret(privateKey, point);
    }

    /** HKDF with HMAC-SHA256. */
    public static byte[] derive(byte[] ikm, byte[] salt, byte[] info, int size) {
        try {
            return Hkdf.computeHkdf("HMACSHA256", ikm, salt, info, size);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
