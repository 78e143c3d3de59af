/*
 * Runs one of three click actions, chosen by kind, on a captured target with a captured value, and
 * always returns Unit.
 */
package app.setup;

import app.ble.DiscoveredDevice;
import app.pairing2.PairingCodeShown;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Click handlers of the pairing screens: kind 0 requests the missing permissions through the
 * launcher, 1 confirms the shown code under the Mac's name, 2 picks a listed Mac.
 */
public final class PhaseAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object value;

    public PhaseAction(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((c.m_2) this.target).T(((List) this.value).toArray(new String[0]));
                break;
            case 1:
                ((kotlin.jvm.functions.Function1) this.target).invoke(((PairingCodeShown) this.value).getDevice().name);
                break;
            // Kind 2 and every other value except 0 and 1 land here, so value must then be a
            // DiscoveredDevice.
            default:
                ((kotlin.jvm.functions.Function1) this.target).invoke((DiscoveredDevice) this.value);
                break;
        }
        return Unit.INSTANCE;
    }
}
