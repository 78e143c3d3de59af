/*
 * When the linked binder dies, marks BinderState as not received and resets it with null values.
 */
package binder;

import android.os.IBinder;

public final class BinderDeathHandler implements IBinder.DeathRecipient {
    @Override // android.os.IBinder.DeathRecipient
    public final void binderDied() {
        BinderState.received = false;
        BinderState.reset(null, null);
    }
}
