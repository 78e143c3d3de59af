/*
 * Turns a pairing UI event into a coroutine launched on the captured scope that works with the
 * SessionCoordinator. Kinds 1 and 2 take a display name and launch GroupLookup variant 0 or 1.
 * Kind 0 and every other kind take a DiscoveredDevice and launch DeviceLookup, variant 0 for kind
 * 0 and variant 1 otherwise. Invoke returns Unit at once, without waiting for the coroutine.
 */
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

public final class PairingHandler implements Function1 {
    public final int kind;
    public final ContextScope scope;
    public final SessionCoordinator sessionCoordinator;

    public PairingHandler(ContextScope coroutineScope, SessionCoordinator sessionCoordinator, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.sessionCoordinator = sessionCoordinator;
    }

    @Override
    public final Object invoke(Object argument) {
        // Kinds other than 0, 1 and 2, for example 3 or -1, all reach the device branch with
        // DeviceLookup variant 1.
        if (this.kind != 0) {
            if (this.kind == 1) {
                String displayName = (String) argument;
                Intrinsics.checkNotNullParameter(displayName, "displayName");
                // EmptyCoroutineContext adds nothing to the scope's context, and
                // CoroutineStart.DEFAULT schedules the block right away.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GroupLookup(this.sessionCoordinator, displayName, null, 0));
            } else if (this.kind != 2) {
                DiscoveredDevice mac = (DiscoveredDevice) argument;
                Intrinsics.checkNotNullParameter(mac, "mac");
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeviceLookup(this.sessionCoordinator, mac, null, 1));
            } else {
                String displayName = (String) argument;
                Intrinsics.checkNotNullParameter(displayName, "displayName");
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GroupLookup(this.sessionCoordinator, displayName, null, 1));
            }
        } else {
            DiscoveredDevice mac = (DiscoveredDevice) argument;
            Intrinsics.checkNotNullParameter(mac, "mac");
            // Kind 0 is the only kind that builds DeviceLookup variant 0.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeviceLookup(this.sessionCoordinator, mac, null, 0));
        }
        // Exceptions thrown inside the launched coroutine go to the scope's handling, not to this
        // caller.
        return Unit.INSTANCE;
    }
}
