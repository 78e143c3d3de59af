/*
 * Starts the app the way the launcher would and checks that the pieces agree. The runtime's
 * application must be the same object MellanApplication.instance holds. The activity named by the
 * package's launch intent must come up visible and bound to that same application.
 */
package app.mellan.companion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import app.mellan.companion.app.MellanApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void theManifestsApplicationAndLauncherActivityStart() throws Exception {
        MellanApplication application = (MellanApplication) RuntimeEnvironment.getApplication();
        assertSame(application, MellanApplication.instance);
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        // The class comes from the launch intent by reflection, so the test follows whichever
        // activity the manifest marks as launcher instead of naming one.
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        assertTrue(activity.getWindow().getDecorView().isShown());
        assertEquals(application, activity.getApplication());
    }
}
