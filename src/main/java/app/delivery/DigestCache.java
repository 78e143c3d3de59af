/*
 * Caches copies of byte arrays keyed by a string made from their SHA-256 digest, holding about 8
 * MiB at most. put hashes the input, stores a copy only under a new key, adds its length to
 * totalSize and calls trim; put returns the raw digest.
 */
package app.delivery;

import app.setup.ValueConverter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.collections.ArraysKt;

public final class DigestCache {
    /**
     * True selects access order, so the first entry is the least recently used one that trim
     * evicts.
     */
    public final LinkedHashMap entries = new LinkedHashMap(16, 0.75f, true);
    public int totalSize;

    // Evicts least recently used entries while the total exceeds 8 MiB, always keeping at least one
    public final void trim() {
        // Example: a 5 MiB entry then a 4 MiB entry total 9 MiB, so the older one is removed.
        while (this.totalSize > 8388608) {
            if (this.entries.size() <= 1) {
                return;
            }
            Set entrySet = this.entries.entrySet();
            Intrinsics.checkNotNullExpressionValue(entrySet, "<get-entries>(...)");
            Object first = CollectionsKt.first(entrySet);
            Intrinsics.checkNotNullExpressionValue(first, "first(...)");
            Map.Entry entry = (Map.Entry) first;
            this.totalSize -= ((byte[]) entry.getValue()).length;
            this.entries.remove(entry.getKey());
        }
    }

    public final synchronized byte[] put(byte[] bytes) {
        try {
            byte[] digest;
            Intrinsics.checkNotNullParameter(bytes, "bytes");
            if (bytes.length == 0) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            digest = MessageDigest.getInstance("SHA-256").digest(bytes);
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            String key = ArraysKt.joinToString(digest, "", "", "", -1, "...", new ValueConverter(4));
            if (!this.entries.containsKey(key)) {
                // Copied so later changes to the caller's array cannot alter the cached bytes.
                byte[] copy = Arrays.copyOf(bytes, bytes.length);
                Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
                this.entries.put(key, copy);
                this.totalSize += copy.length;
                trim();
            } else {
                // The unused get moves the entry to the newest end of the access order, shielding
                // it from trim.
                this.entries.get(key);
            }
            return digest;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
