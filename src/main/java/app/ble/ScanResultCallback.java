/*
 * Receives results for the transport's two BLE scans, told apart by kind. Kind 0 is the
 * operational scan, which connects to the first device it sees unless a link is already up; any
 * other kind is the discovery scan, which keeps discoveredState as a list of devices with their
 * latest name and signal strength. Scan failures clear the matching busy flag, connecting or
 * scanning, and a discovery failure also notifies the session coordinator.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.os.ParcelUuid;

import app.auth.SessionCoordinator;
import app.setup.SessionTask;
import app.setup.SortComparator;
import app.setup.ValueConverter;

import a1.TransportListener;

import b.ExceptionFactory;

import kotlin.jvm.internal.Intrinsics;



import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ScanResultCallback extends ScanCallback {
    /**
     * 0 selects the operational scan; every other value selects the discovery scan.
     */
    public final int kind;
    public final BleTransport transport;

    public ScanResultCallback(BleTransport transport, int kind) {
        this.kind = kind;
        this.transport = transport;
    }

    @Override // android.bluetooth.le.ScanCallback
    public final void onScanFailed(int errorCode) {
        switch (this.kind) {
            case 0:
                this.transport.logger.error(ExceptionFactory.prefixedInt("BLE operational scan failed errorCode=", errorCode));
                this.transport.connecting = false;
                break;
            default:
                this.transport.logger.error(ExceptionFactory.prefixedInt("BLE scan failed errorCode=", errorCode));
                TransportListener transportListener = this.transport.transportListener;
                if (transportListener != null) {
                    SessionCoordinator sessionCoordinator = transportListener.owner;
                    // Launched on the coordinator's scope; with no listener only the log and the
                    // scanning flag record the failure.
                    BuildersKt.launch(sessionCoordinator.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionTask(sessionCoordinator, null, 12));
                }
                this.transport.scanning = false;
                break;
        }
    }

    @Override // android.bluetooth.le.ScanCallback
    public final void onScanResult(int callbackType, ScanResult result) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(result, "result");
                BluetoothDevice device = result.getDevice();
                if (device != null) {
                    // pairingActive is set by GattCallback on every connect, so hits while a link
                    // is up are logged and the scan keeps running.
                    if (this.transport.pairingActive) {
                        this.transport.logger.info(ExceptionFactory.surroundString("BLE operational scan hit ", device.getAddress(), " ignored — link already up"));
                        return;
                    }
                    // The scan is stopped and the connecting flag and batchId are cleared before
                    // connect is called with both flags false.
                    this.transport.stopScan(this);
                    this.transport.connecting = false;
                    this.transport.batchId = null;
                    this.transport.logger.info("BLE operational scan hit " + device.getAddress());
                    this.transport.connect(device, false, false);
                    break;
                }
                break;
            default:
                MutableStateFlow stateFlow = this.transport.discoveredState;
                Intrinsics.checkNotNullParameter(result, "result");
                BluetoothDevice scannedDevice = result.getDevice();
                if (scannedDevice != null) {
                    // Linear search for an existing entry with the same address; the do-while
                    // leaves next null when the list runs out.
                    Iterator it = ((Iterable) stateFlow.getValue()).iterator();
                    Object next;
                    do {
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it.next();
                    } while (!((DiscoveredDevice) next).address.equals(scannedDevice.getAddress()));
                    DiscoveredDevice knownDevice = (DiscoveredDevice) next;
                    // Name precedence is the advertised name in the scan record, then the name
                    // already stored for this address, then the device's own name, then "Unknown
                    // Mac"; for example a hit with no record name for a known entry keeps the
                    // stored name.
                    String deviceName = result.getScanRecord() != null ? result.getScanRecord().getDeviceName() : null;
                    if (deviceName == null) {
                        deviceName = knownDevice != null ? knownDevice.name : scannedDevice.getName();
                        if (deviceName == null) {
                            deviceName = "Unknown Mac";
                        }
                    }
                    // Service UUIDs are only logged, as a comma list or "none".
                    List<ParcelUuid> serviceUuids = result.getScanRecord() != null ? result.getScanRecord().getServiceUuids() : null;
                    String uuidList = serviceUuids != null ? CollectionsKt.joinToString(serviceUuids, ",", "", "", -1, "...", new ValueConverter(8)) : null;
                    if (uuidList == null) {
                        uuidList = "none";
                    }
                    this.transport.logger.info("BLE scan hit: addr=" + scannedDevice.getAddress() + " name=" + deviceName + " rssi=" + result.getRssi() + " uuids=" + uuidList);
                    String address = scannedDevice.getAddress();
                    Intrinsics.checkNotNullExpressionValue(address, "getAddress(...)");
                    int rssi = result.getRssi();
                    // The list is rebuilt rather than edited: every entry with this address is
                    // removed and one new entry with the fresh rssi is appended, so this address
                    // ends up with exactly one entry; the result is sorted with SortComparator(9)
                    // and published, and MutableStateFlow does not emit if it equals the current
                    // list.
                    Iterable devices = (Iterable) stateFlow.getValue();
                    ArrayList otherDevices = new ArrayList();
                    for (Object entry : devices) {
                        if (!((DiscoveredDevice) entry).address.equals(scannedDevice.getAddress())) {
                            otherDevices.add(entry);
                        }
                    }
                    List sortedDevices = CollectionsKt.sortedWith(CollectionsKt.plus(otherDevices, new DiscoveredDevice(rssi, address, deviceName)), new SortComparator(9));
                    stateFlow.setValue(sortedDevices);
                    break;
                }
                break;
        }
    }
}
