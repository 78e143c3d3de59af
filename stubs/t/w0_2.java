// Stand-in for a Compose-internal class (a drag scope over its scrolling logic a); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package t;

public class w0_2 {
    public x0_2 a;
}
