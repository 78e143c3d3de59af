// Stand-in for a renamed Tink call (secure random bytes), handed on to com.google.crypto.tink:tink.
package util;

import com.google.crypto.tink.subtle.Random;

public final class Results {
    private Results() {
    }

    public static byte[] randomBytes(int size) {
        return Random.randBytes(size);
    }
}
