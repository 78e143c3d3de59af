/*
 * Fills an outlined card's column scope. Unless the change flags call for a skip, it builds one
 * layout node from a modifier made with 20 and a measure policy made with 12. It writes the
 * policy, the local map, the hash and the modifier through l0.d_2.N and
 * ExceptionFactory.updateNode. It then shows the title through i0.n1_2.b and runs content, and
 * p(true) is called last.
 */
package app.setup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import b.ExceptionFactory;

public final class OutlinedCardContent implements Function3 {
    public final String title;
    public final t0.a_2 content;

    public OutlinedCardContent(String title, t0.a_2 content) {
        this.title = title;
        this.content = content;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        w.t_2 columnScope = (w.t_2) receiver;
        l0.p_2 composer = (l0.p_2) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(columnScope, "$this$OutlinedCard");
        // Mask 17 keeps bits 0 and 4, and the result equals 16 only when bit 4 is set and bit 0 is
        // clear. For example, changed 18 gives 16, so x() decides; changed 17 gives 17, so the
        // body runs.
        int skipBits = changed & 17;
        if (skipBits == 16 && composer.x()) {
            composer.L();
        } else {
            x0.l_2 paddedModifier = androidx.compose.foundation.layout.b_2.c(20);
            w.s_2 measurePolicy = w.q_2.a(w.i.g(12), x0.a_2.o, composer, 6);
            // The hash is read before node creation so it can be compared against G()'s stored
            // value below.
            int hash = composer.P;
            l0.j1_2 localMap = composer.m();
            x0.l_2 materializedModifier = x0.m_2.b(composer, paddedModifier);
            v1.j_2.c.getClass();
            v1.n_2 nodeFactory = v1.i.b;
            composer.T();
            // composer.O picks exactly one of l(nodeFactory) or c0() before the N updates run.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.c0();
            }
            l0.d_2.N(v1.i.e, measurePolicy, composer);
            l0.d_2.N(v1.i.d, localMap, composer);
            v1.h_2 hashSetter = v1.i.f;
            // The hash is written when O is set or the stored value differs from the current hash,
            // so an unchanged hash is not rewritten.
            if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(hash))) {
                ExceptionFactory.updateNode(hash, composer, hash, hashSetter);
            }
            l0.d_2.N(v1.i.c, materializedModifier, composer);
            i0.n1_2.b(this.title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((i0.r1_2) composer.k(i0.s1.a)).h, composer, 0, 65534);
            this.content.invoke(w.t_2.a, composer, 6);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
