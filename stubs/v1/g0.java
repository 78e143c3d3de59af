// Stand-in for a Compose-internal class (ContentDrawScope: c draws the content); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package v1;

public interface g0 {
    void c();
}
