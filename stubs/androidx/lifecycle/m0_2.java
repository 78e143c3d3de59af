// Stand-in for a shrunk lambda class; kind 27 is the pager state factory
// { PagerState(0, pageCount) }.
package androidx.lifecycle;

import kotlin.jvm.functions.Function0;

public final class m0_2 implements Function0 {
    private final Object argument;

    public m0_2(int kind, Object argument) {
        // The kind is ignored, so every instance makes the kind 27 pager state.
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        return new z.d_2(0, (kotlin.jvm.functions.Function0) argument);
    }
}
