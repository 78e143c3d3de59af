// Stand-in for Compose foundation's PagerState: j() is the current page, J holds the page-count
// provider, l() the page count; K is its Saver.
package z;

public final class d_2 {
    public static final i6.e0_2 K = new i6.e0_2();
    public final l0.SnapshotState J;
    final l0.SnapshotState page;

    public d_2(int currentPage, kotlin.jvm.functions.Function0 pageCount) {
        this.page = new l0.SnapshotState(currentPage);
        this.J = new l0.SnapshotState(pageCount);
    }

    public int j() {
        return page.getIntValue();
    }

    public Object l() {
        return ((kotlin.jvm.functions.Function0) J.getValue()).invoke();
    }
}
