package app.setup;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Redraws notificationAccessStatus from the captured values. The field named hasTopics is filled
 * from the constructor's enabled parameter.
 */
public final class ScreenContentLambda implements Function2 {
    public final boolean $appListReady;
    public final boolean $hasGroups;
    public final boolean $hasTopics;
    public final int $changed;
    public final int $dismissedMarks;

    public ScreenContentLambda(boolean appListReady, boolean hasGroups, boolean enabled, int changed, int dismissedMarks) {
        this.$appListReady = appListReady;
        this.$hasGroups = hasGroups;
        this.$hasTopics = enabled;
        this.$changed = changed;
        this.$dismissedMarks = dismissedMarks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l0.p_2 composer = (l0.p_2) obj;
        ((Number) obj2).intValue();
        // The captured changed value is OR-ed with 1 before Q. For example, 4 becomes 5, and 5
        // stays 5.
        int iUpdateChangedFlags = l0.d_2.Q(this.$changed | 1);
        NotificationScreensKt.NotificationAccessStatus(this.$appListReady, this.$hasGroups, this.$hasTopics, composer, iUpdateChangedFlags, this.$dismissedMarks);
        return Unit.INSTANCE;
    }
}
