// Stand-in for Material 3's MaterialTheme: provides the colour scheme to its content.
package i0;

public final class p0_2 {
    private p0_2() {
    }

    public static void a(Object colorScheme, Object shapes, Object typography, Object content, l0.Composer composer,
            int changed) {
        // Only the colour scheme is provided, where MaterialTheme also provides the shapes and
        // typography.
        Object outer = composer.provide(d0_2.a, colorScheme);
        ((kotlin.jvm.functions.Function2) content).invoke(composer, 6);
        composer.provide(d0_2.a, outer);
    }
}
