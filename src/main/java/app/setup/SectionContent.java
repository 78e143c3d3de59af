package app.setup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SectionContent implements Function2 {
    public final AppEntry item;
    public final boolean enabled;
    public final Function1 onClick;

    /**
     * The fourth constructor argument is not stored.
     */
    public SectionContent(AppEntry item, boolean enabled, Function1 onClick, int ignored) {
        this.item = item;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l0.p_2 composer = (l0.p_2) obj;
        ((Integer) obj2).intValue();
        // The changed value is unboxed but unused; Q(1) is passed instead.
        NotificationScreensKt.MirroredAppItem(this.item, this.enabled, this.onClick, composer, l0.d_2.Q(1));
        return Unit.INSTANCE;
    }
}
