// Stand-in for the Compose runtime's ComposableLambdaImpl: a composable block called with 2
// (composer, changed), 3 (receiver, composer, changed) or 4 (receiver, index, composer, changed)
// arguments, whichever interface family the block implements.
package t0;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class a_2 implements Function2, Function3, kotlin.jvm.functions.Function4 {
    public final int key;
    public final Object block;

    public a_2(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function2) block).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function3) block).invoke(receiver, composer, changed);
    }

    @Override
    public Object invoke(Object receiver, Object index, Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function4) block).invoke(receiver, index, composer, changed);
    }

    public Object d(l0.Composer composer, int changed) {
        return invoke(composer, changed);
    }
}
