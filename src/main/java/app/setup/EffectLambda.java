/*
 * Wraps three stored objects in a one-argument callback whose behavior depends on kind. Kind 0 is
 * a DisposableEffect body: it attaches a LifecycleStateObserver to the owner and returns a
 * DisposeAction built from the owner and that observer. Kind 1 fills a LazyColumn with one keyed
 * item per app. Any other kind forwards the listener argument to
 * TetheringController.invokeWithListener together with the stored target, reflected method and
 * argument.
 */
package app.setup;

import java.lang.reflect.Method;
import java.util.List;

import app.clipboard.TetheringController;
import settings.AppSettings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class EffectLambda implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public EffectLambda(Object first, Object second, l0.z0_2 third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind at 2, so invoke takes the default branch with first as the target, second as the
     * method and third as the argument.
     */
    public EffectLambda(TetheringController controller, Object target, Method method, Object argument) {
        this.kind = 2;
        this.first = target;
        this.second = method;
        this.third = argument;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                {
                    androidx.lifecycle.t_2 owner = (androidx.lifecycle.t_2) this.first;
                    l0.z0_2 resumed = (l0.z0_2) this.second;
                    l0.d1_2 counter = (l0.d1_2) this.third;
                    Intrinsics.checkNotNullParameter((l0.h0_2) argument, "$this$DisposableEffect");
                    // The observer, created in its kind 0, receives both the resumed flag and the
                    // counter held by this lambda.
                    LifecycleStateObserver observer = new LifecycleStateObserver(0, resumed, counter);
                    owner.e().a(observer);
                    // Removes the observer again when the effect leaves the composition
                    return new DisposeAction(3, owner, observer);
                }
            case 1:
                {
                    List apps = (List) this.first;
                    AppSettings appSettings = (AppSettings) this.second;
                    l0.l2_2 blocked = (l0.l2_2) this.third;
                    x.g_2 listScope = (x.g_2) argument;
                    Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                    ValueConverter keyOf = new ValueConverter(0);
                    // The item count is taken once here; the key and content-type lambdas hold the
                    // same apps list.
                    int size = apps.size();
                    MultiLambda keys = new MultiLambda(0, keyOf, apps);
                    ListInvokeLambda contentTypes = new ListInvokeLambda(0, apps);
                    DeviceListItems items = new DeviceListItems(apps, appSettings, blocked);
                    t0.a_2 content = new t0.a_2(-632812321, true, items);
                    // Registers all size items in one call, pairing keys, content types and the
                    // composable content built from DeviceListItems.
                    listScope.b.b(size, new x.f_2(keys, contentTypes, content));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Method method = (Method) this.second;
                    // A null listener throws here before the reflective call is attempted.
                    Intrinsics.checkNotNullParameter(argument, "listener");
                    TetheringController.invokeWithListener(this.first, method, this.third, argument);
                    return Unit.INSTANCE;
                }
        }
    }
}
