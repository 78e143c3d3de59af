/*
 * Deferred write of a fixed byte array to one characteristic that returns whether the platform
 * accepted the write request; the outcome arrives later in GattCallback.onCharacteristicWrite.
 */
package app.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import kotlin.jvm.functions.Function0;

public final class WriteCharacteristicAction implements Function0 {
    public final BluetoothGattCharacteristic characteristic;
    public final boolean withoutResponse;
    public final byte[] value;
    public final BluetoothGatt gatt;

    public WriteCharacteristicAction(BluetoothGattCharacteristic characteristic, boolean withoutResponse, byte[] value, BluetoothGatt gatt) {
        this.characteristic = characteristic;
        this.withoutResponse = withoutResponse;
        this.value = value;
        this.gatt = gatt;
    }

    @Override // Function0
    public final Object invoke() {
        // false means WRITE_TYPE_DEFAULT, a write with response, the form GattCallback uses for
        // the kx commitment.
        int writeType = this.withoutResponse ? BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE : BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT;
        BluetoothGattCharacteristic characteristic = this.characteristic;
        characteristic.setWriteType(writeType);
        // Type and value are set on the characteristic object itself, so they must come before
        // writeCharacteristic.
        characteristic.setValue(this.value);
        return Boolean.valueOf(this.gatt.writeCharacteristic(characteristic));
    }
}
