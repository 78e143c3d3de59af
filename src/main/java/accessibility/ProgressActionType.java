/*
 * Argument type AccessibilityActionCompat attaches to the set-progress action.
 */
package accessibility;

import commands.ActionArguments;

public abstract class ProgressActionType
extends ActionArguments {
}
