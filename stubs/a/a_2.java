// Stand-in for a class the shrinker merged from several libraries: its kotlin-stdlib member
// (RangesKt.coerceIn) and its androidx.core member (ContextCompat.checkSelfPermission, whose
// library no registry serves, so it asks the Context itself).
package a;

import android.content.Context;
import android.os.Process;

public final class a_2 {
    private a_2() {
    }

    /** coerceIn(value, minimum, maximum). */
    public static int l(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /** checkSelfPermission: PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED. */
    public static int g(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
