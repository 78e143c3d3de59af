// Stand-in for a renamed androidx.core class (AccessibilityViewCommand.CommandArguments): the base
// of an accessibility action's argument types.
package commands;

public abstract class ActionArguments {
}
