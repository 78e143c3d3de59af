/*
 * Argument type AccessibilityActionCompat attaches to next/previous HTML element actions.
 */
package accessibility;

import commands.ActionArguments;

public abstract class HtmlElementActionType
extends ActionArguments {
}
