/*
 * Calls NotificationAccessStatus again with the three captured flags, passing changed OR 1 through
 * l0.d_2.Q and defaults unchanged; the changed value given to invoke is discarded.
 */
package app.setup;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Redraws NotificationAccessStatus from the captured values.
 */
public final class ScreenContentLambda implements Function2 {
    public final boolean checkEnabled;
    public final boolean granted;
    public final boolean centered;
    public final int changed;
    /**
     * Not OR-ed like changed; passed as the last argument exactly as captured.
     */
    public final int defaults;

    public ScreenContentLambda(boolean checkEnabled, boolean granted, boolean centered, int changed, int defaults) {
        this.checkEnabled = checkEnabled;
        this.granted = granted;
        this.centered = centered;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        l0.p_2 composer = (l0.p_2) composerArg;
        ((Number) changedArg).intValue();
        // OR-ing with 1 keeps the other bits: changed 6 gives Q(7), and 1 stays 1.
        int flags = l0.d_2.Q(this.changed | 1);
        NotificationScreensKt.NotificationAccessStatus(this.checkEnabled, this.granted, this.centered, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
