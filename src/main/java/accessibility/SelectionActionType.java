/*
 * Argument type AccessibilityActionCompat attaches to the set-selection action.
 */
package accessibility;

import commands.ActionArguments;

public abstract class SelectionActionType
extends ActionArguments {
}
