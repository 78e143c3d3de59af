/*
 * Holds two static i0.b0_2 values built once when the class loads, plus a composable that wraps
 * content in one of them. ThemedContent reads the current Configuration from the Compose locals.
 * It picks darkColors when the night-mode bits equal UI_MODE_NIGHT_YES and lightColors otherwise,
 * then passes the choice with the content to i0.p0_2.a. In every case it hands a MultiActionBlock
 * to the scope returned by composer.r(), when there is one.
 */
package app.setup;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class MellanTheme {
    /**
     * Assigned once in the static block and shared by every ThemedContent call.
     */
    public static final i0.b0_2 lightColors;
    public static final i0.b0_2 darkColors;

    static {
        // Created through the factory i0.d0_2.e; the two trailing integers are passed exactly as
        // given.
        lightColors = i0.d0_2.e(
                e1.d0_2.c(4282005299L), e1.d0_2.c(4294967295L), e1.d0_2.c(4293189592L), e1.d0_2.c(4280294939L),
                e1.d0_2.c(4291347387L), e1.d0_2.c(4284110159L), e1.d0_2.c(4294967295L), e1.d0_2.c(4293518556L),
                e1.d0_2.c(4280557339L), e1.d0_2.c(4284110159L), e1.d0_2.c(4294967295L), e1.d0_2.c(4293518556L),
                e1.d0_2.c(4280557339L), e1.d0_2.c(4294637813L), e1.d0_2.c(4280097561L), e1.d0_2.c(4294637813L),
                e1.d0_2.c(4280097561L), e1.d0_2.c(4293386970L), e1.d0_2.c(4283123521L), e1.d0_2.c(4281478955L),
                e1.d0_2.c(4294242538L), e1.d0_2.c(4289930782L), e1.d0_2.c(4294967295L), e1.d0_2.c(4294565596L),
                e1.d0_2.c(4282453515L), e1.d0_2.c(4286413168L), e1.d0_2.c(4291807680L), e1.d0_2.c(4278190080L),
                e1.d0_2.c(4293979366L), e1.d0_2.c(4293584607L), e1.d0_2.c(4293189849L), e1.d0_2.c(4294308589L),
                e1.d0_2.c(4294967295L), 537395200, 8);
        // Unlike lightColors, built by calling the i0.b0_2 constructor directly, with two of its
        // arguments read from k0.a_2.
        darkColors = new i0.b0_2(
                e1.d0_2.c(4292268488L), e1.d0_2.c(4281479212L), e1.d0_2.c(4283057985L), e1.d0_2.c(4293386970L),
                e1.d0_2.c(4283057985L), e1.d0_2.c(4291413179L), e1.d0_2.c(4281544747L), e1.d0_2.c(4282794814L),
                e1.d0_2.c(4293386970L), e1.d0_2.c(4291413179L), e1.d0_2.c(4281544747L), e1.d0_2.c(4282794814L),
                e1.d0_2.c(4293386970L), e1.d0_2.c(4279637266L), e1.d0_2.c(4293321434L), e1.d0_2.c(4279637266L),
                e1.d0_2.c(4293321434L), e1.d0_2.c(4283057985L), e1.d0_2.c(4291544508L), e1.d0_2.c(4292268488L),
                e1.d0_2.c(4293321434L), e1.d0_2.c(4281479212L), e1.d0_2.c(4294097077L), e1.d0_2.c(4284486672L),
                e1.d0_2.c(4287372568L), e1.d0_2.c(4294565596L), e1.d0_2.c(4287926150L), e1.d0_2.c(4283057985L),
                e1.d0_2.c(4278190080L), k0.a_2.a, k0.a_2.b, e1.d0_2.c(4280426525L), e1.d0_2.c(4281084454L),
                e1.d0_2.c(4281807921L), e1.d0_2.c(4280163353L), e1.d0_2.c(4279242509L));
    }

    /**
     * The changed value carries the caller's flags. It is tested below and handed unchanged to the
     * MultiActionBlock.
     */
    public static final void ThemedContent(final t0.a_2 content, l0.p_2 composer, final int changed) {
        composer.R(-2108582426);
        // The body is skipped only when the low two bits of changed equal 2 and composer.x() is
        // true. For example, changed 6 gives 6 & 3 = 2, while changed 4 gives 0 and always runs
        // the body.
        if ((changed & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            // Masking with UI_MODE_NIGHT_MASK ignores the other uiMode bits. UI_MODE_NIGHT_NO and
            // UI_MODE_NIGHT_UNDEFINED both select lightColors.
            boolean darkMode = (((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            i0.p0_2.a(darkMode ? darkColors : lightColors, null, null, content, composer, 3072);
        }
        // This step runs after both the skip and the draw branch. A null scope is tolerated and
        // then nothing is stored.
        l0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new MultiActionBlock(changed, 4, content);
        }
    }
}
