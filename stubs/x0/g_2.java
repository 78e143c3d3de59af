// Stand-in for a Compose UI class (ComposedModifier).
package x0;

public final class g_2 implements l_2 {
    public g_2(Object factory) {
    }
}
