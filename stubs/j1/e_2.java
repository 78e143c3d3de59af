// Stand-in for Compose's ImageVector.Builder: keeps the name; path nodes are not drawn.
package j1;

import java.util.ArrayList;

public final class e_2 {
    private final String name;

    /**
     * Keeps only the name; Compose's builder also keeps size, viewport and tint.
     */
    public e_2(String name, float width, float height, float viewportWidth, float viewportHeight, long tint,
            int blendMode, boolean autoMirror, int defaults) {
        this.name = name;
    }

    public static void a(e_2 builder, ArrayList nodes, e1.j0_2 fill) {
    }

    public f_2 b() {
        return new f_2(name);
    }
}
