/*
 * Drives TetheringController directly, with no paired peer: connectWifiManager fails while the
 * helper is only RUNNING and succeeds once it is GRANTED. A soft AP callback is registered as an
 * InvocationHandler, and startTethering is invoked reflectively through invokeWithListener, with a
 * dynamic proxy as its StartTetheringCallback. The test then waits for onTetheringStarted and
 * checks that the helper is tethering. It also checks that the soft AP callback saw three state
 * changes in order, and that softApConfiguration returns the passphrase set at the start.
 */
package hotspot;

import android.net.TetheringManager;
import android.net.wifi.SoftApConfiguration;
import android.net.wifi.SoftApState;
import android.net.wifi.WifiManager;

import app.clipboard.TetheringController;
import app.mellan.companion.app.MellanApplication;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import remote.PrivilegedApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TetheringPlatformTest {
    /** The helper app's stand-in keeps its state across tests; the next test finds it as a new phone has it. */
    @After
    public void helperGone() {
        PrivilegedApp.setState(RuntimeEnvironment.getApplication(), PrivilegedApp.State.NOT_INSTALLED);
    }

    @Test
    public void tetheringThroughTheHelperTurnsTheSoftApOn() throws Exception {
        MellanApplication app = (MellanApplication) RuntimeEnvironment.getApplication();
        app.getSystemService(WifiManager.class).setSoftApConfiguration(new SoftApConfiguration.Builder()
                .setSsid("Pixel-AP").setPassphrase("correct horse", SoftApConfiguration.SECURITY_TYPE_WPA2_PSK).build());
        TetheringController platform = new TetheringController(app, app.privilegedAccess, app.logger);
        PrivilegedApp.setState(app, PrivilegedApp.State.RUNNING);
        assertFalse(platform.connectWifiManager());

        PrivilegedApp.setState(app, PrivilegedApp.State.GRANTED);
        assertTrue(platform.connectWifiManager());
        List<Integer> states = new CopyOnWriteArrayList<>();
        // The handler records only onStateChanged, reading the state from its SoftApState
        // argument; every other callback method returns null, and a null registration result fails
        // the test.
        assertTrue(platform.registerSoftApCallback((proxy, method, args) -> {
            if (method.getName().equals("onStateChanged")) states.add(((SoftApState) args[0]).getState());
            return null;
        }) != null);
        CountDownLatch started = new CountDownLatch(1);
        Object listener = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{TetheringManager.StartTetheringCallback.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onTetheringStarted")) started.countDown();
                    return null;
                });
        TetheringManager manager = platform.getTetheringManager();
        // startTethering is looked up by its exact parameter types (int, Executor,
        // StartTetheringCallback), so the test fails with NoSuchMethodException if that signature
        // differs.
        TetheringController.invokeWithListener(manager, manager.getClass().getMethod("startTethering", int.class,
                Executor.class, TetheringManager.StartTetheringCallback.class), 0, listener);

        // await gives false after five seconds without onTetheringStarted, failing the test
        // instead of hanging it.
        assertTrue(started.await(5, TimeUnit.SECONDS));
        assertTrue(PrivilegedApp.isTethering());
        assertEquals(List.of(11, 12, 13), states);
        assertEquals("correct horse", platform.softApConfiguration().getPassphrase());
    }
}
