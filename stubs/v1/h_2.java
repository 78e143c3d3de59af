// Stand-in for a Compose UI class (a ComposeUiNode property setter); a marker the node updater compares.
package v1;

public final class h_2 {
}
