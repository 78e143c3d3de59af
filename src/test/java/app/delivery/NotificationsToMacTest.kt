package app.delivery

import app.mellan.companion.app.MellanApplication
import java.security.MessageDigest
import mac.MacRun
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The phone's notifications reach the stand-in Mac over the paired session. */
@RunWith(RobolectricTestRunner::class)
class NotificationsToMacTest {
    @Test
    fun notificationsGoToTheConnectedMacAndUnpairClearsTheMirror() {
        val app = RuntimeEnvironment.getApplication() as MellanApplication
        val mirror = app.notificationMirror
        // One message is already shown when the Mac connects: the session opens with a snapshot.
        val listener = MacRun.chatListener(app)
        val grace = MacRun.message(app, MacRun.CHAT, 9, "Grace")
        // The notification joins the active list before pairing, so the session's opening snapshot
        // includes it.
        shadowOf(listener).addActiveNotification(grace)

        val mac = MacRun.run(app, listOf("pair", "confirm"))
        // Waits with a limit of 20000 for a non-empty snapshot to arrive.
        assertTrue(MacRun.waitFor(20000) { mac.received.any { it.notificationSnapshot.notificationsList.isNotEmpty() } })
        val snapshot = mac.received.map { it.notificationSnapshot.notificationsList }.first { it.isNotEmpty() }
        // The snapshot carries each notification's title, with its when timestamp passed through
        // as whenMs.
        assertEquals(listOf("Grace" to grace.notification.`when`), snapshot.map { it.title to it.whenMs })
        // Passing the same mac continues the existing session instead of starting a new one.
        MacRun.run(app, listOf("post-notification", "media-request", "remove-notification"), mac)
        val post = mac.received.map { it.notificationPost }.first { it.title == "Ada" }
        assertEquals(MacRun.CHAT, post.getPackage())
        assertEquals("Chat", post.appName)
        assertEquals("See you at six", post.body)
        val icon = mac.received.map { it.notificationAppIcon }.first { it.getPackage() == MacRun.CHAT }
        // The post refers to its app icon by the SHA-256 of the icon's PNG, so the Mac can match
        // the icon envelope by digest.
        assertArrayEquals(post.appIconRef.sha256.toByteArray(), MessageDigest.getInstance("SHA-256").digest(icon.png.toByteArray()))

        // The Mac asked for the avatar by its digest and got the PNG that hashes to it.
        val blob = mac.received.map { it.notificationMediaBlob }.first { it.png.toByteArray().isNotEmpty() }
        // The blob answers the avatar reference, and its digest really is the SHA-256 of its own
        // PNG bytes.
        assertArrayEquals(post.avatarRef.sha256.toByteArray(), blob.sha256.toByteArray())
        assertArrayEquals(blob.sha256.toByteArray(), MessageDigest.getInstance("SHA-256").digest(blob.png.toByteArray()))
        // Removing the notification sends a dismissal carrying exactly the post's key.
        assertEquals(listOf(post.key), mac.received.map { it.notificationDismiss.keysList }.first { it.isNotEmpty() })

        // The Mac unpairs: the mirror forgets what it sent and the blobs it held.
        mac.act("unpair")
        // A null peer name shows the session has ended.
        assertTrue(MacRun.waitFor(20000) { app.sessionCoordinator().peerNameFlow.value == null })
        // After unpair, the post cache, the digest index and the record of which packages' icons
        // were sent must all be empty.
        assertTrue(MacRun.waitFor(20000) { mirror.postCache.size() == 0 && mirror.hashIndex.entries.isEmpty() && mirror.iconSentPackages.isEmpty() })
    }
}
