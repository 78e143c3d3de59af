package app.setup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Observer with two behaviours chosen by the variant. Both untyped fields are cast per variant, so
 * callers must pass the matching types or the cast throws.
 */
public final class LifecycleStateObserver implements LifecycleEventObserver {
    public final int $variant;
    public final Object $notificationListenerState;
    public final Object $sentItemsCount;

    public LifecycleStateObserver(int i, Object obj, Object obj2) {
        this.$variant = i;
        this.$notificationListenerState = obj;
        this.$sentItemsCount = obj2;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.$variant) {
            case 0:
                {
                    // In variant 0 the flag is true from ON_RESUME until ON_PAUSE. Each resume
                    // also writes g() + 1 back through h.
                    l0.z0_2 mutableState = (l0.z0_2) this.$notificationListenerState;
                    l0.d1_2 counter = (l0.d1_2) this.$sentItemsCount;
                    switch (event) {
                        case ON_RESUME:
                            mutableState.setValue(Boolean.TRUE);
                            counter.h(counter.g() + 1);
                            break;
                        case ON_PAUSE:
                            mutableState.setValue(Boolean.FALSE);
                            break;
                        default:
                            break;
                    }
                    return;
                }
            default:
                {
                    b.y_2 receiver = (b.y_2) this.$notificationListenerState;
                    b.o_2 source = (b.o_2) this.$sentItemsCount;
                    // The other variants act on ON_CREATE only. Field e is assigned first and d(g)
                    // runs after it. All other events are ignored.
                    if (event == Lifecycle.Event.ON_CREATE) {
                        receiver.e = b.h_2.a(source);
                        receiver.d(receiver.g);
                    }
                    return;
                }
        }
    }
}
