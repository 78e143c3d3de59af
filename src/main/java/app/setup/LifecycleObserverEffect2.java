package app.setup;

import android.content.Context;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import settings.AppSettings;

/**
 * Effect body that registers a fresh AppListRefreshObserver on the owner's lifecycle each time it
 * runs.
 */
public final class LifecycleObserverEffect2 implements Function1 {
    public final LifecycleOwner $lifecycleOwner;
    public final Context $context;
    public final AppSettings $appListStore;
    public final l0.z0_2 $appListState;
    public final l0.d1_2 $notificationRefreshCounter;

    public LifecycleObserverEffect2(LifecycleOwner lifecycleOwner, Context context, AppSettings appListStore, l0.z0_2 appListState, l0.d1_2 notificationRefreshCounter) {
        this.$lifecycleOwner = lifecycleOwner;
        this.$context = context;
        this.$appListStore = appListStore;
        this.$appListState = appListState;
        this.$notificationRefreshCounter = notificationRefreshCounter;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((l0.h0_2) obj, "$this$DisposableEffect");
        AppListRefreshObserver appListRefreshObserver = new AppListRefreshObserver(this.$context, this.$appListStore, this.$appListState, this.$notificationRefreshCounter);
        LifecycleOwner lifecycleOwner = this.$lifecycleOwner;
        // An observer added while the owner is already resumed receives the catch-up events,
        // including ON_RESUME. So the refresh runs straight away.
        lifecycleOwner.getLifecycle().addObserver(appListRefreshObserver);
        // The returned object captures this same owner and observer instance.
        return new DisposeAction(0, lifecycleOwner, appListRefreshObserver);
    }
}
