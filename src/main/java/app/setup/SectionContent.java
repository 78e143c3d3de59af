/*
 * Each invocation calls NotificationScreensKt.MirroredAppItem with the stored entry, enabled flag
 * and callback. It passes l0.d_2.Q(1) instead of the incoming change flags. The constructor's last
 * int is never read.
 */
package app.setup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SectionContent implements Function2 {
    public final AppEntry entry;
    public final boolean enabled;
    public final Function1 onEnabledChanged;

    public SectionContent(AppEntry entry, boolean enabled, Function1 onEnabledChanged, int ignored) {
        this.entry = entry;
        this.enabled = enabled;
        this.onEnabledChanged = onEnabledChanged;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        l0.p_2 composer = (l0.p_2) composerArg;
        ((Integer) changedArg).intValue();
        NotificationScreensKt.MirroredAppItem(this.entry, this.enabled, this.onEnabledChanged, composer, l0.d_2.Q(1));
        return Unit.INSTANCE;
    }
}
