// Stand-in for a Compose-internal class (the wrapped composition's content); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package w1;

import kotlin.jvm.functions.Function2;

public class d2_2 {
    public d2_2(e2_2 wrapper, Function2 content, int kind) {
    }
}
