package app.delivery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.UserHandle;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;

import app.mellan.companion.app.MellanApplication;
import app.mellan.companion.platform.MellanNotificationListener;
import app.proto.messages.Envelope;
import app.proto.messages.Feature;
import app.proto.messages.NotificationData;
import app.proto.messages.Sha256Digest;

import com.google.protobuf.ByteString;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The mirror as the app joins it: the listener hands notifications over, a fake sender stands for the session. */
@RunWith(RobolectricTestRunner.class)
public class NotificationMirrorTest {
    private static final String CHAT = "org.example.chat";
    private final List<Envelope> sent = new CopyOnWriteArrayList<>();
    private MellanApplication app;
    private NotificationMirror mirror;
    private MellanNotificationListener listener;

    @Before
    public void setUp() {
        app = (MellanApplication) RuntimeEnvironment.getApplication();
        mirror = app.notificationMirror;
        mirror.setSender((envelope, continuation) -> {
            sent.add(envelope);
            return Unit.INSTANCE;
        });
        PackageInfo info = new PackageInfo();
        info.packageName = CHAT;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = CHAT;
        info.applicationInfo.nonLocalizedLabel = "Chat";
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getPackageManager()).setApplicationIcon(CHAT, new ColorDrawable(Color.RED));
        listener = Robolectric.setupService(MellanNotificationListener.class);
        listener.onListenerConnected();
        await(e -> e.getFeature() == Feature.FEATURE_ID_NOTIFICATION);
        sent.clear();
    }

    private StatusBarNotification post(String pkg, int id, String title) {
        Bitmap avatar = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        avatar.eraseColor(Color.BLUE);
        Notification notification = new Notification.Builder(app, "messages")
                .setContentTitle(title).setContentText("See you at six").setLargeIcon(avatar).build();
        StatusBarNotification sbn = new StatusBarNotification(pkg, pkg, id, null, 0, 0, 0, notification, UserHandle.CURRENT, 1000L);
        listener.onNotificationPosted(sbn);
        return sbn;
    }

    private Envelope await(Predicate<Envelope> match) {
        for (int i = 0; i < 500; i++) {
            for (Envelope envelope : sent) {
                if (match.test(envelope)) {
                    return envelope;
                }
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("nothing sent matched; sent: " + sent.size());
    }

    @Test
    public void postedNotificationGoesWithIconsAndIsDismissed() throws Exception {
        StatusBarNotification sbn = post(CHAT, 1, "Ada");
        NotificationData data = await(e -> e.getNotificationPost().getKey().equals(sbn.getKey())).getNotificationPost();
        assertEquals(CHAT, data.getPackage());
        assertEquals("Chat", data.getAppName());
        assertEquals("Ada", data.getTitle());
        assertEquals("See you at six", data.getBody());
        assertEquals(sbn.getNotification().when, data.getWhenMs());
        assertEquals(CHAT, await(e -> e.getNotificationAppIcon().getPackage().equals(CHAT)).getNotificationAppIcon().getPackage());
        assertTrue(data.getAppIconRef() != null);

        // The Mac asks for the avatar by digest and gets the blob.
        ByteString digest = data.getAvatarRef().getSha256();
        Envelope request = Envelope.newBuilder().setFeature(Feature.FEATURE_ID_NOTIFICATION_MEDIA)
                .setNotificationMediaRequest(Sha256Digest.newBuilder().addSha256(ByteString.copyFrom(digest.toByteArray())).build()).build();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> mirror.handle(request, continuation));
        Envelope blob = await(e -> e.getNotificationMediaBlob().getPng().toByteArray().length > 0);
        assertArrayEquals(digest.toByteArray(), blob.getNotificationMediaBlob().getSha256().toByteArray());

        listener.onNotificationRemoved(sbn);
        assertEquals(Collections.singletonList(sbn.getKey()), await(e -> !e.getNotificationDismiss().getKeysList().isEmpty()).getNotificationDismiss().getKeysList());
    }

    @Test
    public void settingsAndOwnPackageDecideWhatGoes() throws Exception {
        app.settings.blockedPackagesState.g(null, Set.of("org.example.blocked"));
        post("org.example.blocked", 2, "Blocked");
        post(app.getPackageName(), 3, "Own");
        StatusBarNotification silent = new StatusBarNotification(CHAT, CHAT, 4, null, 0, 0, 0,
                new Notification.Builder(app, "quiet").setContentTitle("Quiet").build(), UserHandle.CURRENT, 1000L);
        mirror.onPosted(silent, Priority.Silent);
        post(CHAT, 5, "Goes");
        await(e -> e.getNotificationPost().getTitle().equals("Goes"));
        Thread.sleep(100);
        for (Envelope envelope : sent) {
            assertFalse(Set.of("Blocked", "Own", "Quiet").contains(envelope.getNotificationPost().getTitle()));
        }

        // Mirroring off: the Mac drops what it has, and nothing more goes.
        app.settings.mirroringState.g(null, false);
        await(e -> !e.getNotificationDismiss().getKeysList().isEmpty());
        sent.clear();
        post(CHAT, 6, "Off");
        Thread.sleep(200);
        assertTrue(sent.isEmpty());
    }

    @Test
    public void accessCheckSeesItsTestNotification() throws Exception {
        DeliveryChecker check = app.notificationAccessCheck;
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", "");
        assertEquals(DeliveryState.AccessRequired, runCheck(check));
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, MellanNotificationListener.class).flattenToString());
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Thread system = new Thread(() -> {
            long deadline = System.nanoTime() + 5_000_000_000L;
            while (manager.getActiveNotifications().length == 0 && System.nanoTime() < deadline) {
                Thread.yield();
            }
            listener.onNotificationPosted(manager.getActiveNotifications()[0]);
        });
        system.start();
        // Robolectric ranks nothing, so the test notification arrives unranked.
        assertEquals(DeliveryState.Inconclusive, runCheck(check));
        assertEquals(0, manager.getActiveNotifications().length);
        assertTrue(sent.isEmpty());
    }

    private static DeliveryState runCheck(DeliveryChecker check) throws InterruptedException {
        return (DeliveryState) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> check.check(continuation));
    }
}
