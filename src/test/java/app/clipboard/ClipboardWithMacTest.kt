package app.clipboard

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import app.auth.ClipboardSendResult
import app.mellan.companion.app.MellanApplication
import app.mellan.companion.platform.SendClipboardTileService
import app.proto.messages.Feature
import mac.MacRun
import mac.StandInMac
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import remote.PrivilegedApp

@RunWith(RobolectricTestRunner::class)
class ClipboardWithMacTest {
    /** The helper app's stand-in keeps its state across tests; the next test finds it as a new phone has it. */
    @After
    fun helperGone() = PrivilegedApp.setState(RuntimeEnvironment.getApplication(), PrivilegedApp.State.NOT_INSTALLED)

    private val app = RuntimeEnvironment.getApplication() as MellanApplication
    private val clipboard = app.getSystemService(ClipboardManager::class.java)!!

    private fun StandInMac.clips() = received.filter { it.hasClipboardSet() }.map { it.clipboardSet.text }

    @Test
    fun macTextLandsOnThePhoneAndAutoSyncSendsOnlyThePhonesOwnCopies() {
        // Before the Mac connects, the helper is granted and auto sync is switched on both in the
        // stored preferences and in the live state flow.
        PrivilegedApp.setState(app, PrivilegedApp.State.GRANTED)
        app.settings.prefs.edit().putBoolean("auto_clipboard_enabled", true).apply()
        app.settings.autoClipboardState.value = true
        val mac = MacRun.connect(app)

        mac.sendClipboard("from the Mac", true)
        assertTrue(MacRun.until { clipboard.primaryClip != null })
        val clip = clipboard.primaryClip!!
        assertEquals("from the Mac", clip.getItemAt(0).text)
        // EXTRA_IS_SENSITIVE is the platform's flag for clipboard content that should not be
        // previewed, so a clip from the Mac has to carry it.
        assertTrue(clip.description.extras.getBoolean(ClipDescription.EXTRA_IS_SENSITIVE))

        clipboard.setPrimaryClip(ClipData.newPlainText("note", "copied on the phone"))
        assertTrue(MacRun.until { mac.clips().isNotEmpty() })
        // A list of exactly one entry shows the Mac's own clip, which was written to this
        // clipboard above, was not echoed back to it.
        assertEquals(listOf("copied on the phone"), mac.clips())
    }

    @Test
    fun tileSendsThePhonesClipboardAndTextAboveTheCapIsSkipped() {
        val mac = MacRun.connect(app)
        // The text is one character over ClipboardHandler.MAX_CHARS: a cap of N gives N+1 x's, and
        // sendClipboard reports Skipped instead of sending.
        val tooLarge = "x".repeat(ClipboardHandler.MAX_CHARS + 1)
        assertEquals(ClipboardSendResult.Skipped, app.sessionCoordinator().sendClipboard(tooLarge))

        clipboard.setPrimaryClip(ClipData.newPlainText("note", "sent by the tile"))
        // setupService creates the tile service, and onClick stands for the user tapping the tile.
        Robolectric.setupService(SendClipboardTileService::class.java).onClick()
        assertTrue(MacRun.until { mac.clips().isNotEmpty() })
        // Only the clip set before the tap reached the Mac, so the oversized text from earlier was
        // never sent.
        assertEquals(listOf("sent by the tile"), mac.clips())
    }

    @Test
    fun explicitSendAnswersNotPairedThenPeerLacksClipboard() {
        val coordinator = app.sessionCoordinator()
        // No Mac has connected yet, so the send is refused as NotPaired.
        assertEquals(ClipboardSendResult.NotPaired, coordinator.sendClipboard("hello"))

        MacRun.connect(app, StandInMac().apply { offered.remove(Feature.FEATURE_ID_CLIPBOARD) })
        assertEquals(ClipboardSendResult.PeerLacksClipboard, coordinator.sendClipboard("hello"))
    }
}
