// Stand-in for a class the shrinker merged from several libraries: its androidx.core member
// (ContextCompat.checkSelfPermission, whose library no registry serves, so it asks the Context
// itself) and its Compose members: E() is Icons.Filled.Check, M is
// rememberLauncherForActivityResult, h is Modifier.clip.
package a;

import android.content.Context;
import android.os.Process;

public final class a_2 {
    private a_2() {
    }

    /** checkSelfPermission: PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED. */
    public static int g(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
    private static j1.f_2 check;

    public static j1.f_2 E() {
        if (check == null) {
            check = new j1.e_2("Filled.Check", 24, 24, 24, 24, 0, 0, false, 0).b();
        }
        return check;
    }

    public static c.m_2 M(v5.e_2 contract, kotlin.jvm.functions.Function1 onResult, l0.Composer composer) {
        // The contract is ignored here, so the launcher only ever asks for permissions, unlike
        // Compose, whose launcher runs the contract it is given.
        return new c.m_2((androidx.activity.ComponentActivity) composer.consume(c.j_2.a), onResult);
    }

    public static x0.l_2 h(x0.l_2 modifier, c0.d_2 shape) {
        // Returns the modifier unchanged, so nothing is clipped here, unlike Compose's
        // Modifier.clip, which adds a layer clipped to the shape.
        return modifier;
    }
}
