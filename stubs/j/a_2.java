// Stand-in for a renamed androidx.appcompat class (ContextThemeWrapper), which no registry serves
// as a jar: the platform's wrapper, keeping the theme resource in field a.
package j;

import android.content.Context;
import android.view.ContextThemeWrapper;

public class a_2 extends ContextThemeWrapper {
    public final int a;

    public a_2(Context base, int themeResId) {
        super(base, themeResId);
        this.a = themeResId;
    }
}
