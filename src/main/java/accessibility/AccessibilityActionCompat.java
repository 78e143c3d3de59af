/*
 * Pairs an accessibility action id with a platform AccessibilityNodeInfo.AccessibilityAction, an
 * optional ViewPredicate and an optional argument class. The static block builds instances for the
 * platform's actions and keeps twelve of them in public constants. For actions added in later
 * Android releases it passes the platform constant when SDK_INT allows it, and otherwise lets the
 * constructor build an action from the id. Every constructor ends in the five-argument one, which
 * guarantees a non-null platformAction. That platform action is the identity used by equals and
 * hashCode, while toString prefers a readable action name.
 */
package accessibility;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

import support.Api34Actions;

public final class AccessibilityActionCompat {
    public static final AccessibilityActionCompat ACTION_CLICK;
    public static final AccessibilityActionCompat ACTION_ACCESSIBILITY_FOCUS;
    public static final AccessibilityActionCompat ACTION_CLEAR_ACCESSIBILITY_FOCUS;
    public static final AccessibilityActionCompat ACTION_SCROLL_FORWARD;
    public static final AccessibilityActionCompat ACTION_SCROLL_BACKWARD;
    public static final AccessibilityActionCompat ACTION_EXPAND;
    public static final AccessibilityActionCompat ACTION_COLLAPSE;
    public static final AccessibilityActionCompat ACTION_DISMISS;
    public static final AccessibilityActionCompat ACTION_SCROLL_UP;
    public static final AccessibilityActionCompat ACTION_SCROLL_LEFT;
    public static final AccessibilityActionCompat ACTION_SCROLL_DOWN;
    public static final AccessibilityActionCompat ACTION_SCROLL_RIGHT;
    /**
     * Argument type paired with the action, such as GranularityActionType; null for the actions
     * built here that take no arguments.
     */
    public final Class actionClass;
    /**
     * Id exactly as passed to the constructor; getActionId reads the id from platformAction
     * instead.
     */
    public final int actionId;
    /**
     * Optional view test; every instance built in the static block leaves it null.
     */
    public final ViewPredicate filter;
    /**
     * Never null after construction. getActionId and toString cast it to
     * AccessibilityNodeInfo.AccessibilityAction.
     */
    public final Object platformAction;

    static {
        // A null first argument resolves to the (String label, int actionId) constructor, so these
        // plain actions carry no label and no argument class.
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_FOCUS);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_CLEAR_FOCUS);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_SELECT);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_CLEAR_SELECTION);
        ACTION_CLICK = new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_CLICK);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_LONG_CLICK);
        ACTION_ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS);
        ACTION_CLEAR_ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS);
        // The (int, Class) constructor records which ActionArguments subclass describes this
        // action's parameters; the label stays null.
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_NEXT_AT_MOVEMENT_GRANULARITY, GranularityActionType.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_PREVIOUS_AT_MOVEMENT_GRANULARITY, GranularityActionType.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_NEXT_HTML_ELEMENT, HtmlElementActionType.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_PREVIOUS_HTML_ELEMENT, HtmlElementActionType.class);
        ACTION_SCROLL_FORWARD = new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
        ACTION_SCROLL_BACKWARD = new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_COPY);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_PASTE);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_CUT);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_SET_SELECTION, SelectionActionType.class);
        ACTION_EXPAND = new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_EXPAND);
        ACTION_COLLAPSE = new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_COLLAPSE);
        ACTION_DISMISS = new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_DISMISS);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_SET_TEXT, TextActionType.class);
        // From here on the platform's prebuilt AccessibilityAction constants are passed in, and
        // the constructor keeps them rather than building new ones.
        Object action = AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN;
        new AccessibilityActionCompat(action, android.R.id.accessibilityActionShowOnScreen, null, null, null);
        action = AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION;
        new AccessibilityActionCompat(action, android.R.id.accessibilityActionScrollToPosition, null, null, ScrollToPositionActionType.class);
        action = AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP;
        ACTION_SCROLL_UP = new AccessibilityActionCompat(action, android.R.id.accessibilityActionScrollUp, null, null, null);
        action = AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT;
        ACTION_SCROLL_LEFT = new AccessibilityActionCompat(action, android.R.id.accessibilityActionScrollLeft, null, null, null);
        action = AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN;
        ACTION_SCROLL_DOWN = new AccessibilityActionCompat(action, android.R.id.accessibilityActionScrollDown, null, null, null);
        action = AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT;
        ACTION_SCROLL_RIGHT = new AccessibilityActionCompat(action, android.R.id.accessibilityActionScrollRight, null, null, null);
        action = AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP;
        new AccessibilityActionCompat(action, android.R.id.accessibilityActionPageUp, null, null, null);
        action = AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN;
        new AccessibilityActionCompat(action, android.R.id.accessibilityActionPageDown, null, null, null);
        action = AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT;
        new AccessibilityActionCompat(action, android.R.id.accessibilityActionPageLeft, null, null, null);
        action = AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT;
        new AccessibilityActionCompat(action, android.R.id.accessibilityActionPageRight, null, null, null);
        action = AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK;
        new AccessibilityActionCompat(action, android.R.id.accessibilityActionContextClick, null, null, null);
        action = AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS;
        new AccessibilityActionCompat(action, android.R.id.accessibilityActionSetProgress, null, null, ProgressActionType.class);
        action = AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW;
        new AccessibilityActionCompat(action, android.R.id.accessibilityActionMoveWindow, null, null, MoveWindowActionType.class);
        action = AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP;
        new AccessibilityActionCompat(action, android.R.id.accessibilityActionShowTooltip, null, null, null);
        action = AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP;
        new AccessibilityActionCompat(action, android.R.id.accessibilityActionHideTooltip, null, null, null);
        // Below R the constant is absent, so null is passed and the constructor builds an
        // unlabelled action from the id instead. The S_V2, TIRAMISU and UPSIDE_DOWN_CAKE checks below
        // work the same way.
        action = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null;
        new AccessibilityActionCompat(action, android.R.id.accessibilityActionPressAndHold, null, null, null);
        action = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null;
        new AccessibilityActionCompat(action, android.R.id.accessibilityActionImeEnter, null, null, null);
        action = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null;
        new AccessibilityActionCompat(action, android.R.id.accessibilityActionDragStart, null, null, null);
        action = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null;
        new AccessibilityActionCompat(action, android.R.id.accessibilityActionDragDrop, null, null, null);
        action = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null;
        new AccessibilityActionCompat(action, android.R.id.accessibilityActionDragCancel, null, null, null);
        action = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null;
        new AccessibilityActionCompat(action, android.R.id.accessibilityActionShowTextSuggestions, null, null, null);
        action = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? Api34Actions.scrollInDirection() : null;
        new AccessibilityActionCompat(action, android.R.id.accessibilityActionScrollInDirection, null, null, null);
    }

    public AccessibilityActionCompat(int actionId, Class actionClass) {
        this(null, actionId, null, null, actionClass);
    }

    public AccessibilityActionCompat(String label, int actionId) {
        this(null, actionId, label, null, null);
    }

    /**
     * A fresh platform action is built from actionId and label only when none is given. When one
     * is given, the label argument goes unused: passing ACTION_SCROLL_UP keeps that constant's own
     * id and label.
     */
    public AccessibilityActionCompat(Object platformAction, int actionId, CharSequence label, ViewPredicate filter, Class actionClass) {
        this.actionId = actionId;
        this.filter = filter;
        platformAction = platformAction == null ? new AccessibilityNodeInfo.AccessibilityAction(this.actionId, label) : platformAction;
        this.platformAction = platformAction;
        this.actionClass = actionClass;
    }

    /**
     * The two ids agree whenever the constructor built the platform action from actionId.
     */
    public final int getActionId() {
        return ((AccessibilityNodeInfo.AccessibilityAction)this.platformAction).getId();
    }

    /**
     * Two wrappers are equal when their platform actions are equal, whatever their filter,
     * actionClass or actionId field. Null and any non-wrapper are unequal.
     */
    public final boolean equals(Object other) {
        boolean equal;
        block1 : {
            if (other == null) {
                return false;
            }
            boolean matches = other instanceof AccessibilityActionCompat;
            equal = false;
            if (!matches) {
                return false;
            }
            other = ((AccessibilityActionCompat)other).platformAction;
            Object action = this.platformAction;
            if (action == null) {
                if (other == null) break block1;
                return false;
            }
            matches = action.equals(other);
            if (!matches) {
                return false;
            }
        }
        equal = true;
        return equal;
    }

    /**
     * Hashes the platform action so it stays consistent with equals; the 0 case matches equals
     * treating two null actions as equal.
     */
    public final int hashCode() {
        return this.platformAction != null ? this.platformAction.hashCode() : 0;
    }

    /**
     * Uses NodeInfoCompat's name for actionId, and falls back to the label only when that name is
     * ACTION_UNKNOWN and a label exists. For example, an unknown id labelled "Archive" prints
     * "AccessibilityActionCompat: Archive".
     */
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("AccessibilityActionCompat: ");
        String actionName = NodeInfoCompat.actionName(this.actionId);
        String name = actionName;
        if (actionName.equals("ACTION_UNKNOWN")) {
            name = actionName;
            if (((AccessibilityNodeInfo.AccessibilityAction)this.platformAction).getLabel() != null) {
                name = ((AccessibilityNodeInfo.AccessibilityAction)this.platformAction).getLabel().toString();
            }
        }
        return stringBuilder.append(name).toString();
    }
}
