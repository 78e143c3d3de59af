// Stand-in for a renamed androidx.recyclerview class (RecyclerView.LayoutManager): lays out the
// children of one view group, with no item decorations.
package f4;

import android.view.ViewGroup;

public class d0_2 {
    public final ViewGroup parent;

    public d0_2(ViewGroup parent) {
        this.parent = parent;
    }
}
