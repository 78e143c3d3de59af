/*
 * Holds three untyped values whose casts depend on kind, so a kind paired with the wrong kind of
 * arguments fails with ClassCastException on invoke. The send path returns Unit, and the GATT path
 * returns a Boolean.
 */
package app.send.compose;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import app.ble.BleTransport;
import app.ble.BleUuids;

import app.mellan.companion.ui.send.ManualSendActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The kind selects the meaning of owner, payload and extra. Case 0 confirms a manual send; any
 * other kind enables GATT notifications.
 */
public final class SendActionCallback implements Function0 {

    public final int kind;
    public final java.lang.Object owner;
    public final java.lang.Object payload;
    public final java.lang.Object extra;

    public SendActionCallback(java.lang.Object owner, java.lang.Object payload, java.lang.Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }


    @Override
    public final java.lang.Object invoke() {
        switch (kind) {
            case 0:
                {
                    // payload is cast to the package name and extra to the text, so the
                    // constructor's second argument must be the package name.
                    ManualSendActivity activity = (ManualSendActivity) owner;
                    String packageName = (String) payload;
                    String text = (String) extra;
                    // Send only once, then close the activity.
                    if (!activity.handled) {
                        // The flag is set before send runs, so later invokes do nothing even if
                        // send throws; finally closes the activity either way.
                        activity.handled = true;
                        try {
                            activity.send(packageName, text);
                        } finally {
                            activity.finish();
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    BluetoothGatt gatt = (BluetoothGatt) this.owner;
                    BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) this.payload;
                    BleTransport transport = (BleTransport) this.extra;
                    // Notifications are enabled on the characteristic locally before the
                    // descriptor write is attempted.
                    gatt.setCharacteristicNotification(characteristic, true);
                    BluetoothGattDescriptor descriptor = characteristic.getDescriptor(BleUuids.clientConfigUuid);
                    boolean started;
                    // Without that descriptor the result is false and nothing is logged.
                    if (descriptor == null) {
                        started = false;
                    } else {
                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        // writeDescriptor returns true only when the write was started; its
                        // outcome arrives later through the GATT callback, so started=true does
                        // not mean the write succeeded.
                        started = gatt.writeDescriptor(descriptor);
                        transport.logger.info("BLE enableNotifications uuid=" + characteristic.getUuid() + " started=" + started);
                    }
                    return Boolean.valueOf(started);
                }
        }
    }
}
