// Stand-in for a Compose-internal class (the font cache: b stores a loaded font list, c drops it); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package g2;

public class b_2 {
    public void b(h2.q_2 font, h2.r_2 fontList) {
    }

    public void c(h2.q_2 font) {
    }
}
