// Stand-in for a renamed androidx.core class (the commit-content listener that hands content to a
// view): holds that view.
package component;

import android.view.View;

public final class ComponentHolder {
    public final View view;

    public ComponentHolder(View view) {
        this.view = view;
    }
}
