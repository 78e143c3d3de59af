/*
 * Base for helpers built around one layoutManager object, with abstract start, end and space
 * queries left to subclasses. create turns orientation 0 or 1 into a u_2 built with that same
 * value. The field holds either a fresh LinkedHashMap or the given d0_2, depending on which
 * constructor ran.
 */
package app.layouthelper;

import android.graphics.Rect;
import android.view.View;

import f4.d0_2;
import f4.u_2;

import java.util.LinkedHashMap;

// Base layout helper that wraps layout manager extras.
public abstract class LayoutHelper {
	/**
	 * Typed as Object because it holds either a map or a d0_2; a subclass that casts it must have
	 * used the matching constructor.
	 */
	public final Object layoutManager;

	public LayoutHelper() {
		this.layoutManager = new LinkedHashMap();
	}

	abstract public int getDecoratedStart(View view);

	public static LayoutHelper create(
		d0_2 layoutManager, int orientation
	) {
		if (orientation == 0) {
			return new u_2(layoutManager, 0);
		} else if (orientation == 1) {
			return new u_2(layoutManager, 1);
		} else {
			// Any other orientation, for example 2 or -1, is rejected here.
			throw new IllegalArgumentException("invalid orientation");
		}
	}

	public LayoutHelper(d0_2 layoutManager) {
		new Rect();
		this.layoutManager = layoutManager;
	}

    public abstract int getTotalSpace();

    public abstract int getEndAfterPadding();

	public abstract int getStartAfterPadding();

	public abstract int getDecoratedEnd(View view);

}
