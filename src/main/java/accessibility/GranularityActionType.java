/*
 * Argument type AccessibilityActionCompat attaches to movement-granularity navigation actions.
 */
package accessibility;

import commands.ActionArguments;

public abstract class GranularityActionType
extends ActionArguments {
}
