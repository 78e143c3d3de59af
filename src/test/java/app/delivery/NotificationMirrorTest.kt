/*
 * Drives the app's NotificationMirror through the app's notification listener. The mirror's sender
 * is replaced with a function that appends every envelope to sent, so the tests read what would
 * have gone to the Mac. settle runs the jobs the mirror launches to completion, skipping the
 * children its scope already had at setup. Changes that pass through those long-lived jobs are
 * awaited with awaitSent instead. The tests cover what the filter settings and the app's own
 * package keep out, re-sending an app icon after its package is removed, and the notification
 * access check.
 */
package app.delivery

import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.UserHandle
import android.provider.Settings
import android.service.notification.StatusBarNotification
import app.mellan.companion.app.MellanApplication
import app.mellan.companion.platform.MellanNotificationListener
import app.proto.messages.Envelope
import kotlin.concurrent.thread
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import mac.MacRun
import mac.MacRun.CHAT
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The mirror as the app joins it: the listener hands notifications over, a fake sender stands for the session. */
@RunWith(RobolectricTestRunner::class)
class NotificationMirrorTest {
    private val sent = MutableStateFlow<List<Envelope>>(emptyList())
    private lateinit var app: MellanApplication
    private lateinit var mirror: NotificationMirror
    private lateinit var listener: MellanNotificationListener
    /**
     * The children the mirror's scope had before the test started. settle must skip them, because
     * joining a job that never ends would hang.
     */
    private lateinit var settingsCollector: Set<Job>

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as MellanApplication
        mirror = app.notificationMirror
        // This is captured before the sender is replaced and the listener is created, so only jobs
        // started afterwards are joined.
        settingsCollector = mirror.scope.coroutineContext.job.children.toSet()
        mirror.sender = { envelope -> sent.update { it + envelope } }
        listener = MacRun.chatListener(app)
        settle()
        // Whatever setup itself sent is dropped, so each test starts from an empty list.
        sent.value = emptyList()
    }

    /** Runs the jobs the mirror launched (posts, removals, resyncs) to their end. */
    private fun settle() = runBlocking {
        // Children are read again on each pass, because a joined job is removed and may itself
        // have launched more. The loop ends when only the skipped jobs are left.
        while (true) (mirror.scope.coroutineContext.job.children.firstOrNull { it !in settingsCollector } ?: break).join()
    }

    /** Waits for the settings collector to send a match. */
    private fun awaitSent(match: (Envelope) -> Boolean): Envelope = runBlocking { withTimeout(60_000) { sent.first { it.any(match) } }.first(match) }

    /** The system shows a notification and hands it to the listener. */
    private fun post(pkg: String, id: Int, title: String) = MacRun.message(app, pkg, id, title).also {
        // The notification joins the listener's active list before it is posted, so anything that
        // reads active notifications sees it.
        shadowOf(listener).addActiveNotification(it)
        listener.onNotificationPosted(it)
    }

    /** The titles that went, as posts or in a settings change's snapshot. */
    private fun mirroredTitles() = sent.value.flatMap { listOf(it.notificationPost) + it.notificationSnapshot.notificationsList }.map { it.title }.filter { it.isNotEmpty() }.toSet()

    @Test
    fun settingsAndOwnPackageDecideWhatGoes() {
        // Blocks this package through the settings state before anything is posted.
        app.settings.blockedPackagesState.value = setOf("org.example.blocked")
        post("org.example.blocked", 2, "Blocked")
        // Notifications from the app's own package are expected to stay on the phone.
        post(app.packageName, 3, "Own")
        // Exclude-silent is on by default.
        val quiet = Notification.Builder(app, "quiet").setContentTitle("Quiet").build()
        // This goes straight to the mirror marked Priority.Silent, bypassing the listener, so the
        // exclude-silent default decides its fate.
        mirror.onPosted(StatusBarNotification(CHAT, CHAT, 4, null, 0, 0, 0, quiet, UserHandle.CURRENT, 1000L), Priority.Silent)
        val goes = post(CHAT, 5, "Goes")
        settle()
        // Of the blocked, own-package, silent and ordinary notifications, only the ordinary one
        // went.
        assertEquals(setOf("Goes"), mirroredTitles())

        // Mirroring off: the Mac drops what it has, and nothing more goes.
        app.settings.mirroringState.value = false
        // The mirroring change is handled by the settings collector, which settle skips, so the
        // dismissal is awaited. It names exactly the one notification that was mirrored.
        assertEquals(listOf(goes.key), awaitSent { it.notificationDismiss.keysList.isNotEmpty() }.notificationDismiss.keysList)
        post(CHAT, 6, "Off")
        settle()
        // With mirroring off, the later post adds nothing.
        assertEquals(setOf("Goes"), mirroredTitles())
    }

    @Test
    fun aRemovedPackagesIconGoesAgainWithItsNextNotification() {
        // Counts the app-icon envelopes sent for the chat package.
        fun icons() = sent.value.count { it.notificationAppIcon.getPackage() == CHAT }
        post(CHAT, 7, "First")
        post(CHAT, 8, "Second")
        settle()
        // Two notifications from one package sent its icon only once.
        assertEquals(1, icons())

        // The system's broadcast reaches the receiver MellanApplication registered.
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:$CHAT")))
        // Idling delivers the broadcast to the receiver, and settle then runs whatever the
        // receiver launched.
        shadowOf(Looper.getMainLooper()).idle()
        settle()
        post(CHAT, 9, "Third")
        settle()
        // After the removal, the package's icon went again with its next notification, making two
        // in all.
        assertEquals(2, icons())
    }

    @Test
    fun accessCheckSeesItsTestNotification() {
        val check = app.notificationAccessCheck
        // An empty list of enabled listeners means the check must ask for access.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", "")
        assertEquals(DeliveryState.AccessRequired, runBlocking { check.check() })
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, MellanNotificationListener::class.java).flattenToString())
        val manager = app.getSystemService(NotificationManager::class.java)!!
        // The system hands the posted test notification to the listener.
        thread {
            val deadline = System.nanoTime() + 5_000_000_000L
            while (manager.activeNotifications.isEmpty() && System.nanoTime() < deadline) Thread.yield()
            listener.onNotificationPosted(manager.activeNotifications[0])
        }
        // Robolectric ranks nothing, so the test notification arrives unranked.
        assertEquals(DeliveryState.Inconclusive, runBlocking { check.check() })
        // The check leaves no notification of its own behind.
        assertEquals(0, manager.activeNotifications.size)
    }
}
