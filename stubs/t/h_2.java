// Stand-in for a Compose-internal class (a pointer entry); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package t;

public class h_2 {
}
