// Stand-in for a Compose UI class (ComposeUiNode.Companion): the node constructor and property setters.
package v1;

public final class i {
    public static final n_2 b = new n_2();
    public static final h_2 c = new h_2();
    public static final h_2 d = new h_2();
    public static final h_2 e = new h_2();
    public static final h_2 f = new h_2();

    private i() {
    }
}
