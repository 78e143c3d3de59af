/*
 * Checks that ServiceBinderProxy, once the helper is GRANTED, carries a transaction through to the
 * wrapped binder unchanged, returns its reply and leaves BinderState.version at
 * PrivilegedService.VERSION. After BinderDeathHandler.binderDied, even a newly built proxy on the
 * same target throws IllegalStateException from transact, so the death notice reaches beyond the
 * proxy that saw it.
 */
package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import remote.PrivilegedApp;
import remote.PrivilegedService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ServiceBinderProxyTest {
    /** The helper app's stand-in keeps its state across tests; the next test finds it as a new phone has it. */
    @After
    public void helperGone() {
        PrivilegedApp.setState(RuntimeEnvironment.getApplication(), PrivilegedApp.State.NOT_INSTALLED);
    }

    @Test
    public void transactGoesThroughThePrivilegedService() {
        // Index 0 takes the transaction code and index 1 the flags, as the target binder received
        // them.
        int[] seen = new int[2];
        Binder target = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                seen[0] = code;
                seen[1] = flags;
                // Echoes the request with a suffix, so "ping" comes back as "ping!" only if both
                // parcels reached the target intact.
                reply.writeString(data.readString() + "!");
                return true;
            }
        };
        PrivilegedApp.setState(RuntimeEnvironment.getApplication(), PrivilegedApp.State.GRANTED);
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeString("ping");

        // FLAG_ONEWAY is checked again at the target, so the proxy must pass the flags on as
        // given.
        assertTrue(new ServiceBinderProxy(target).transact(5, data, reply, IBinder.FLAG_ONEWAY));
        assertEquals("ping!", reply.readString());
        assertEquals(5, seen[0]);
        assertEquals(IBinder.FLAG_ONEWAY, seen[1]);
        assertEquals(PrivilegedService.VERSION, BinderState.version);

        new BinderDeathHandler().binderDied();
        assertThrows(IllegalStateException.class, () -> new ServiceBinderProxy(target).transact(5, data, reply, 0));
    }
}
