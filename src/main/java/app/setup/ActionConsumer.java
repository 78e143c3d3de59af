/*
 * Runs the wrapped CallbackAction when a tile-add request result is TILE_ADDED or
 * TILE_ALREADY_ADDED. Any other result, or a null one, returns without acting. A non-Integer
 * argument throws ClassCastException.
 */
package app.setup;

import android.app.StatusBarManager;

import java.util.function.Consumer;

public final class ActionConsumer implements Consumer {
    public final CallbackAction action;

    public ActionConsumer(CallbackAction action) {
        this.action = action;
    }

    @Override
    public final void accept(Object arg) {
        Integer result = (Integer) arg;
        if (result == null || result.intValue() != StatusBarManager.TILE_ADD_REQUEST_RESULT_TILE_ADDED) {
            if (result == null || result.intValue() != StatusBarManager.TILE_ADD_REQUEST_RESULT_TILE_ALREADY_ADDED) {
                return;
            }
        }
        this.action.invoke();
    }
}
