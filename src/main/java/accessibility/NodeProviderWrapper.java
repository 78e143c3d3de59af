package accessibility;

import nodes.NodeTreeProvider;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

/**
 * Adapts a NodeTreeProvider to the platform node provider, converting between NodeInfoCompat and
 * AccessibilityNodeInfo on each call.
 */
public final class NodeProviderWrapper
extends AccessibilityNodeProvider {
    public final NodeTreeProvider provider;

    public NodeProviderWrapper(NodeTreeProvider provider) {
        this.provider = provider;
    }

    public final void addExtraDataToAccessibilityNodeInfo(int n, AccessibilityNodeInfo accessibilityNodeInfo, String string, Bundle bundle) {
        NodeInfoCompat nodeInfoCompat = new NodeInfoCompat(accessibilityNodeInfo);
        this.provider.addExtraData(n, nodeInfoCompat, string, bundle);
    }

    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int n) {
        NodeInfoCompat nodeInfoCompat = this.provider.createNodeInfo(n);
        // A null from the provider means there is no node for that id, and it is passed on as
        // null.
        if (nodeInfoCompat == null) {
            return null;
        }
        return nodeInfoCompat.info;
    }

    public final List findAccessibilityNodeInfosByText(String string, int n) {
        this.provider.getClass();
        return null;
    }

    public final AccessibilityNodeInfo findFocus(int n) {
        NodeInfoCompat nodeInfoCompat = this.provider.findFocus(n);
        if (nodeInfoCompat == null) {
            return null;
        }
        return nodeInfoCompat.info;
    }

    /**
     * The virtual view id, action id and arguments go to the provider unchanged, and its result is
     * returned.
     */
    public final boolean performAction(int n, int n2, Bundle bundle) {
        return this.provider.performAction(n, n2, bundle);
    }
}
