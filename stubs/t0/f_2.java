// Stand-in for the Compose runtime's rememberComposableLambda: wraps a composable block.
package t0;

public final class f_2 {
    private f_2() {
    }

    public static a_2 b(int key, Object block, l0.Composer composer) {
        return new a_2(key, true, block);
    }
}
