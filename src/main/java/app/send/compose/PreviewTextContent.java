/*
 * Sets up surrounding content from measurePolicy, the composer's locals and a materialized
 * modifier. It then writes the preview text, bounded by height, and, when hiddenChars is positive,
 * a hint line under it. The composer and its change bits arrive on each invoke.
 */
package app.send.compose;

import d2.c0_2;

import i0.b0_2;
import i0.d0_2;
import i0.n1_2;
import i0.r1_2;
import i0.s1;

import l0.j1_2;
import l0.m2_2;
import l0.p_2;

import v1.h_2;
import v1.j_2;
import v1.n_2;

import w.i;
import w.q_2;
import w.s_2;

import x0.l_2;
import x0.m_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import b.ExceptionFactory;

public final class PreviewTextContent implements Function2 {
    public final SendPreview preview;
    /**
     * Used to size the text's modifier through c_2.c; SendPreviewKt passes 35% of the screen
     * height here.
     */
    public final float height;

    public PreviewTextContent(SendPreview preview, float height) {
        this.preview = preview;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        // When the low two bits of changedArg equal 2 and composer.x() returns true, only
        // composer.L() runs and nothing is written.
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            s_2 measurePolicy = q_2.a(i.c, x0.a_2.o, composer, 0);
            int keyHash = composer.P;
            j1_2 locals = composer.m();
            x0.i modifier = x0.i.a;
            l_2 materialized = m_2.b(composer, modifier);
            j_2.c.getClass();
            n_2 factory = v1.i.b;
            composer.T();
            // composer.O decides between composer.l with the factory and composer.c0, so exactly
            // one of them runs on each call.
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.c0();
            }
            l0.d_2.N(v1.i.e, measurePolicy, composer);
            l0.d_2.N(v1.i.d, locals, composer);
            h_2 setKeyHash = v1.i.f;
            // The key hash is written when composer.O is true or when the value from composer.G()
            // differs from composer.P.
            if (composer.O || !Intrinsics.areEqual(composer.G(), keyHash)) {
                ExceptionFactory.updateNode(keyHash, composer, keyHash, setKeyHash);
            }
            l0.d_2.N(v1.i.c, materialized, composer);
            SendPreview preview = this.preview;
            String text = preview.text;
            int hiddenChars = preview.hiddenChars;
            m2_2 typography = s1.a;
            c0_2 textStyle = ((r1_2) composer.k(typography)).k;
            n1_2.b(text, r2.h_2.q0(androidx.compose.foundation.layout.c_2.c(height), r2.h_2.g0(composer)), 0L, 0L, 0L,
                    null, 0L, 0, false, 0, 0, textStyle, composer, 0, 65532);
            // For hiddenChars 5 the hint reads "+ 5 more characters, not shown here"; zero shows
            // no hint, and each branch passes its own key to composer.Q.
            if (hiddenChars > 0) {
                composer.Q(-1652307838);
                String hiddenText = "+ " + hiddenChars + " more characters, not shown here";
                c0_2 hintStyle = ((r1_2) composer.k(typography)).n;
                long hintColor = ((b0_2) composer.k(d0_2.a)).s;
                n1_2.b(hiddenText, androidx.compose.foundation.layout.b_2.f(modifier, 8, 0.0F, 0.0F, 13), hintColor,
                        0L, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 48, 65528);
            } else {
                composer.Q(-1665447188);
            }
            composer.p(false);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
