// Stand-in for Compose UI's dialog window holder: l is the dialog's Window.
package r2;

public class l_2 {
    public android.view.Window l;
}
