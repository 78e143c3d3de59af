// Stand-in for a renamed androidx.core class (AccessibilityNodeProviderCompat): a provider of
// virtual accessibility nodes. A subclass supplies the nodes; by default there are none.
package nodes;

import android.os.Bundle;

import accessibility.NodeInfoCompat;

public class NodeTreeProvider {
    public void addExtraData(int virtualViewId, NodeInfoCompat info, String extraDataKey, Bundle arguments) {
    }

    public NodeInfoCompat createNodeInfo(int virtualViewId) {
        return null;
    }

    public NodeInfoCompat findFocus(int focus) {
        return null;
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }
}
