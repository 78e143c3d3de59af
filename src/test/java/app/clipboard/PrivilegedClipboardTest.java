/*
 * Robolectric tests of clipboard access through the privileged helper app, whose state each test
 * sets with PrivilegedApp.setState. One test writes text through a MultiFunctionLambda and reads
 * it back from both the system clipboard and the clipboard writer's proxy. The other test steps
 * the helper from not installed, to running, to granted. At each step it checks the permission
 * state, whether a permission request reaches the helper, and whether the proxy can read the
 * clipboard.
 */
package app.clipboard;

import android.content.ClipData;
import android.content.ClipboardManager;

import app.mellan.companion.app.MellanApplication;
import app.setup.MultiFunctionLambda;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import remote.PrivilegedApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class PrivilegedClipboardTest {
    /** The helper app's stand-in keeps its state across tests; the next test finds it as a new phone has it. */
    @After
    public void helperGone() {
        PrivilegedApp.setState(RuntimeEnvironment.getApplication(), PrivilegedApp.State.NOT_INSTALLED);
    }

    private final MellanApplication app = (MellanApplication) RuntimeEnvironment.getApplication();
    private final ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);

    @Test
    public void writerPutsTextOnTheClipboardThroughTheGrantedHelper() {
        PrivilegedApp.setState(app, PrivilegedApp.State.GRANTED);
        app.settings.prefs.edit().putBoolean("auto_clipboard_enabled", true).apply();
        app.settings.autoClipboardState.setValue(true);

        // After this call, the text must be on the system clipboard and also readable through the
        // writer's proxy.
        new MultiFunctionLambda(2, app).invoke("from the Mac");

        assertEquals("from the Mac", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("from the Mac", app.clipboardWriter.proxy.readText());
    }

    @Test
    public void helperReadsNothingUntilGranted() {
        clipboard.setPrimaryClip(ClipData.newPlainText("x", "copied"));
        PrivilegedApp.setState(app, PrivilegedApp.State.NOT_INSTALLED);
        // With no helper installed, the permission state is Unavailable.
        assertEquals(PermissionState.Unavailable, app.callback.flow.getValue());
        app.callback.requestPermission();
        // The request count taken here is the baseline, so the check below counts only the request
        // made while the helper is running.
        int asked = PrivilegedApp.permissionRequests();

        PrivilegedApp.setState(app, PrivilegedApp.State.RUNNING);
        assertEquals(PermissionState.NeedsPermission, app.callback.flow.getValue());
        // The helper runs but has no grant, so the proxy reads null even though the clipboard
        // holds "copied".
        assertNull(app.clipboardWriter.proxy.readText());
        app.callback.requestPermission();
        // Exactly one more request reached the helper once it was running.
        assertEquals(asked + 1, PrivilegedApp.permissionRequests());

        PrivilegedApp.setState(app, PrivilegedApp.State.GRANTED);
        assertEquals(PermissionState.Ready, app.privilegedAccess.state.getValue());
        // After the grant, the proxy reads the text copied at the start of the test.
        assertEquals("copied", app.clipboardWriter.proxy.readText());
    }
}
