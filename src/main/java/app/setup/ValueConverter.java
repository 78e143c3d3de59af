/*
 * One-argument converter whose variant, fixed at construction, selects one mapping: the package
 * name from an AppEntry, a random id, a null test, a filter for coroutine context elements,
 * two-digit hex text, or a UUID string from a Bluetooth service or a ParcelUuid.
 */
package app.setup;

import android.bluetooth.BluetoothGattService;
import android.os.ParcelUuid;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.coroutines.CoroutineContext;

public final class ValueConverter implements Function1 {
    public final int variant;

    public ValueConverter(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                AppEntry appEntry = (AppEntry) value;
                Intrinsics.checkNotNullParameter(appEntry, "it");
                return appEntry.packageName;
            case 1:
                Intrinsics.checkNotNullParameter(value, "it");
                Random.Default.getClass();
                // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives 65536 to
                // 2147483647: never below 65536 and never overflowing an int.
                return Integer.valueOf(g7.d_2.e.c().nextInt(2147418112) + 65536);
            case 2:
                return Boolean.valueOf(value == null);
            case 3:
                CoroutineContext.Element element = (CoroutineContext.Element) value;
                if (element instanceof m7.q_2) {
                    return element;
                }
                return null;
            case 4:
                // Prints at least two lowercase hex digits, so 10 becomes "0a" and a Byte of -1
                // becomes "ff"; a value that is not an integral type throws at format time.
                return String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
            case 5:
                return String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
            case 6:
                return String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
            case 7:
                String serviceUuid = ((BluetoothGattService) value).getUuid().toString();
                Intrinsics.checkNotNullExpressionValue(serviceUuid, "toString(...)");
                return serviceUuid;
            // Variant 8 and every higher value land here.
            default:
                String parcelUuid = ((ParcelUuid) value).getUuid().toString();
                Intrinsics.checkNotNullExpressionValue(parcelUuid, "toString(...)");
                return parcelUuid;
        }
    }
}
