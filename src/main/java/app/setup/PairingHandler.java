package app.setup;

import app.auth.SessionCoordinator;
import app.ble.DiscoveredDevice;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.internal.ContextScope;

/**
 * Kinds 1 and 2 take a display name and launch GroupLookup with mode 0 or 1. Kind 0 takes a
 * DiscoveredDevice for DeviceLookup mode 0, and any kind above 2 uses DeviceLookup mode 1. A wrong
 * argument type throws ClassCastException.
 */
public final class PairingHandler implements Function1 {
    public final int kind;
    public final ContextScope scope;
    public final SessionCoordinator notifier;

    public PairingHandler(ContextScope coroutineScope, SessionCoordinator sessionCoordinator, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.notifier = sessionCoordinator;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind != 0) {
            if (this.kind == 1) {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "displayName");
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GroupLookup(this.notifier, str, null, 0));
            } else if (this.kind != 2) {
                DiscoveredDevice discoveredDevice = (DiscoveredDevice) obj;
                Intrinsics.checkNotNullParameter(discoveredDevice, "mac");
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeviceLookup(this.notifier, discoveredDevice, null, 1));
            } else {
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "displayName");
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GroupLookup(this.notifier, str2, null, 1));
            }
        } else {
            DiscoveredDevice discoveredDevice2 = (DiscoveredDevice) obj;
            Intrinsics.checkNotNullParameter(discoveredDevice2, "mac");
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeviceLookup(this.notifier, discoveredDevice2, null, 0));
        }
        return Unit.INSTANCE;
    }
}
