// Stand-in for a renamed androidx.core class (ViewCompat's receive-content call): hands content to
// the platform's receive-content path of a view.
package content;

import android.view.ContentInfo;
import android.view.View;

public final class ResourceIds {
    private ResourceIds() {
    }

    /** Returns what the view did not take, or null when it took everything. */
    public static Object receiveContent(View view, Object payload) {
        // Any other payload comes back whole, where ViewCompat first offers it to the view's
        // compat receive-content listener, if one is set.
        if (payload instanceof ContentInfo) {
            return view.performReceiveContent((ContentInfo) payload);
        }
        // Below API 31 the platform has no receive-content path, so nothing is taken.
        return payload;
    }
}
