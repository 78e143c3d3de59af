/*
 * Adapts a NodeTreeProvider to the platform AccessibilityNodeProvider so the framework can query
 * virtual views through it. Platform node infos are wrapped in NodeInfoCompat on the way in. The
 * provider's NodeInfoCompat results are unwrapped on the way out, with a null result passed back
 * as null.
 */
package accessibility;

import nodes.NodeTreeProvider;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public final class NodeProviderWrapper
extends AccessibilityNodeProvider {
    public final NodeTreeProvider provider;

    public NodeProviderWrapper(NodeTreeProvider provider) {
        this.provider = provider;
    }

    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        NodeInfoCompat nodeInfoCompat = new NodeInfoCompat(info);
        this.provider.addExtraData(virtualViewId, nodeInfoCompat, extraDataKey, arguments);
    }

    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeInfoCompat nodeInfoCompat = this.provider.createNodeInfo(virtualViewId);
        if (nodeInfoCompat == null) {
            return null;
        }
        return nodeInfoCompat.info;
    }

    /**
     * Returns null for any text and id; the getClass call only checks that provider is non-null.
     */
    public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        this.provider.getClass();
        return null;
    }

    public final AccessibilityNodeInfo findFocus(int focus) {
        NodeInfoCompat nodeInfoCompat = this.provider.findFocus(focus);
        if (nodeInfoCompat == null) {
            return null;
        }
        return nodeInfoCompat.info;
    }

    /**
     * Passes the provider's result straight back as the framework's handled flag.
     */
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return this.provider.performAction(virtualViewId, action, arguments);
    }
}
