/*
 * Argument type AccessibilityActionCompat attaches to the set-text action.
 */
package accessibility;

import commands.ActionArguments;

public abstract class TextActionType
extends ActionArguments {
}
