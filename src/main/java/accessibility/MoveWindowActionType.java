/*
 * Argument type AccessibilityActionCompat attaches to the move-window action.
 */
package accessibility;

import commands.ActionArguments;

public abstract class MoveWindowActionType
extends ActionArguments {
}
