/*
 * For messages with what 0 or 1, throws on the handler's thread whatever ExceptionFactory builds
 * from message.obj.
 */
package handlers;

import android.os.Handler;
import android.os.Message;

import errors.ExceptionFactory;

public final class ErrorMessageHandler implements Handler.Callback {
    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        int what = message.what;
        if (what == 0) {
            throw ExceptionFactory.create(message.obj);
        }
        if (what == 1) {
            throw ExceptionFactory.create(message.obj);
        }
        // Other messages return false, so the Handler's own handleMessage still runs.
        return false;
    }
}
