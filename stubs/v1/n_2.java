// Stand-in for a Compose UI class (ComposeUiNode's constructor type); a marker here.
package v1;

public final class n_2 {
}
