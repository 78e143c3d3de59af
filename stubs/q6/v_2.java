// Stand-in for a class the shrinker merged from several Compose libraries: rememberSaveable (N),
// HorizontalPager (b), Image (d), LazyColumn (e) and Spacer (g).
package q6;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class v_2 {
    private v_2() {
    }

    /**
     * Ignores inputs and saver: unlike rememberSaveable, a changed input keeps the old value and
     * nothing is saved for restoring.
     */
    public static Object N(Object[] inputs, Object saver, kotlin.jvm.functions.Function0 init, l0.Composer composer,
            int changed, int defaults) {
        Object value = composer.rememberedValue();
        if (value == l0.l_2.a) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    public static void b(z.d_2 state, Object modifier, Object contentPadding, Object pageSize, float pageSpacing,
            Object alignment, Object flingBehavior, boolean userScrollEnabled, Object key, Object nestedScroll,
            Object pageContent, l0.Composer composer, int changed) {
        LinearLayout pager = column(composer);
        composer.into(pager, () -> z.Pager.show(state, pageContent, composer));
    }

    public static void d(e1.f_2 bitmap, Object modifier, l0.Composer composer, int changed) {
        ImageView image = new ImageView(composer.context());
        image.setImageBitmap(bitmap.bitmap);
        composer.emit(image);
    }

    public static void e(Object modifier, Object state, Object padding, Object arrangement, Object alignment,
            Object fling, boolean reverse, kotlin.jvm.functions.Function1 content, l0.Composer composer, int changed) {
        LinearLayout list = column(composer);
        x.g_2 scope = new x.g_2();
        content.invoke(scope);
        composer.into(list, () -> scope.show(composer));
    }

    public static void g(l0.Composer composer, Object modifier) {
        android.widget.Space spacer = new android.widget.Space(composer.context());
        // A fixed 8 dp height; Compose's Spacer takes its size from the modifier, which is ignored
        // here.
        spacer.setMinimumHeight((int) (8 * composer.context().getResources().getDisplayMetrics().density));
        composer.emit(spacer);
    }

    private static LinearLayout column(l0.Composer composer) {
        LinearLayout layout = new LinearLayout(composer.context());
        layout.setOrientation(LinearLayout.VERTICAL);
        composer.emit(layout);
        return layout;
    }

    /** Compose's throwIllegalArgumentException, reached only from MultiLambda's unreached case 13. */
    public static void U(String message) {
        throw new IllegalArgumentException(message);
    }
}
