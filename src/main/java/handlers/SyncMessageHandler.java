/*
 * Handles only messages with what 0 for the ErrorHolder it was built with, and such a message
 * never returns normally.
 */
package handlers;

import android.os.Handler;
import android.os.Message;

import sync.ErrorHolder;

public final class SyncMessageHandler implements Handler.Callback {
    public final ErrorHolder target;

    public SyncMessageHandler(ErrorHolder holder) {
        this.target = holder;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        if (message.what != 0) {
            return false;
        }
        Object result = message.obj;
        // A non-null obj ends in ClassCastException; a null obj reaches the block synchronized on
        // the holder's lock and throws there.
        if (result != null) {
            throw new ClassCastException();
        }
        synchronized (this.target.lock) {
            throw null;
        }
    }
}
