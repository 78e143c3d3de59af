// Stand-in for a Compose-internal class (a velocity sample); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package q1;

public class a_2 {
}
