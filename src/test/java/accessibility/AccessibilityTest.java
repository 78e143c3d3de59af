/*
 * Checks the accessibility wrappers under Robolectric: the action constants against a real node,
 * the provider wrapper's forwarding to its NodeTreeProvider, and the listener that hides a
 * non-editable field's icon while touch exploration is on.
 */
package accessibility;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import components.ComponentHolder;
import forms.FieldViewHolder;
import nodes.NodeTreeProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityTest {
    @Test
    public void actionsApplyToANodeAndNameThemselves() {
        AccessibilityNodeInfo node = new AccessibilityNodeInfo();
        // platformAction is cast to the framework action type and added to a real node, so finding
        // it in the action list shows the compat constants wrap real framework actions.
        node.addAction((AccessibilityNodeInfo.AccessibilityAction) AccessibilityActionCompat.ACTION_CLICK.platformAction);
        node.addAction((AccessibilityNodeInfo.AccessibilityAction) AccessibilityActionCompat.ACTION_SCROLL_UP.platformAction);
        assertTrue(node.getActionList().contains(AccessibilityActionCompat.ACTION_CLICK.platformAction));
        assertTrue(node.getActionList().contains(AccessibilityActionCompat.ACTION_SCROLL_UP.platformAction));
        assertEquals(AccessibilityNodeInfo.ACTION_CLICK, AccessibilityActionCompat.ACTION_CLICK.getActionId());
        // toString names a standard action by its constant and a custom one by its label, both
        // after the same prefix.
        assertEquals("AccessibilityActionCompat: ACTION_CLICK", AccessibilityActionCompat.ACTION_CLICK.toString());
        assertEquals("AccessibilityActionCompat: Archive", new AccessibilityActionCompat("Archive", 0x7f0b0001).toString());
    }

    @Test
    public void providerWrapperHandsNodesAndActionsToTheProvider() {
        AccessibilityNodeInfo node = new AccessibilityNodeInfo();
        Bundle[] performed = new Bundle[1];
        NodeProviderWrapper wrapper = new NodeProviderWrapper(new NodeTreeProvider() {
            @Override
            public NodeInfoCompat createNodeInfo(int virtualViewId) {
                // Only id 7 has a node; the wrapper must return that exact platform node, and pass
                // null through for id 8.
                return virtualViewId == 7 ? new NodeInfoCompat(node) : null;
            }

            @Override
            public boolean performAction(int virtualViewId, int action, Bundle arguments) {
                // The arguments bundle is captured so the test can check that the wrapper forwards
                // the same instance.
                performed[0] = arguments;
                return virtualViewId == 7 && action == AccessibilityNodeInfo.ACTION_CLICK;
            }
        });
        assertSame(node, wrapper.createAccessibilityNodeInfo(7));
        assertEquals(null, wrapper.createAccessibilityNodeInfo(8));
        Bundle arguments = new Bundle();
        assertTrue(wrapper.performAction(7, AccessibilityNodeInfo.ACTION_CLICK, arguments));
        assertSame(arguments, performed[0]);
    }

    @Test
    public void touchExplorationHidesTheIconOfANonEditableField() {
        Context context = RuntimeEnvironment.getApplication();
        TextView field = new TextView(context);
        // Input type 0 leaves the field with no editable input, which is the case in which the
        // icon is hidden.
        field.setInputType(0);
        View icon = new View(context);
        ComponentHolder holder = new ComponentHolder(new FieldViewHolder(field, icon));
        TouchExplorationListener listener = new TouchExplorationListener(holder);
        listener.onTouchExplorationStateChanged(true);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO, icon.getImportantForAccessibility());
        listener.onTouchExplorationStateChanged(false);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_YES, icon.getImportantForAccessibility());
        // Two listeners built over the same holder compare equal.
        assertEquals(listener, new TouchExplorationListener(holder));
    }
}
