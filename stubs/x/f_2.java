// Stand-in for Compose foundation's LazyListInterval: key, content type and item content.
package x;

public final class f_2 {
    public final t0.a_2 item;

    public f_2(Object key, Object type, t0.a_2 item) {
        this.item = item;
    }
}
