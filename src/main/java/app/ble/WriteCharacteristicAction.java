package app.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import kotlin.jvm.functions.Function0;

/**
 * Deferred GATT write, run later as the start action of a queued operation.
 */
public final class WriteCharacteristicAction implements Function0 {
    public final BluetoothGattCharacteristic $characteristic;
    public final boolean $withResponse;
    public final byte[] $value;
    public final BluetoothGatt $gatt;

    public WriteCharacteristicAction(BluetoothGattCharacteristic bluetoothGattCharacteristic, boolean z, byte[] bArr, BluetoothGatt bluetoothGatt) {
        this.$characteristic = bluetoothGattCharacteristic;
        this.$withResponse = z;
        this.$value = bArr;
        this.$gatt = bluetoothGatt;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.$withResponse ? 1 : 2;
        BluetoothGattCharacteristic bluetoothGattCharacteristic = this.$characteristic;
        // Write type and value are set on the characteristic object immediately before the write,
        // because the write sends whatever the object holds at call time.
        bluetoothGattCharacteristic.setWriteType(i);
        bluetoothGattCharacteristic.setValue(this.$value);
        // True only means the request was accepted. The outcome arrives later in
        // onCharacteristicWrite.
        return Boolean.valueOf(this.$gatt.writeCharacteristic(bluetoothGattCharacteristic));
    }
}
