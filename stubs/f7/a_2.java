// Stand-in for a shrunk holder's Compose members: a (field) caches Icons.Filled.Notifications,
// Q is Drawable.toBitmap, a(...) is BackHandler. (The kotlin members of this holder are written
// beside, in the kotlin stand-ins.)
package f7;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class a_2 {
    public static j1.f_2 a;

    private a_2() {
    }

    public static Bitmap Q(Drawable drawable, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** BackHandler: while composed and enabled, the Activity's back press calls onBack. */
    public static void a(boolean enabled, kotlin.jvm.functions.Function0 onBack, l0.Composer composer, int changed) {
        Object activity = composer.consume(c.j_2.a);
        if (activity instanceof androidx.activity.ComponentActivity owner) {
            // Replaces a single handler and never clears it, where BackHandler adds a callback
            // that it removes on dispose.
            owner.onBack = enabled ? onBack : null;
        }
    }
}
