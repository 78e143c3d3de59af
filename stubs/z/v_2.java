// Stand-in for Compose foundation's PagerScope, the receiver of a page's content.
package z;

public final class v_2 {
    static final v_2 INSTANCE = new v_2();

    private v_2() {
    }
}
