// Stand-in for a shrunk holder of Compose members: E() is Icons.Filled.Check, M is
// rememberLauncherForActivityResult, h is Modifier.clip. (The kotlin members of this holder
// are written beside, in the kotlin stand-ins.)
package a;

public final class a_2 {
    private static j1.f_2 check;

    private a_2() {
    }

    public static j1.f_2 E() {
        if (check == null) {
            check = new j1.e_2("Filled.Check", 24, 24, 24, 24, 0, 0, false, 0).b();
        }
        return check;
    }

    public static c.m_2 M(v5.e_2 contract, kotlin.jvm.functions.Function1 onResult, l0.Composer composer) {
        return new c.m_2((androidx.activity.ComponentActivity) composer.consume(c.j_2.a), onResult);
    }

    public static x0.l_2 h(x0.l_2 modifier, c0.d_2 shape) {
        return modifier;
    }
}
