package app.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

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
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One instance per connection attempt, tagged with the generation it was created for. Most
 * callbacks compare that tag with the queue's current generation, so events from a replaced
 * attempt do not touch current state.
 */
public final class GattCallback extends BluetoothGattCallback {
    public final int $callbackGeneration;
    public final boolean $isPairing;
    public final BleTransport transport;

    public GattCallback(int i, BleTransport bleTransport, boolean z) {
        this.transport = bleTransport;
        this.$isPairing = z;
        this.$callbackGeneration = i;
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onConnectionStateChange(final BluetoothGatt bluetoothGatt, int status, int newState) {
        Intrinsics.checkNotNullParameter(bluetoothGatt, "gatt");
        // Callbacks from a superseded connection attempt are only logged.
        if (this.$callbackGeneration != this.transport.gattQueue.getGeneration()) {
            BridgeLogger bridgeLogger = this.transport.logger;
            StringBuilder sb = new StringBuilder("BLE callback ignored (stale gen=");
            sb.append(this.$callbackGeneration);
            sb.append(" now=");
            sb.append(this.transport.gattQueue.getGeneration());
            sb.append(')');
            bridgeLogger.debug(sb.toString());
            return;
        }
        // 0 is BluetoothProfile.STATE_DISCONNECTED and 2 is STATE_CONNECTED. Other states are
        // ignored.
        if (newState == 0) {
            this.transport.logger.info("BLE GATT disconnected status=" + status + " isPairing=" + this.$isPairing);
            this.transport.clearStopIfToken(this.$callbackGeneration);
            BleTransport bleTransport = this.transport;
            boolean z = this.$isPairing;
            boolean z2;
            // Under gattLock, this GATT is always closed, but shared state is cleared only if it
            // is still the current one. A late disconnect from a replaced GATT must not null out
            // its successor.
            synchronized (bleTransport.gattLock) {
                bleTransport.closeGatt(bluetoothGatt);
                z2 = bleTransport.gatt == bluetoothGatt;
                if (z2) {
                    bleTransport.gatt = null;
                    if (z) {
                        bleTransport.gattHelper.close();
                    }
                    bleTransport.gattQueue.invalidate("onConnectionStateChange.disconnected");
                }
            }
            // Nothing beyond closing the handle happens for a GATT that was already replaced.
            if (!z2) {
                bleTransport.logger.debug("BLE stale disconnect for a replaced GATT — skipping teardown");
                return;
            }
            // Clearing pairingActive lets the operational scan connect again on its next hit. The
            // new state is published before the characteristic references are cleared.
            bleTransport.pairingActive = false;
            MutableStateFlow stateFlow = bleTransport.connectionState;
            ConnectionState connectionStateComputeState = bleTransport.computeState();
            stateFlow.setValue(connectionStateComputeState);
            bleTransport.notifyCharacteristic = null;
            bleTransport.rxCharacteristic = null;
            bleTransport.kxCharacteristic = null;
            bleTransport.device = null;
            // The commitment frame is dropped so a later pairing cannot write a stale one.
            bleTransport.pendingCommitFrame = null;
            TransportListener transportListener = bleTransport.transportListener;
            if (transportListener != null) {
                SessionCoordinator sessionCoordinator = (SessionCoordinator) transportListener.owner;
                // The disconnect is reported on the coordinator's scope instead of this binder
                // callback thread.
                BuildersKt.launch(sessionCoordinator.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotifyDisconnectedSuspend(z, sessionCoordinator, status, null));
                return;
            }
            return;
        }
        if (newState != 2) {
            return;
        }
        this.transport.logger.info("BLE GATT connected, requesting MTU 247");
        // From here on, operational scan hits are ignored while the link is up.
        this.transport.pairingActive = true;
        final BleTransport bleTransport2 = this.transport;
        // The envelope queue is reopened only if this GATT is still the current one.
        synchronized (bleTransport2.gattLock) {
            if (bleTransport2.gatt == bluetoothGatt) {
                EnvelopeQueue envelopeQueue = bleTransport2.gattHelper;
                synchronized (envelopeQueue.lock) {
                    envelopeQueue.accepting = true;
                }
            }
        }
        final BleTransport bleTransport3 = this.transport;
        final int i2 = this.$callbackGeneration;
        final boolean z4 = this.$isPairing;
        // Arms a 15 s watchdog for this generation and replaces any earlier one. If neither the
        // MTU nor the discovery path clears it in time, the connect is failed.
        WatchdogTask watchdogTask = new WatchdogTask(i2, bleTransport3, z4);
        synchronized (bleTransport3.timeoutLock) {
            if (i2 == bleTransport3.gattQueue.getGeneration()) {
                WatchdogTask watchdogTask2 = bleTransport3.pendingStop;
                if (watchdogTask2 != null) {
                    bleTransport3.mainHandler.removeCallbacks(watchdogTask2);
                }
                bleTransport3.pendingStop = watchdogTask;
                bleTransport3.pendingToken = i2;
                bleTransport3.mainHandler.postDelayed(watchdogTask, 15000L);
            }
        }
        // 3 is the LE 1M|2M PHY mask for tx and rx. 0 means no coded-PHY preference.
        bluetoothGatt.setPreferredPhy(3, 3, 0);
        // When the MTU request is accepted, discovery starts from onMtuChanged. When it is
        // refused, that callback will not come, so discovery must start here.
        if (!bluetoothGatt.requestMtu(247)) {
            BridgeLogger bridgeLogger2 = this.transport.logger;
            bridgeLogger2.warn(ExceptionFactory.surroundInt(this.transport.attMtu, "BLE requestMtu(247) returned false — staying at ATT_MTU ", ", falling through to discoverServices"));
            if (!bluetoothGatt.discoverServices()) {
                this.transport.logger.warn("BLE discoverServices returned false");
                this.transport.clearStopIfToken(this.$callbackGeneration);
                TransportListener transportListener2 = this.transport.transportListener;
                if (transportListener2 != null) {
                    boolean z5 = this.$isPairing;
                    transportListener2.onConnectFailed("discoverServices() returned false", z5);
                }
                return;
            }
        }
        // In pairing mode this coordinator task is launched whether or not the MTU request was
        // accepted.
        if (this.$isPairing) {
            TransportListener transportListener3 = this.transport.transportListener;
            if (transportListener3 != null) {
                SessionCoordinator sessionCoordinator = (SessionCoordinator) transportListener3.owner;
                BuildersKt.launch(sessionCoordinator.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionTask(sessionCoordinator, null, 11));
            }
        }
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onServicesDiscovered(BluetoothGatt bluetoothGatt, int status) {
        Intrinsics.checkNotNullParameter(bluetoothGatt, "gatt");
        if (this.$callbackGeneration != this.transport.gattQueue.getGeneration()) {
            return;
        }
        // The watchdog is cleared before any further work.
        this.transport.clearStopIfToken(this.$callbackGeneration);
        // The check is repeated because the watchdog may have retired this generation between the
        // first check and the clear.
        if (this.$callbackGeneration != this.transport.gattQueue.getGeneration()) {
            this.transport.logger.debug(ExceptionFactory.prefixedInt("BLE services discovered for a generation already given up on gen=", this.$callbackGeneration));
            return;
        }
        if (status != 0) {
            this.transport.logger.warn(ExceptionFactory.prefixedInt("BLE service discovery failed status=", status));
            TransportListener transportListener = this.transport.transportListener;
            if (transportListener != null) {
                transportListener.onConnectFailed(ExceptionFactory.prefixedInt("status=", status), this.$isPairing);
                return;
            }
            return;
        }
        List<BluetoothGattService> services = bluetoothGatt.getServices();
        Intrinsics.checkNotNullExpressionValue(services, "getServices(...)");
        String strH0 = CollectionsKt.joinToString(services, ",", "", "", -1, "...", new ValueConverter(7));
        this.transport.logger.info("BLE services discovered: " + strH0);
        // tx and rx come from the primary service and kx from the secondary one. Either service
        // may be absent, which leaves those references null.
        BluetoothGattService service = bluetoothGatt.getService(BleUuids.primaryServiceUuid);
        BluetoothGattService service2 = bluetoothGatt.getService(BleUuids.secondaryServiceUuid);
        BleTransport bleTransport = this.transport;
        BluetoothGattCharacteristic characteristic = service != null ? service.getCharacteristic(BleUuids.txCharUuid) : null;
        bleTransport.notifyCharacteristic = characteristic;
        BleTransport bleTransport2 = this.transport;
        BluetoothGattCharacteristic characteristic2 = service != null ? service.getCharacteristic(BleUuids.rxCharUuid) : null;
        bleTransport2.rxCharacteristic = characteristic2;
        BleTransport bleTransport3 = this.transport;
        BluetoothGattCharacteristic characteristic3 = service2 != null ? service2.getCharacteristic(BleUuids.kxCharUuid) : null;
        bleTransport3.kxCharacteristic = characteristic3;
        this.transport.logger.info("BLE characteristics: tx=" + (characteristic != null) + " rx=" + (characteristic2 != null) + " kx=" + (characteristic3 != null));
        // An operational link needs both tx and rx. A pairing link goes on without them and only
        // kx is checked below.
        if (!this.$isPairing) {
            BleTransport bleTransport4 = this.transport;
            if (bleTransport4.notifyCharacteristic == null || bleTransport4.rxCharacteristic == null) {
                TransportListener transportListener2 = bleTransport4.transportListener;
                if (transportListener2 != null) {
                    transportListener2.onConnectFailed("operational service/characteristics missing", false);
                    return;
                }
                return;
            }
        }
        BleTransport bleTransport5 = this.transport;
        BluetoothGattCharacteristic bluetoothGattCharacteristic = bleTransport5.notifyCharacteristic;
        // tx notifications are enabled before kx notifications and before the commitment write is
        // enqueued.
        if (bluetoothGattCharacteristic != null) {
            bleTransport5.enableNotify(bluetoothGatt, bluetoothGattCharacteristic);
        }
        if (this.$isPairing) {
            BleTransport bleTransport6 = this.transport;
            BluetoothGattCharacteristic bluetoothGattCharacteristic2 = bleTransport6.kxCharacteristic;
            if (bluetoothGattCharacteristic2 != null) {
                bleTransport6.enableNotify(bluetoothGatt, bluetoothGattCharacteristic2);
            }
            final BleTransport bleTransport7 = this.transport;
            // The commitment is written only when both the pending frame and kx exist. Otherwise
            // pairing fails.
            final byte[] bArr = bleTransport7.pendingCommitFrame;
            if (bArr == null || bleTransport7.kxCharacteristic == null) {
                bleTransport7.logger.warn("BLE pairing: cannot write commitment (pending=" + (bArr != null) + " kx=" + (this.transport.kxCharacteristic != null) + ')');
                TransportListener transportListener3 = this.transport.transportListener;
                if (transportListener3 != null) {
                    transportListener3.onPairingFailed();
                }
            } else {
                bleTransport7.logger.info(ExceptionFactory.surroundInt(bArr.length, "BLE pairing: enqueuing key commitment (", " bytes)"));
                final BleTransport bleTransport8 = this.transport;
                GattQueue.enqueue(bleTransport8.gattQueue, "write-kx", new WriteCharacteristicAction(bleTransport8.kxCharacteristic, false, bArr, bluetoothGatt));
            }
            // Cleared on both branches, so a commitment frame is used at most once.
            this.transport.pendingCommitFrame = null;
        } else {
            // An operational link moves to AUTHENTICATING and hands off to the coordinator.
            MutableStateFlow stateFlow = this.transport.connectionState;
            ConnectionState connectionState = ConnectionState.AUTHENTICATING;
            stateFlow.setValue(connectionState);
            TransportListener transportListener4 = this.transport.transportListener;
            if (transportListener4 != null) {
                SessionCoordinator sessionCoordinator = (SessionCoordinator) transportListener4.owner;
                BuildersKt.launch(sessionCoordinator.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionTask(sessionCoordinator, null, 10));
            }
        }
        // The queue is started only after this callback has enqueued its operations.
        this.transport.gattQueue.startNext();
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onMtuChanged(BluetoothGatt bluetoothGatt, int mtu, int status) {
        Intrinsics.checkNotNullParameter(bluetoothGatt, "gatt");
        if (this.$callbackGeneration != this.transport.gattQueue.getGeneration()) {
            return;
        }
        // attMtu changes only on success and only while this generation is current. A failed
        // exchange keeps the earlier value.
        if (status == 0) {
            BleTransport bleTransport = this.transport;
            int i = this.$callbackGeneration;
            synchronized (bleTransport.gattLock) {
                if (i == bleTransport.gattQueue.getGeneration()) {
                    bleTransport.attMtu = mtu;
                }
            }
        }
        this.transport.logger.info("BLE MTU reported=" + mtu + " status=" + status + " -> ATT_MTU=" + this.transport.attMtu);
        // Logs the reduced body size, min(ATT_MTU - 3, 512) - 8, floored at 1. For example,
        // ATT_MTU 23 gives 23 - 3 - 8 = 12 bytes.
        if (this.transport.attMtu < 247) {
            BridgeLogger bridgeLogger = this.transport.logger;
            StringBuilder sb = new StringBuilder("BLE degraded ATT_MTU=");
            sb.append(this.transport.attMtu);
            sb.append(" (wanted 247) — chunking to ");
            sb.append(Math.max(1, Math.min(this.transport.attMtu - 3, 512) - 8));
            sb.append(" byte bodies");
            bridgeLogger.warn(sb.toString());
        }
        // Discovery starts here after every MTU exchange, successful or not.
        if (bluetoothGatt.discoverServices()) {
            return;
        }
        this.transport.logger.warn("BLE discoverServices returned false");
        this.transport.clearStopIfToken(this.$callbackGeneration);
        TransportListener transportListener = this.transport.transportListener;
        if (transportListener != null) {
            transportListener.onConnectFailed("discoverServices() returned false", this.$isPairing);
        }
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onCharacteristicChanged(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        Intrinsics.checkNotNullParameter(bluetoothGatt, "gatt");
        Intrinsics.checkNotNullParameter(bluetoothGattCharacteristic, "characteristic");
        if (this.$callbackGeneration != this.transport.gattQueue.getGeneration()) {
            return;
        }
        // A notification with no value is dropped.
        byte[] value = bluetoothGattCharacteristic.getValue();
        if (value == null) {
            return;
        }
        final UUID uuid = bluetoothGattCharacteristic.getUuid();
        // tx notifications go through the frame assembler. A throw is caught and wrapped so that
        // it resets the assembler instead of escaping the binder callback.
        if (Intrinsics.areEqual(uuid, BleUuids.txCharUuid)) {
            final BleTransport bleTransport = this.transport;
            Object result;
            try {
                result = bleTransport.sessionState.accept(value);
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            final BleTransport bleTransport2 = this.transport;
            Throwable error = p6.i.a(result);
            // After a failure the assembler is reset, so the next fragment starts a new frame.
            if (error != null) {
                bleTransport2.logger.warn("BLE frame assembly failed: " + error);
                bleTransport2.sessionState.reset();
            }
            // A failure result becomes null. A null result delivers nothing.
            Object obj = result instanceof Failure ? null : result;
            final byte[] bArr = (byte[]) obj;
            if (bArr != null) {
                EnvelopeQueue envelopeQueue = this.transport.gattHelper;
                boolean z;
                boolean z2;
                // The accepting flag and the channel offer are read together under the lock, so
                // closing cannot slip in between them.
                synchronized (envelopeQueue.lock) {
                    z = envelopeQueue.accepting;
                    z2 = z && !(envelopeQueue.channel.r(bArr) instanceof o7.k_2);
                }
                // A frame that could not be handed to the channel is counted and signalled.
                if (!z2) {
                    (z ? envelopeQueue.enqueuedCount : envelopeQueue.rejectedCount).incrementAndGet();
                    envelopeQueue.drainSignal.r(Unit.INSTANCE);
                }
            }
        } else if (Intrinsics.areEqual(uuid, BleUuids.kxCharUuid) && this.$isPairing) {
            this.transport.events.tryEmit(value);
        }
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onCharacteristicWrite(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, int status) {
        Intrinsics.checkNotNullParameter(bluetoothGatt, "gatt");
        Intrinsics.checkNotNullParameter(bluetoothGattCharacteristic, "characteristic");
        // onOpCompleted is always called, including on success, so the queue can advance. The
        // status is examined only when it returns true.
        if (this.transport.gattQueue.onOpCompleted("write/" + bluetoothGattCharacteristic.getUuid(), this.$callbackGeneration) && status != 0) {
            this.transport.logger.warn("BLE write failure uuid=" + bluetoothGattCharacteristic.getUuid() + " status=" + status);
            if (this.$isPairing && Intrinsics.areEqual(bluetoothGattCharacteristic.getUuid(), BleUuids.kxCharUuid)) {
                TransportListener transportListener = this.transport.transportListener;
                if (transportListener != null) {
                    transportListener.onPairingFailed();
                }
            }
        }
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onDescriptorWrite(BluetoothGatt bluetoothGatt, BluetoothGattDescriptor bluetoothGattDescriptor, int status) {
        Intrinsics.checkNotNullParameter(bluetoothGatt, "gatt");
        Intrinsics.checkNotNullParameter(bluetoothGattDescriptor, "descriptor");
        // A failed CCCD write on kx during pairing fails the pairing, just as a failed kx write
        // does.
        if (this.transport.gattQueue.onOpCompleted("descriptor/" + bluetoothGattDescriptor.getUuid(), this.$callbackGeneration) && status != 0) {
            this.transport.logger.warn("BLE descriptor write failure uuid=" + bluetoothGattDescriptor.getCharacteristic().getUuid() + " status=" + status);
            if (this.$isPairing && Intrinsics.areEqual(bluetoothGattDescriptor.getCharacteristic().getUuid(), BleUuids.kxCharUuid)) {
                TransportListener transportListener = this.transport.transportListener;
                if (transportListener != null) {
                    transportListener.onPairingFailed();
                }
            }
        }
    }

    /**
     * Logging only. No state depends on the reported PHY.
     */
    @Override // android.bluetooth.BluetoothGattCallback
    public final void onPhyUpdate(BluetoothGatt bluetoothGatt, int txPhy, int rxPhy, int status) {
        Intrinsics.checkNotNullParameter(bluetoothGatt, "gatt");
        if (this.$callbackGeneration != this.transport.gattQueue.getGeneration()) {
            return;
        }
        this.transport.logger.info("BLE PHY tx=" + txPhy + " rx=" + rxPhy + " status=" + status);
    }
}
