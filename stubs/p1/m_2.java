// Stand-in for a Compose-internal class (PointerInputChange); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package p1;

public class m_2 {
}
