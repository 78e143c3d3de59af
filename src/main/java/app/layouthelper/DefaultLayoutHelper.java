/*
 * Provides one shared helper whose only usable state is the empty LinkedHashMap that the inherited
 * no-argument constructor puts in layoutManager; each geometry method throws AbstractMethodError.
 */
package app.layouthelper;

import android.view.View;

// Shared empty instance backed by an empty map.
public final class DefaultLayoutHelper extends LayoutHelper {
	/**
	 * Created once when the class initializes, so this field always refers to the same instance
	 * and map.
	 */
	public static final DefaultLayoutHelper DEFAULT = new DefaultLayoutHelper();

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
