/*
 * Builds a helper whose map starts with the entries of another helper's map; its geometry methods
 * throw AbstractMethodError.
 */
package app.layouthelper;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class LayoutHelperCopy extends LayoutHelper {
    public LayoutHelperCopy(LayoutHelper initialExtras) {

        // A null argument fails here, before any copying. The cast needs the source's
        // layoutManager to be a LinkedHashMap, as the no-argument constructor makes it; putAll
        // copies entry references, so later changes to the source map are not seen here.
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        ((LinkedHashMap) layoutManager).putAll((LinkedHashMap) initialExtras.layoutManager);
    }

    @Override
    public int getDecoratedStart(View view) {
        throw new AbstractMethodError();
    }

    @Override
    public int getTotalSpace() {
        throw new AbstractMethodError();
    }

    @Override
    public int getEndAfterPadding() {
        throw new AbstractMethodError();
    }

    @Override
    public int getStartAfterPadding() {
        throw new AbstractMethodError();
    }

    @Override
    public int getDecoratedEnd(View view) {
        throw new AbstractMethodError();
    }
}
