// Stand-in for a renamed androidx.core class (AccessibilityNodeInfoCompat): wraps a platform node.
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public final class NodeInfoCompat {
    public final AccessibilityNodeInfo info;

    public NodeInfoCompat(AccessibilityNodeInfo info) {
        this.info = info;
    }

    /** The platform's name for a standard action id, such as ACTION_CLICK for 16. */
    public static String actionName(int actionId) {
        for (Field field : AccessibilityNodeInfo.class.getFields()) {
            try {
                if (field.getName().startsWith("ACTION_") && field.getType() == int.class
                        && Modifier.isStatic(field.getModifiers()) && field.getInt(null) == actionId) {
                    return field.getName();
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return "ACTION_UNKNOWN";
    }
}
