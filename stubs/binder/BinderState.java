// Stand-in for the privileged-access client's state (the privileged helper app's API, which talks
// to a separate privileged app): the service binder once received, the service's version, and
// whether the binder is ready.
package binder;

import android.os.IBinder;

import remote.RemoteBinder;
import remote.RemoteBinderHolder;

public final class BinderState {
    /** Set for services too old to be asked their version. */
    public static boolean disabled;
    /** The service's version, -1 until asked. */
    public static int version = -1;
    public static RemoteBinder binder;
    public static boolean received;

    private BinderState() {
    }

    /** Takes the service binder handed over by the privileged app, or forgets it on null. */
    public static void reset(IBinder serviceBinder, String packageName) {
        binder = serviceBinder == null ? null : new RemoteBinderHolder(serviceBinder);
        version = -1;
        received = serviceBinder != null;
    }
}
