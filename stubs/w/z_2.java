// Stand-in for a Compose-internal class (the insets listener); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package w;

public abstract class z_2 implements android.view.View.OnAttachStateChangeListener {
}
