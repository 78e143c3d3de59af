// Stand-in for a class the shrinker merged from several libraries: its kotlinx member
// (ChannelKt.Channel), handed on to kotlinx, and two Compose velocity members (f, j) that only
// unreached code calls.
package k7;

public final class i {
    private i() {
    }

    /** Channel(capacity) with the other parameters defaulted (mask). */
    public static o7.e_2 a(int capacity, int mask, Object unused) {
        // Ignores mask: capacity is used even where the mask would default it.
        return new o7.e_2(kotlinx.coroutines.channels.ChannelKt.Channel(capacity,
                kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null));
    }

    /** Compose's Velocity(x, y), packed; only MultiLambda's unreached case 13 calls it. */
    public static long f(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** Compose's addPointerInputChange(tracker, change); unreached. */
    public static void j(q1.c_2 tracker, p1.m_2 change) {
    }
}
