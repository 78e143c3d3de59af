/*
 * Routes three kinds of broadcast to one target chosen at construction. Kind 0 takes the
 * scheme-specific part of the intent's data URI, queues it in the mirror's
 * packagesAwaitingInvalidation and launches an UnpairCleanupJob in the mirror's scope. Kind 1
 * turns level and scale extras into a 0 to 100 percentage and passes it with a plugged flag to the
 * block. Any other kind reacts to Bluetooth adapter on and off changes, publishing a
 * ConnectionState on the transport and launching a coordinator task when a listener is set.
 */
package app.delivery;

import app.auth.SessionCoordinator;
import app.ble.BleTransport;
import app.ble.ConnectionState;
import app.coroutines.SuspendBlock;
import app.setup.MultiActionBlock;
import app.setup.SessionTask;
import a1.TransportListener;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One receiver type serves three broadcasts. Kind picks the branch, and target must be the type
 * that branch casts to.
 */
public final class SystemEventReceiver extends BroadcastReceiver {

    /**
     * Kind 0 needs a NotificationMirror, kind 1 a MultiActionBlock, any other kind a BleTransport;
     * a mismatch fails with ClassCastException when a broadcast reaches the cast.
     */
    public final Object target;
    public final int kind;

    public SystemEventReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                // A null intent, data URI or scheme-specific part makes the broadcast a no-op.
                Uri data = intent != null ? intent.getData() : null;
                if (data != null) {
                    String schemeSpecificPart = data.getSchemeSpecificPart();
                    if (schemeSpecificPart != null) {
                        NotificationMirror mirror = (NotificationMirror) this.target;
                        mirror.packagesAwaitingInvalidation.add(schemeSpecificPart);
                        // The name is queued before the job is launched, and each such broadcast
                        // launches a new job.
                        BuildersKt.launch(mirror.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new UnpairCleanupJob(mirror).invalidate(cont));
                    }
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(context, "ctx");
                Intrinsics.checkNotNullParameter(intent, "intent");
                int rawLevel = intent.getIntExtra("level", -1);
                int scale = intent.getIntExtra("scale", -1);
                // Missing extras default to -1 and a zero scale is skipped, which also avoids
                // dividing by zero.
                if (rawLevel >= 0 && scale > 0) {
                    // Example: level 45 of scale 50 gives 4500 / 50 = 90; level 120 of scale 100
                    // gives 120, clamped to 100. Integer division truncates.
                    int level = RangesKt.coerceIn(rawLevel * 100 / scale, 0, 100);
                    ((MultiActionBlock) this.target).invoke(level, intent.getIntExtra("plugged", 0) != 0);
                    break;
                }
                break;
            default:
                // Starts as PERMISSION_REQUIRED and stays so whenever the transport lacks
                // permissions, in both the on and off paths.
                ConnectionState connectionState = ConnectionState.PERMISSION_REQUIRED;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                if (Intrinsics.areEqual(intent.getAction(), "android.bluetooth.adapter.action.STATE_CHANGED")) {
                    // A missing state defaults to Integer.MIN_VALUE, which matches neither STATE_OFF
                    // nor STATE_ON, so it is ignored like any other state.
                    int state = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", Integer.MIN_VALUE);
                    // Only STATE_OFF and STATE_ON act; intermediate states fall through to the
                    // final break.
                    if (state != BluetoothAdapter.STATE_OFF) {
                        // Power on publishes DISCONNECTED when permissions are present, then
                        // launches a SessionTask in the listener owner's coordinator scope.
                        if (state == BluetoothAdapter.STATE_ON) {
                            BleTransport bleTransport = (BleTransport) this.target;
                            bleTransport.logger.info("BLE adapter powered on");
                            MutableStateFlow stateFlow = bleTransport.connectionState;
                            if (!bleTransport.isMissingPermissions()) {
                                connectionState = ConnectionState.DISCONNECTED;
                            }
                            stateFlow.getClass();
                            stateFlow.setValue(connectionState);
                            TransportListener listener = bleTransport.transportListener;
                            if (listener != null) {
                                SessionCoordinator sessionCoordinator = (SessionCoordinator) listener.owner;
                                BuildersKt.launch(sessionCoordinator.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionTask(sessionCoordinator, null, 8));
                            }
                            break;
                        }
                    } else {
                        BleTransport bleTransport = (BleTransport) this.target;
                        bleTransport.logger.warn("BLE adapter powered off");
                        // State is reset before UNREACHABLE or PERMISSION_REQUIRED is published,
                        // so observers see the new state only after the reset.
                        bleTransport.resetState("adapter.poweredOff");
                        MutableStateFlow stateFlow = bleTransport.connectionState;
                        if (!bleTransport.isMissingPermissions()) {
                            connectionState = ConnectionState.UNREACHABLE;
                        }
                        stateFlow.getClass();
                        stateFlow.setValue(connectionState);
                        TransportListener listener = bleTransport.transportListener;
                        if (listener != null) {
                            SessionCoordinator sessionCoordinator = (SessionCoordinator) listener.owner;
                            BuildersKt.launch(sessionCoordinator.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlock(sessionCoordinator, 8));
                            break;
                        }
                    }
                }
                break;
        }
    }
}
