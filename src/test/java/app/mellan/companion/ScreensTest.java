/*
 * Drives the app's activities under Robolectric as a user would: launch an activity, tap controls
 * found by their visible label, run the main looper, then assert on the texts now visible. The
 * helpers carry each test. launch builds and settles an activity, tap finds an enabled control by
 * text and idles, and texts walks the visible view tree. pairThroughTheDialog runs pairing against
 * a StandInMac through the default Bluetooth adapter's shadow. Tests seed state before launching
 * so the screen opens in the branch they want: application settings, the session coordinator and
 * Robolectric shadows.
 */
package app.mellan.companion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.mellan.companion.app.MellanApplication;
import app.notify.EnabledListenerPackages;
import app.mellan.companion.platform.MellanNotificationListener;
import app.mellan.companion.ui.MainActivity;
import app.mellan.companion.ui.NotificationAppsActivity;
import app.mellan.companion.ui.send.ManualSendActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import mac.MacRun;
import mac.StandInMac;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The app's screens, each job through its Activity as the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Robolectric makes a new application for each test, and JUnit a new test instance, so this
     * field always names the current test's application.
     */
    private final MellanApplication application = (MellanApplication) RuntimeEnvironment.getApplication();

    /** The listener-package cache is static, so one test's granted access would leak into the next. */
    @Before
    public void forgetListenerAccess() {
        EnabledListenerPackages.lastSetting = null;
        EnabledListenerPackages.packageCache = new HashSet();
    }

    /** The launcher shows the onboarding pager until onboarding_completed, then the home screen. */
    @Test
    public void rootShowsThePagerUntilOnboardingIsCompleted() {
        Activity activity = launch(MainActivity.class, null);
        assertTrue(texts(activity).contains("Your Mac and this phone, working as one."));
        // The setting is flipped after launch, with no relaunch, so the pass shows the running
        // activity observes onboarding and swaps the pager for the home screen once the looper
        // runs.
        application.getSettings().setOnboardingCompleted(true);
        idle();
        assertTrue(texts(activity).contains("Run setup again"));
    }

    /**
     * Welcome; Bluetooth (Allow asks the Activity, the grant marks the step done); Pair with the
     * stand-in Mac through the dialog; Notifications and Auto-send skipped; Ready starts the app.
     */
    @Test
    public void onboardingWalksEveryStepToTheHomeScreen() {
        Activity activity = launch(MainActivity.class, null);
        tap(activity, "Continue");
        assertTrue(texts(activity).contains("Allow Bluetooth"));
        tap(activity, "Allow");
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Only BLUETOOTH_SCAN is required among the requested names, so the request may carry
        // further permissions without failing here.
        assertTrue(List.of(request.requestedPermissions).contains("android.permission.BLUETOOTH_SCAN"));
        shadowOf(application).grantPermissions(request.requestedPermissions);
        // Robolectric leaves the request unanswered, so the test grants on the shadow application
        // and delivers the result itself; a new int array is all zeros, which is
        // PERMISSION_GRANTED for every entry.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        idle();
        assertTrue(texts(activity).contains("Bluetooth allowed"));
        tap(activity, "Continue");
        assertTrue(texts(activity).contains("Pair with your Mac"));
        // After this returns, the dialog has shown the full peer name, so the pager's own linked
        // message can be checked next.
        pairThroughTheDialog(activity);
        assertTrue(texts(activity).contains("Mellan is linked to Stand-in Mac Pro."));
        tap(activity, "Continue");
        assertTrue(texts(activity).contains("Phone notifications on your Mac"));
        tap(activity, "Skip this step");
        assertTrue(texts(activity).contains("Send every copy automatically"));
        tap(activity, "Skip this step");
        assertTrue(texts(activity).contains("You're all set"));
        tap(activity, "Start using Mellan");
        assertTrue((Boolean) application.getSettings().onboarding.getValue());
        // The home screen repeats the name and connected state from the pairing made inside the
        // pager, so the session outlives the end of onboarding.
        assertTrue(texts(activity).containsAll(List.of("Paired with", "Stand-in Mac Pro", "connected", "Unpair")));
    }

    /**
     * A refusal with rationale keeps Allow; a second refusal without it shows Open Settings. The
     * answers come back through the Activity's result dispatch, as Android sends them: an Activity
     * whose answer was handed straight to onRequestPermissionsResult cancels its next request.
     */
    @Test
    public void secondBluetoothRefusalWithoutRationaleShowsOpenSettings() {
        Activity activity = launch(MainActivity.class, null);
        tap(activity, "Continue");
        // The first pass refuses with rationale, which must leave Allow on screen for a second
        // tap. The second pass refuses without it, the case that ends on Open Settings.
        for (boolean rationale : new boolean[] {true, false}) {
            tap(activity, "Allow");
            String[] permissions = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
            for (String permission : permissions) {
                // Rationale is set per permission on the package-manager shadow before the answer
                // arrives, so the screen reads this pass's value while it handles the refusal.
                shadowOf(application.getPackageManager()).setShouldShowRequestPermissionRationale(permission, rationale);
            }
            int[] refused = new int[permissions.length];
            Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
            // Two real requests are needed, so each refusal goes through
            // AppStart.answerPermissions; the second getLastRequestedPermission then belongs to
            // the second tap.
            AppStart.answerPermissions(activity, permissions, refused);
            idle();
        }
        assertTrue(texts(activity).contains("Open Settings"));
    }

    /**
     * The home screen's cards; Pair with Mac pairs through the dialog, Unpair forgets the Mac,
     * Run setup again brings the onboarding pager back.
     */
    @Test
    public void homeShowsItsCardsPairsUnpairsAndRunsSetupAgain() {
        application.getSettings().setOnboardingCompleted(true);
        // Both Bluetooth permissions are granted before launch, so the setup card shows Granted.
        // without any prompt.
        shadowOf(application).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");
        Activity activity = launch(MainActivity.class, null);
        assertTrue(texts(activity).containsAll(List.of("Paired with", "Auto-send clipboard to Mac", "Notification mirroring",
                "Mirror notifications to Mac", "Setup", "Granted.", "Run setup again")));
        pairThroughTheDialog(activity);
        assertTrue(texts(activity).containsAll(List.of("Stand-in Mac Pro", "connected")));
        tap(activity, "Unpair");
        // Polled with MacRun.pass for up to 5000 ms, not checked once, so the screen can return to
        // its unpaired state after later work completes.
        assertTrue(MacRun.INSTANCE.pass(5000, () -> texts(activity).contains("Pair with Mac")));
        // The peer name going back to null shows the forget reached the session coordinator, not
        // only the screen.
        assertEquals(null, application.getSessionCoordinator().getPeerNameFlow().getValue());
        tap(activity, "Run setup again");
        // Run setup again must clear the stored onboarding flag, not just show the pager, so the
        // next start also begins with onboarding.
        assertFalse((Boolean) application.getSettings().onboarding.getValue());
        assertTrue(texts(activity).contains("Your Mac and this phone, working as one."));
    }

    /** "Choose apps…" opens the launchable apps, and a switch puts its app in the blocked set. */
    @Test
    public void mirroredAppsPageBlocksAnApp() {
        application.getSettings().setOnboardingCompleted(true);
        // Listener access is granted before launch, so the home screen opens with the mirroring
        // controls in their granted state.
        grantListenerAccess();
        install("com.example.chat", "Chat");
        install("com.example.mail", "Mail");
        Activity home = launch(MainActivity.class, null);
        tap(home, "Choose apps…");
        // Choose apps… only starts an intent, which the shadow records. The test then launches
        // NotificationAppsActivity itself with that same intent, so the page gets any extras home
        // put on it.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(NotificationAppsActivity.class.getName(), started.getComponent().getClassName());
        Activity page = launch(NotificationAppsActivity.class, started);
        List<String> shown = texts(page);
        assertTrue(shown.containsAll(List.of("Chat", "Mail")));
        CompoundButton chat = switchBeside(page.getWindow().getDecorView(), "Chat");
        // An app not in the blocked set shows its switch on.
        assertTrue(chat.isChecked());
        chat.performClick();
        idle();
        // After one switch goes off, the blocked set must be exactly the chat package; Mail, whose
        // switch was never touched, stays out.
        assertEquals(Set.of("com.example.chat"), application.getSettings().blockedPackages.getValue());
        // The switch is looked up again so the check reads the view now on screen, not the
        // reference clicked above.
        assertFalse(switchBeside(page.getWindow().getDecorView(), "Chat").isChecked());
    }

    /**
     * Message shown when the check's channel exists at IMPORTANCE_NONE; two tests expect it.
     */
    private static final String TEST_CHANNEL_BLOCKED = "The test notification channel is blocked or silent. Set it to Default in "
            + "Android settings to check ordinary notification access.";

    /** The access block shows the checker's state, and Check again runs the check anew. */
    @Test
    public void accessStatusShowsTheCheckAndChecksAgain() {
        application.getSettings().setOnboardingCompleted(true);
        grantListenerAccess();
        Activity activity = launch(MainActivity.class, null);
        // Access is in the setting, but no listener service has reported connecting, so the status
        // stops at the not-connected message.
        assertTrue(texts(activity).contains("Android has not connected the notification listener. If this persists, turn notification "
                + "access off and on in Android settings."));
        // The service is built and onListenerConnected called directly, which moves the status
        // past the not-connected message before the check runs.
        Robolectric.buildService(MellanNotificationListener.class).create().get().onListenerConnected();
        // With notifications off, the check cannot post its test notification, so it ends at once
        // on the permission message.
        shadowOf(application.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        tap(activity, "Check again");
        assertTrue(texts(activity).contains("The check needs permission to post a brief test notification on this phone. "
                + "Mirroring can still work without this permission."));
        // A check that ended at once leaves the next tap its own check.
        shadowOf(application.getSystemService(NotificationManager.class)).setNotificationsEnabled(true);
        // A channel with the check's id at IMPORTANCE_NONE makes the next check report the channel
        // as blocked.
        application.getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel("mellan_notification_access_check", "Delivery check", NotificationManager.IMPORTANCE_NONE));
        tap(activity, "Check again");
        assertTrue(texts(activity).contains(TEST_CHANNEL_BLOCKED));
    }

    /** A blocked test channel shows its state, and its button opens the settings of that channel. */
    @Test
    public void blockedTestChannelOpensItsChannelSettings() {
        application.getSettings().setOnboardingCompleted(true);
        grantListenerAccess();
        // Connecting and blocking the channel before launch lets the first screen already show the
        // blocked-channel state, with no Check again tap.
        Robolectric.buildService(MellanNotificationListener.class).create().get().onListenerConnected();
        NotificationManager manager = application.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("mellan_notification_access_check", "Delivery check",
                NotificationManager.IMPORTANCE_NONE));
        Activity activity = launch(MainActivity.class, null);
        assertTrue(texts(activity).contains(TEST_CHANNEL_BLOCKED));
        tap(activity, "Allow test notifications");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, started.getAction());
        // The channel id extra must name an existing channel still at IMPORTANCE_NONE, which ties
        // the button to the check's own channel.
        assertEquals(NotificationManager.IMPORTANCE_NONE,
                manager.getNotificationChannel(started.getStringExtra(Settings.EXTRA_CHANNEL_ID)).getImportance());
    }

    /** Shared text is previewed, and Send puts it on the paired Mac once and closes the screen. */
    @Test
    public void manualSendSendsTheSharedTextToTheMac() {
        application.getSettings().setOnboardingCompleted(true);
        shadowOf(application).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");
        // Pairing from the home screen first gives ManualSendActivity a peer name for its prompt
        // and a session to send over. The returned StandInMac records every envelope it receives.
        StandInMac mac = pairThroughTheDialog(launch(MainActivity.class, null));
        // Built the way a share sheet starts the screen: ACTION_SEND with text/plain and
        // EXTRA_TEXT.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "hello mac");
        ManualSendActivity activity = (ManualSendActivity) launch(ManualSendActivity.class, share);
        assertTrue(texts(activity).containsAll(List.of("Send to Stand-in Mac Pro?", "hello mac")));
        tap(activity, "Send");
        // Finishing is asserted right after the tap, before delivery is awaited, so the screen
        // closes without waiting for the peer.
        assertTrue(activity.isFinishing());
        // anyMatch lets other envelopes arrive as well; the test only needs one whose clipboard
        // text is the shared string.
        assertTrue(MacRun.INSTANCE.waitFor(3000,
                () -> mac.getReceived().stream().anyMatch(envelope -> envelope.getClipboardSet().getText().equals("hello mac"))));
    }

    /** "Pair with Mac": the stand-in Mac is listed, tapped, its code shown, and the codes confirmed. */
    private static StandInMac pairThroughTheDialog(Activity activity) {
        StandInMac mac = new StandInMac();
        // The adapter is enabled before the tap, so the dialog can start an LE scan on it.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        tap(activity, "Pair with Mac");
        // comeInRange is called only once a scan callback is registered on the LE scanner's
        // shadow, so the peer is advertised to a running scan.
        assertTrue(MacRun.INSTANCE.waitFor(3000,
                () -> !shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty()));
        mac.comeInRange();
        assertTrue(MacRun.INSTANCE.waitFor(3000, () -> texts(activity).contains("Stand-in Mac")));
        tap(activity, "Stand-in Mac");
        // The dialog must show the digits StandInMac derived for this pairing before Codes match
        // is tapped.
        assertTrue(MacRun.INSTANCE.waitFor(3000, () -> texts(activity).contains(mac.getPairing().getDigits())));
        tap(activity, "Codes match");
        assertTrue(MacRun.INSTANCE.waitFor(3000, () -> texts(activity).contains("Stand-in Mac Pro")));
        return mac;
    }

    /**
     * Writes this app's listener component, flattened as package/class, into the
     * enabled_notification_listeners secure setting, the one EnabledListenerPackages reads.
     */
    private void grantListenerAccess() {
        Settings.Secure.putString(application.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(application, MellanNotificationListener.class).flattenToString());
    }

    /**
     * Registers an app with a label and a main activity on the package-manager shadow. The
     * ACTION_MAIN and CATEGORY_LAUNCHER filter lets the app be listed as launchable, and
     * nonLocalizedLabel is the name the page shows.
     */
    private void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(application.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(application.getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(application.getPackageManager()).addIntentFilterForActivity(main, launcher);
    }

    private static Activity launch(Class<? extends Activity> type, Intent intent) {
        // setup() takes the activity through create, start and resume until its window is visible;
        // idle then runs what that posted before the caller reads the screen.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static void tap(Activity activity, String label) {
        View control = AppStart.find(activity.getWindow().getDecorView(), label);
        // On failure the message lists every visible text, which shows at once which screen was
        // actually open; AppStart.find does the label lookup.
        assertTrue("no enabled control labelled " + label + " in " + texts(activity), control != null && control.isEnabled());
        control.performClick();
        idle();
    }

    /**
     * Three passes, because work run in one pass can post more; a single pass could leave the
     * screen one step behind.
     */
    private static void idle() {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static List<String> texts(Activity activity) {
        List<String> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), found);
        return found;
    }

    /**
     * A view that is not VISIBLE is skipped together with its whole subtree. Empty texts are
     * skipped too, so assertions see only what a user could read.
     */
    private static void collect(View view, List<String> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView text && text.getText().length() > 0) {
            found.add(text.getText().toString());
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), found);
            }
        }
    }

    /** The switch in the nearest row that also shows [label]. */
    private static CompoundButton switchBeside(View root, String label) {
        // Collects every TextView, then for each one whose text equals label walks up its
        // ancestors and returns the first switch inside the nearest ancestor holding any. Because
        // the search widens one level at a time, the switch found shares the smallest container
        // with the label. A matching label with no switch above it falls through to the next
        // match. Null means no label matched or no ancestor held a switch.
        List<TextView> labels = new ArrayList<>();
        find(root, TextView.class, labels);
        for (TextView text : labels) {
            if (label.contentEquals(text.getText())) {
                for (View row = text; row.getParent() instanceof ViewGroup parent; row = parent) {
                    List<CompoundButton> switches = new ArrayList<>();
                    find(parent, CompoundButton.class, switches);
                    if (!switches.isEmpty()) {
                        return switches.get(0);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Depth-first, parent before children, so results come in tree order.
     */
    private static <T extends View> void find(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view) && !found.contains(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                find(group.getChildAt(i), type, found);
            }
        }
    }
}
