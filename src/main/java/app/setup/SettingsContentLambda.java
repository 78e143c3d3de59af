/*
 * Calls SetupScreens.setupSection with the six captured values in constructor order, plus flags
 * derived from changed; the changed value given to invoke is unboxed and dropped.
 */
package app.setup;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Redraws setupSection from the captured values.
 */
public final class SettingsContentLambda implements Function2 {
    public final ArrayList missing;
    public final boolean permanentlyDenied;
    public final Function0 onGrant;
    public final Function0 onOpenSettings;
    public final app.callback.Callback callback;
    public final Function0 onRunSetupAgain;
    public final int changed;

    public SettingsContentLambda(ArrayList missing, boolean permanentlyDenied, Function0 onGrant, Function0 onOpenSettings, app.callback.Callback callback, Function0 onRunSetupAgain, int changed) {
        this.missing = missing;
        this.permanentlyDenied = permanentlyDenied;
        this.onGrant = onGrant;
        this.onOpenSettings = onOpenSettings;
        this.callback = callback;
        this.onRunSetupAgain = onRunSetupAgain;
        // Stored so every call to invoke reuses the value given at construction rather than the
        // one passed to invoke.
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        l0.p_2 composer = (l0.p_2) composerArg;
        ((Number) changedArg).intValue();
        // The captured int is OR-ed with 1 before Q. For example, 0 becomes 1 and 6 becomes 7.
        int flags = l0.d_2.Q(this.changed | 1);
        // The three Function0 arguments share one type, so swapping onGrant, onOpenSettings or
        // onRunSetupAgain would still compile but hand setupSection the wrong action in that slot.
        SetupScreens.setupSection(this.missing, this.permanentlyDenied, this.onGrant, this.onOpenSettings, this.callback, this.onRunSetupAgain, composer, flags);
        return Unit.INSTANCE;
    }
}
