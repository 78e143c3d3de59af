// Stand-in for a Compose-internal class (CompositionImpl: w records a read, j sets the content); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package l0;

public class u_2 {
    public void w(Object value) {
    }

    public void j(Object content) {
    }
}
