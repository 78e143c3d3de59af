// Stand-in for a Compose-internal class (Recomposer: lock b, close cause d, state r); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package l0;

import kotlinx.coroutines.flow.MutableStateFlow;

public class v1_2 {
    public final Object b = new Object();
    public Throwable d;
    public MutableStateFlow r;
}
