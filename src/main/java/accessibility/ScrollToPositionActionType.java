/*
 * Argument type AccessibilityActionCompat attaches to the scroll-to-position action.
 */
package accessibility;

import commands.ActionArguments;

public abstract class ScrollToPositionActionType
extends ActionArguments {
}
