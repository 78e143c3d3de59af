/*
 * Handles the GATT events of one BLE connection attempt. Each instance keeps the gatt queue
 * generation it was made for; most callbacks do nothing once that generation is no longer current.
 * On connect it arms a 15-second watchdog and requests 1M/2M PHY and a 247-byte MTU, then starts
 * service discovery from onMtuChanged, or at once if the request is refused. Discovery binds tx,
 * rx and kx onto the transport and enables notifications, then queues the key commitment (pairing)
 * or moves to AUTHENTICATING (operational) and starts the gatt queue. tx notifications become
 * frames for the envelope queue; kx notifications are emitted raw while pairing.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import app.auth.BridgeLogger;
import app.auth.NotifyDisconnectedSuspend;
import app.auth.SessionCoordinator;
import app.setup.SessionTask;
import app.setup.ValueConverter;

import a1.TransportListener;

import b.ExceptionFactory;

import kotlin.jvm.internal.Intrinsics;


import kotlin.Unit;


import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.UUID;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class GattCallback extends BluetoothGattCallback {
    /**
     * The gatt queue generation this callback belongs to; compared with the transport's current
     * generation so callbacks from a replaced connection attempt are dropped.
     */
    public final int callbackGeneration;
    /**
     * Selects the pairing flow (kx characteristic, key commitment, envelope queue closed on
     * disconnect) over the operational flow (tx and rx required, then AUTHENTICATING).
     */
    public final boolean isPairing;
    public final BleTransport transport;

    public GattCallback(int callbackGeneration, BleTransport transport, boolean isPairing) {
        this.transport = transport;
        this.isPairing = isPairing;
        this.callbackGeneration = callbackGeneration;
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onConnectionStateChange(final BluetoothGatt gatt, int status, int newState) {
        Intrinsics.checkNotNullParameter(gatt, "gatt");
        // Callbacks from a superseded connection attempt are only logged.
        if (this.callbackGeneration != this.transport.gattQueue.getGeneration()) {
            BridgeLogger bridgeLogger = this.transport.logger;
            StringBuilder sb = new StringBuilder("BLE callback ignored (stale gen=");
            sb.append(this.callbackGeneration);
            sb.append(" now=");
            sb.append(this.transport.gattQueue.getGeneration());
            sb.append(')');
            bridgeLogger.debug(sb.toString());
            return;
        }
        // Other states are ignored.
        if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            this.transport.logger.info("BLE GATT disconnected status=" + status + " isPairing=" + this.isPairing);
            this.transport.clearWatchdogFor(this.callbackGeneration);
            boolean stillCurrent;
            // The identity check and the teardown share gattLock, so a disconnect for a GATT
            // object that has already been replaced closes only that object and leaves the current
            // connection's state alone.
            synchronized (this.transport.gattLock) {
                this.transport.closeGatt(gatt);
                stillCurrent = this.transport.gatt == gatt;
                if (stillCurrent) {
                    this.transport.gatt = null;
                    if (this.isPairing) {
                        // Only a pairing connection closes the envelope queue here; an operational
                        // disconnect does not.
                        this.transport.envelopeQueue.close();
                    }
                    this.transport.gattQueue.invalidate("onConnectionStateChange.disconnected");
                }
            }
            if (!stillCurrent) {
                this.transport.logger.debug("BLE stale disconnect for a replaced GATT — skipping teardown");
                return;
            }
            // Reached only for the current GATT: pairingActive is cleared before computeState
            // runs, then the characteristics, device and any pending commitment frame are dropped
            // so the next connection starts with none of them set.
            this.transport.pairingActive = false;
            this.transport.connectionState.setValue(this.transport.computeState());
            this.transport.notifyCharacteristic = null;
            this.transport.rxCharacteristic = null;
            this.transport.kxCharacteristic = null;
            this.transport.device = null;
            this.transport.pendingCommitFrame = null;
            TransportListener transportListener = this.transport.transportListener;
            if (transportListener != null) {
                SessionCoordinator sessionCoordinator = transportListener.owner;
                // The listener is told asynchronously on the coordinator's scope, with the pairing
                // flag and the disconnect status; with no listener the disconnect is only
                // reflected in connectionState.
                BuildersKt.launch(sessionCoordinator.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotifyDisconnectedSuspend(this.isPairing, sessionCoordinator, status, null));
                return;
            }
            return;
        }
        if (newState != BluetoothProfile.STATE_CONNECTED) {
            return;
        }
        this.transport.logger.info("BLE GATT connected, requesting MTU 247");
        // Set on every connect, pairing or not; ScanResultCallback reads it to ignore operational
        // scan hits while a link is up.
        this.transport.pairingActive = true;
        synchronized (this.transport.gattLock) {
            // Only the transport's current GATT reopens the envelope queue; the flag is set under
            // the queue's own lock because onCharacteristicChanged reads it under that lock.
            if (this.transport.gatt == gatt) {
                EnvelopeQueue envelopeQueue = this.transport.envelopeQueue;
                synchronized (envelopeQueue.lock) {
                    envelopeQueue.accepting = true;
                }
            }
        }
        WatchdogTask watchdogTask = new WatchdogTask(this.callbackGeneration, this.transport, this.isPairing);
        synchronized (this.transport.timeoutLock) {
            // The watchdog is installed only if this generation is still current, and any watchdog
            // installed earlier is removed from the handler first so it cannot also fire;
            // WatchdogTask reports a failure unless it is cleared within 15000 ms.
            if (this.callbackGeneration == this.transport.gattQueue.getGeneration()) {
                WatchdogTask previousWatchdog = this.transport.watchdog;
                if (previousWatchdog != null) {
                    this.transport.mainHandler.removeCallbacks(previousWatchdog);
                }
                this.transport.watchdog = watchdogTask;
                this.transport.watchdogGeneration = this.callbackGeneration;
                this.transport.mainHandler.postDelayed(watchdogTask, 15000L);
            }
        }
        // Both directions accept 1M or 2M PHY with no coded-PHY option preference; the result is
        // only logged in onPhyUpdate.
        gatt.setPreferredPhy(BluetoothDevice.PHY_LE_1M_MASK | BluetoothDevice.PHY_LE_2M_MASK, BluetoothDevice.PHY_LE_1M_MASK | BluetoothDevice.PHY_LE_2M_MASK, BluetoothDevice.PHY_OPTION_NO_PREFERRED);
        // When requestMtu is accepted, discovery starts later from onMtuChanged; when refused,
        // discovery starts here at the current attMtu, and if that is refused too the watchdog is
        // cleared and the attempt fails.
        if (!gatt.requestMtu(247)) {
            this.transport.logger.warn(ExceptionFactory.surroundInt(this.transport.attMtu, "BLE requestMtu(247) returned false — staying at ATT_MTU ", ", falling through to discoverServices"));
            if (!gatt.discoverServices()) {
                this.transport.logger.warn("BLE discoverServices returned false");
                this.transport.clearWatchdogFor(this.callbackGeneration);
                TransportListener transportListener = this.transport.transportListener;
                if (transportListener != null) {
                    transportListener.onConnectFailed("discoverServices() returned false", this.isPairing);
                }
                return;
            }
        }
        // For pairing, this SessionTask is launched whether discovery started here or was deferred
        // to onMtuChanged, so it does not wait for service discovery.
        if (this.isPairing) {
            TransportListener transportListener = this.transport.transportListener;
            if (transportListener != null) {
                SessionCoordinator sessionCoordinator = transportListener.owner;
                BuildersKt.launch(sessionCoordinator.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionTask(sessionCoordinator, null, 11));
            }
        }
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        Intrinsics.checkNotNullParameter(gatt, "gatt");
        if (this.callbackGeneration != this.transport.gattQueue.getGeneration()) {
            return;
        }
        this.transport.clearWatchdogFor(this.callbackGeneration);
        // The generation is read again after the watchdog is cleared, so if it changed in between
        // nothing is set up for this attempt.
        if (this.callbackGeneration != this.transport.gattQueue.getGeneration()) {
            this.transport.logger.debug(ExceptionFactory.prefixedInt("BLE services discovered for a generation already given up on gen=", this.callbackGeneration));
            return;
        }
        // A failed discovery reports the status to the listener and returns before the gatt queue
        // is started; with no listener the attempt is left as is.
        if (status != BluetoothGatt.GATT_SUCCESS) {
            this.transport.logger.warn(ExceptionFactory.prefixedInt("BLE service discovery failed status=", status));
            TransportListener transportListener = this.transport.transportListener;
            if (transportListener != null) {
                transportListener.onConnectFailed(ExceptionFactory.prefixedInt("status=", status), this.isPairing);
                return;
            }
            return;
        }
        List<BluetoothGattService> services = gatt.getServices();
        Intrinsics.checkNotNullExpressionValue(services, "getServices(...)");
        // The service list is built for the log only; a limit of -1 means every service is listed.
        String serviceList = CollectionsKt.joinToString(services, ",", "", "", -1, "...", new ValueConverter(7));
        this.transport.logger.info("BLE services discovered: " + serviceList);
        // Either service may be absent, leaving its characteristics null: tx and rx come from the
        // primary service, kx from the secondary.
        BluetoothGattService primaryService = gatt.getService(BleUuids.primaryServiceUuid);
        BluetoothGattService secondaryService = gatt.getService(BleUuids.secondaryServiceUuid);
        BluetoothGattCharacteristic tx = primaryService != null ? primaryService.getCharacteristic(BleUuids.txCharUuid) : null;
        this.transport.notifyCharacteristic = tx;
        BluetoothGattCharacteristic rx = primaryService != null ? primaryService.getCharacteristic(BleUuids.rxCharUuid) : null;
        this.transport.rxCharacteristic = rx;
        BluetoothGattCharacteristic kx = secondaryService != null ? secondaryService.getCharacteristic(BleUuids.kxCharUuid) : null;
        this.transport.kxCharacteristic = kx;
        this.transport.logger.info("BLE characteristics: tx=" + (tx != null) + " rx=" + (rx != null) + " kx=" + (kx != null));
        // Operational links need both tx and rx; pairing links go on without them and rely on kx
        // and the commitment frame below.
        if (!this.isPairing) {
            if (this.transport.notifyCharacteristic == null || this.transport.rxCharacteristic == null) {
                TransportListener transportListener = this.transport.transportListener;
                if (transportListener != null) {
                    transportListener.onConnectFailed("operational service/characteristics missing", false);
                    return;
                }
                return;
            }
        }
        BluetoothGattCharacteristic notifyCharacteristic = this.transport.notifyCharacteristic;
        if (notifyCharacteristic != null) {
            // Notifications on tx are enabled whenever it exists, in both flows.
            this.transport.enableNotify(gatt, notifyCharacteristic);
        }
        if (this.isPairing) {
            BluetoothGattCharacteristic kxCharacteristic = this.transport.kxCharacteristic;
            if (kxCharacteristic != null) {
                this.transport.enableNotify(gatt, kxCharacteristic);
            }
            // The commitment frame is used up in every pairing case: it is written to kx as a
            // with-response write through the gatt queue, or pairing is reported failed if the
            // frame or kx is missing; either way pendingCommitFrame is cleared.
            final byte[] commitFrame = this.transport.pendingCommitFrame;
            if (commitFrame == null || this.transport.kxCharacteristic == null) {
                this.transport.logger.warn("BLE pairing: cannot write commitment (pending=" + (commitFrame != null) + " kx=" + (this.transport.kxCharacteristic != null) + ')');
                TransportListener transportListener = this.transport.transportListener;
                if (transportListener != null) {
                    transportListener.onPairingFailed();
                }
            } else {
                this.transport.logger.info(ExceptionFactory.surroundInt(commitFrame.length, "BLE pairing: enqueuing key commitment (", " bytes)"));
                GattQueue.enqueue(this.transport.gattQueue, "write-kx", new WriteCharacteristicAction(this.transport.kxCharacteristic, false, commitFrame, gatt));
            }
            this.transport.pendingCommitFrame = null;
        } else {
            // Operational links move to AUTHENTICATING and hand off to a SessionTask on the
            // coordinator's scope.
            this.transport.connectionState.setValue(ConnectionState.AUTHENTICATING);
            TransportListener transportListener = this.transport.transportListener;
            if (transportListener != null) {
                SessionCoordinator sessionCoordinator = transportListener.owner;
                BuildersKt.launch(sessionCoordinator.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionTask(sessionCoordinator, null, 10));
            }
        }
        // Runs last, after the kx write (if any) was enqueued, and also on the pairing-failure
        // path.
        this.transport.gattQueue.startNext();
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        Intrinsics.checkNotNullParameter(gatt, "gatt");
        if (this.callbackGeneration != this.transport.gattQueue.getGeneration()) {
            return;
        }
        if (status == BluetoothGatt.GATT_SUCCESS) {
            // attMtu is written under gattLock and only while the generation is still current; a
            // failed status keeps the previous value, which the log then reports.
            synchronized (this.transport.gattLock) {
                if (this.callbackGeneration == this.transport.gattQueue.getGeneration()) {
                    this.transport.attMtu = mtu;
                }
            }
        }
        this.transport.logger.info("BLE MTU reported=" + mtu + " status=" + status + " -> ATT_MTU=" + this.transport.attMtu);
        if (this.transport.attMtu < 247) {
            BridgeLogger bridgeLogger = this.transport.logger;
            StringBuilder sb = new StringBuilder("BLE degraded ATT_MTU=");
            sb.append(this.transport.attMtu);
            sb.append(" (wanted 247) — chunking to ");
            // Body size is min(attMtu - 3, 512) - 8, at least 1; for example attMtu 23 gives
            // min(20, 512) - 8 = 12 byte bodies, and attMtu 185 gives 174. Used here only in the
            // log text.
            sb.append(Math.max(1, Math.min(this.transport.attMtu - 3, 512) - 8));
            sb.append(" byte bodies");
            bridgeLogger.warn(sb.toString());
        }
        // Discovery for the accepted-requestMtu path starts here whatever the MTU status; a
        // refusal is handled as in onConnectionStateChange.
        if (gatt.discoverServices()) {
            return;
        }
        this.transport.logger.warn("BLE discoverServices returned false");
        this.transport.clearWatchdogFor(this.callbackGeneration);
        TransportListener transportListener = this.transport.transportListener;
        if (transportListener != null) {
            transportListener.onConnectFailed("discoverServices() returned false", this.isPairing);
        }
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        Intrinsics.checkNotNullParameter(gatt, "gatt");
        Intrinsics.checkNotNullParameter(characteristic, "characteristic");
        if (this.callbackGeneration != this.transport.gattQueue.getGeneration()) {
            return;
        }
        byte[] value = characteristic.getValue();
        if (value == null) {
            return;
        }
        final UUID uuid = characteristic.getUuid();
        // Values on tx go through the frame assembler; an exception from accept becomes a failure
        // Result, which is logged and resets the assembler, and a null result, like a failure,
        // yields no frame.
        if (Intrinsics.areEqual(uuid, BleUuids.txCharUuid)) {
            Object result;
            try {
                result = this.transport.frameAssembler.accept(value);
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            Throwable error = p6.i.a(result);
            if (error != null) {
                this.transport.logger.warn("BLE frame assembly failed: " + error);
                this.transport.frameAssembler.reset();
            }
            final byte[] frame = (byte[]) (result instanceof Failure ? null : result);
            if (frame != null) {
                EnvelopeQueue envelopeQueue = this.transport.envelopeQueue;
                boolean accepting;
                boolean offered;
                // accepting is read and the offer made under the queue's lock, the same lock the
                // connect path sets it under, so no frame is offered to a queue that is not
                // accepting.
                synchronized (envelopeQueue.lock) {
                    accepting = envelopeQueue.accepting;
                    offered = accepting && !(envelopeQueue.channel.r(frame) instanceof o7.k_2);
                }
                // A frame that could not be handed to the channel is counted and signalled.
                if (!offered) {
                    (accepting ? envelopeQueue.fullCount : envelopeQueue.rejectedCount).incrementAndGet();
                    // fullCount grows when the queue was accepting but the channel refused the
                    // frame, rejectedCount when the queue was not accepting; either way
                    // reportSignal is offered a Unit.
                    envelopeQueue.reportSignal.r(Unit.INSTANCE);
                }
            }
        } else if (Intrinsics.areEqual(uuid, BleUuids.kxCharUuid) && this.isPairing) {
            // kx values are passed on unassembled and only for a pairing callback; kx changes on
            // an operational link and values on other characteristics are dropped.
            this.transport.events.tryEmit(value);
        }
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        Intrinsics.checkNotNullParameter(gatt, "gatt");
        Intrinsics.checkNotNullParameter(characteristic, "characteristic");
        // The completion always goes to the gatt queue first, with this callback's generation in
        // place of an up-front stale check; failure handling runs only when onOpCompleted returns
        // true and the status is not GATT_SUCCESS.
        if (this.transport.gattQueue.onOpCompleted("write/" + characteristic.getUuid(), this.callbackGeneration) && status != BluetoothGatt.GATT_SUCCESS) {
            this.transport.logger.warn("BLE write failure uuid=" + characteristic.getUuid() + " status=" + status);
            // A failed kx write during pairing fails the pairing; other failed writes are only
            // logged.
            if (this.isPairing && Intrinsics.areEqual(characteristic.getUuid(), BleUuids.kxCharUuid)) {
                TransportListener transportListener = this.transport.transportListener;
                if (transportListener != null) {
                    transportListener.onPairingFailed();
                }
            }
        }
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        Intrinsics.checkNotNullParameter(gatt, "gatt");
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Same completion rule as onCharacteristicWrite, labelled by the descriptor UUID.
        if (this.transport.gattQueue.onOpCompleted("descriptor/" + descriptor.getUuid(), this.callbackGeneration) && status != BluetoothGatt.GATT_SUCCESS) {
            this.transport.logger.warn("BLE descriptor write failure uuid=" + descriptor.getCharacteristic().getUuid() + " status=" + status);
            // The descriptor's characteristic decides the outcome, so a failed descriptor write on
            // kx during pairing fails the pairing.
            if (this.isPairing && Intrinsics.areEqual(descriptor.getCharacteristic().getUuid(), BleUuids.kxCharUuid)) {
                TransportListener transportListener = this.transport.transportListener;
                if (transportListener != null) {
                    transportListener.onPairingFailed();
                }
            }
        }
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onPhyUpdate(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
        Intrinsics.checkNotNullParameter(gatt, "gatt");
        if (this.callbackGeneration != this.transport.gattQueue.getGeneration()) {
            return;
        }
        // Only logged; the PHY result changes no transport state.
        this.transport.logger.info("BLE PHY tx=" + txPhy + " rx=" + rxPhy + " status=" + status);
    }
}
