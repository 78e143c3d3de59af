/*
 * Lifecycle observer with two behaviours chosen by variant. Variant 0 treats first as a Boolean
 * holder, set true on ON_RESUME and false on ON_PAUSE, and treats second as a counter that rises
 * by one on each resume. Any other variant waits for ON_CREATE, then sets receiver.e from source
 * and calls receiver.d with receiver.g.
 */
package app.setup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleStateObserver implements LifecycleEventObserver {
    public final int variant;
    public final Object first;
    public final Object second;

    public LifecycleStateObserver(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.variant) {
            case 0:
                {
                    l0.z0_2 resumed = (l0.z0_2) this.first;
                    l0.d1_2 counter = (l0.d1_2) this.second;
                    switch (event) {
                        case ON_RESUME:
                            resumed.setValue(Boolean.TRUE);
                            // Reads g() and writes h() with one more, so a count of 2 becomes 3; a
                            // pause leaves the count alone.
                            counter.h(counter.g() + 1);
                            break;
                        case ON_PAUSE:
                            resumed.setValue(Boolean.FALSE);
                            break;
                        default:
                            break;
                    }
                    return;
                }
            default:
                {
                    b.y_2 receiver = (b.y_2) this.first;
                    b.o_2 source = (b.o_2) this.second;
                    if (event == Lifecycle.Event.ON_CREATE) {
                        receiver.e = b.h_2.a(source);
                        receiver.d(receiver.g);
                    }
                    return;
                }
        }
    }
}
