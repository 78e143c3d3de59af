/*
 * Hides a read-only form field's view from accessibility services while touch exploration is on,
 * and makes it important again when exploration turns off. The listener wraps a ComponentHolder
 * whose value must be a FieldViewHolder. Equality and hashing follow that holder, so two listeners
 * over equal holders count as the same listener.
 */
package accessibility;

import android.text.InputType;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import components.ComponentHolder;
import forms.FieldViewHolder;
import views.ResourceIds;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final ComponentHolder delegate;

    public TouchExplorationListener(ComponentHolder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TouchExplorationListener)) {
            return false;
        }
        TouchExplorationListener listener = (TouchExplorationListener) other;
        return this.delegate.equals(listener.delegate);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        // The cast throws ClassCastException if the holder's value is not a FieldViewHolder; a
        // field without a TextView makes the call do nothing.
        FieldViewHolder fieldViewHolder = (FieldViewHolder) this.delegate.value;
        TextView textView = fieldViewHolder.textView;
        if (textView == null) {
            return;
        }
        // Only fields with input type TYPE_NULL are toggled; text-entry fields keep their
        // accessibility setting.
        if (textView.getInputType() == InputType.TYPE_NULL) {
            View view = fieldViewHolder.view;
            // enabled true gives IMPORTANT_FOR_ACCESSIBILITY_NO and false gives YES, so the view
            // is hidden only while touch exploration is active.
            int importance = enabled ? View.IMPORTANT_FOR_ACCESSIBILITY_NO : View.IMPORTANT_FOR_ACCESSIBILITY_YES;
            int[] ids = ResourceIds.ids;
            view.setImportantForAccessibility(importance);
        }
    }
}
