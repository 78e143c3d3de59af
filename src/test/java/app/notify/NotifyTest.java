/*
 * Checks two app.notify helpers under Robolectric. The fields and flags set on a
 * NotificationBuilder must reach the platform Notification it builds. EnabledListenerPackages must
 * turn the secure enabled-listeners setting into package names.
 */
package app.notify;

import android.app.Application;
import android.app.Notification;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Set;

import app.mellan.companion.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NotifyTest {
    @Test
    public void builderMakesThePlatformNotification() {
        NotificationBuilder builder = new NotificationBuilder(RuntimeEnvironment.getApplication(), "mirror");
        builder.title = "Title";
        builder.text = "Body";
        builder.notification.icon = R.drawable.ic_notification;
        // 16 is the platform value of FLAG_AUTO_CANCEL, which the last assertion reads back from
        // the built flags.
        builder.setFlag(16, true);
        Notification notification = builder.build();
        assertEquals("mirror", notification.getChannelId());
        assertEquals("Title", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Body", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
    }

    @Test
    public void enabledListenerPackagesComeFromTheSetting() {
        Application context = RuntimeEnvironment.getApplication();
        // The setting joins component names with colons. The doubled colon leaves an empty entry,
        // and the exact two-package result shows empty entries are skipped and each entry is cut
        // at its slash.
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners",
                "app.mellan.companion/app.mellan.companion.Listener::org.example/.Other");
        assertEquals(Set.of("app.mellan.companion", "org.example"), EnabledListenerPackages.getEnabledListenerPackages(context));
    }
}
