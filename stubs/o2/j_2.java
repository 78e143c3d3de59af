// Stand-in for a Compose-internal class (LayoutDirection); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package o2;

public enum j_2 {
    Ltr,
    Rtl
}
