package app.setup;

import java.util.function.Consumer;

public final class ActionConsumer implements Consumer {
    public final CallbackAction action;

    public ActionConsumer(CallbackAction action) {
        this.action = action;
    }

    @Override
    public final void accept(Object obj) {
        // A non-Integer argument throws ClassCastException; null, 0, 3 and other values return
        // without invoking.
        Integer num = (Integer) obj;
        // Only the values 1 and 2 trigger the action.
        if (num == null || num.intValue() != 2) {
            if (num == null || num.intValue() != 1) {
                return;
            }
        }
        this.action.invoke();
    }
}
