package app.setup;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Redraws setupSection from the captured values. The field named for hidden apps is filled from
 * the parameter onHiddenCountChange.
 */
public final class SettingsContentLambda implements Function2 {
    public final ArrayList $items;
    public final boolean $readContactsState;
    public final Function0 $onClearHistory;
    public final Function0 $onReadContactsPermission;
    public final app.callback.Callback $readNotificationHistory;
    public final Function0 $onShowHiddenApps;
    public final int $readContactsState$iv;

    public SettingsContentLambda(ArrayList items, boolean z, Function0 function0, Function0 function02, app.callback.Callback callback, Function0 onHiddenCountChange, int i) {
        this.$items = items;
        this.$readContactsState = z;
        this.$onClearHistory = function0;
        this.$onReadContactsPermission = function02;
        this.$readNotificationHistory = callback;
        this.$onShowHiddenApps = onHiddenCountChange;
        this.$readContactsState$iv = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l0.p_2 composer = (l0.p_2) obj;
        ((Number) obj2).intValue();
        // The captured int is OR-ed with 1 before Q. For example, 0 becomes 1 and 6 becomes 7. The
        // boolean field sharing its base name plays no part here.
        int iUpdateChangedFlags = l0.d_2.Q(this.$readContactsState$iv | 1);
        Function0 function0 = this.$onShowHiddenApps;
        app.callback.Callback callback = this.$readNotificationHistory;
        SetupScreens.setupSection(this.$items, this.$readContactsState, this.$onClearHistory, this.$onReadContactsPermission, callback, function0, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
