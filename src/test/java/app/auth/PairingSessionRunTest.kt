/*
 * Runs the application's real session coordinator and transport against StandInMac under
 * Robolectric. Each test drives the Mac through its flags and actions, and reads the phone's side
 * from the coordinator's flows, its peer store and the captured log. MacRun.pass moves the app's
 * clock forward while it polls a condition, so timeouts of seconds or minutes elapse within the
 * test. Every test ends with the scope cancelled and the transport stopped.
 */
package app.auth

import android.bluetooth.BluetoothAdapter
import android.content.ClipboardManager
import android.content.Intent
import app.ble.ConnectionState
import app.ble.SendResult
import app.mellan.companion.app.MellanApplication
import app.pairing2.ErrorCode
import app.pairing2.PairingCodeShown
import app.pairing2.PairingError
import app.pairing2.PairingIdle
import app.pairing2.PairingRejected
import app.pairing2.PairingScanning
import app.pairing2.PairingSucceeded
import app.proto.messages.Envelope
import app.proto.messages.Feature
import app.proto.messages.Ping
import app.proto.messages.SensitiveText
import app.setup.PermissionSets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import mac.MacPairing
import mac.MacRun
import mac.StandInMac
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.security.MessageDigest

/** The app's coordinator and transport, as MellanApplication joins them, with the stand-in Mac. */
@RunWith(RobolectricTestRunner::class)
class PairingSessionRunTest {
    private val app = RuntimeEnvironment.getApplication() as MellanApplication
    private val coordinator = app.sessionCoordinator()
    private val mac = StandInMac()

    @Before
    fun bluetoothOnAndAllowed() {
        // Grants every permission in the nearby set and switches the adapter on, so each test
        // starts with Bluetooth usable and with developer mode on for the logger.
        shadowOf(app).grantPermissions(*PermissionSets.nearbyPermissions.map { it as String }.toTypedArray())
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        app.logger.developerMode = true
    }

    @After
    fun stopTheApp() {
        // Cancelling the scope and stopping the transport keeps coroutines and the link from one
        // test from running into the next.
        coordinator.scope.cancel()
        coordinator.transport.stop()
    }

    private fun state() = coordinator.connectionStateFlow.value
    private fun phase() = coordinator.pairingFlow.phase.value
    /**
     * Wiped means both the stored peer and the published peer name are gone, so a wipe that clears
     * only one of them does not count.
     */
    private fun wiped() = coordinator.peerStore.current() == null && coordinator.peerNameFlow.value == null
    private fun logged(text: String) = ShadowLog.getLogs().any { text in it.msg }
    /**
     * Confirm runs only if pairing succeeded, because && stops at the first false.
     */
    private fun connected() = MacRun.pair(coordinator, mac) && MacRun.confirm(coordinator, mac)
    /**
     * Gives one entry per clipboard envelope the Mac received with that text, so resends show up
     * as extra copies.
     */
    private fun copies(text: String) = mac.received.filter { it.clipboardSet.text == text }

    private fun adapter(on: Boolean) {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(on)
        // The shadow alone changes the adapter's state; the broadcast is what tells the app, as
        // the system does on a phone.
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
            .putExtra(BluetoothAdapter.EXTRA_STATE, if (on) BluetoothAdapter.STATE_ON else BluetoothAdapter.STATE_OFF))
    }

    @Test
    fun pairingAuthenticatesAndUnpairFromEitherSideWipesThePeer() {
        assertTrue(connected())
        // The first two messages after pairing are Hello and then Features, in that order.
        assertTrue(mac.received.first().hasHello() && mac.received[1].hasFeatures())
        assertEquals("Stand-in Mac Pro", coordinator.peerStore.current()!!.displayName)

        mac.act("unpair")
        // After the Mac's unpair, the phone drops the peer, returns to idle and has its receiver
        // registered again.
        assertTrue(MacRun.waitFor { wiped() && phase() == PairingIdle && coordinator.transport.receiverRegistered })
        assertNull(coordinator.peerStore.current())

        // Paired again, the phone's unpair tells the Mac, then wipes the peer.
        mac.pairing = MacPairing()
        assertTrue(connected())
        // The unpair is launched rather than blocked on, so the test can watch the Mac receive
        // Unpair before it checks the wipe.
        coordinator.scope.launch { coordinator.unpair() }
        assertTrue(MacRun.waitFor { mac.received.any { it.hasUnpair() } })
        assertTrue(MacRun.pass(5_000) { wiped() && coordinator.transport.receiverRegistered })
        assertNull(coordinator.peerStore.current())
    }

    @Test
    fun aTamperedRevealCancelALateChoiceAndTheWindowEndPairing() {
        val scanner = shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner)
        mac.pairing.tamper = true
        MacRun.pair(coordinator, mac)
        // A tampered reveal ends in KEY_EXCHANGE_FAILED and leaves no GATT connection open.
        assertTrue(MacRun.waitFor { (phase() as? PairingRejected)?.reason == ErrorCode.KEY_EXCHANGE_FAILED })
        assertNull(coordinator.transport.gatt)

        runBlocking { coordinator.startPairing() }
        assertEquals(PairingScanning, phase())
        runBlocking { coordinator.cancelPairing() }
        assertEquals(PairingIdle, phase())
        // Cancelling during the scan removes the scan callback as well as resetting the phase.
        assertTrue(scanner.scanCallbacks.isEmpty())

        // A Mac chosen after the scan stopped itself (30 s) still pairs; left unconfirmed, the flow
        // ends when its ten minutes are up.
        mac.pairing = MacPairing()
        runBlocking { coordinator.startPairing() }
        mac.comeInRange()
        MacRun.pass(31_000)
        assertTrue(scanner.scanCallbacks.isEmpty())
        assertTrue(MacRun.waitFor(3000) { state() == ConnectionState.DISCONNECTED })
        runBlocking { coordinator.connectToDiscoveredMac(mac.address) }
        // The digits the phone shows must equal the ones the Mac computed.
        assertTrue(MacRun.waitFor { (phase() as? PairingCodeShown)?.code.let { it != null && it == mac.pairing.digits } })
        // The code is still shown after 560 s and an error follows within the next 60 s, which
        // places the end between 560 and 620 s, around the ten minutes.
        assertFalse(MacRun.pass(560_000) { phase() !is PairingCodeShown })
        assertTrue(MacRun.pass(60_000) { phase() is PairingError })
    }

    @Test
    fun helloWithAWrongReplyFailsAfterThreeTriesThenTheTransportRestarts() {
        mac.wrongHello = true
        assertTrue(MacRun.pair(coordinator, mac))
        runBlocking { coordinator.confirmPairing(null) }
        assertTrue(MacRun.pass(60_000) { coordinator.authErrorFlow.value != null })
        assertEquals("no Hello reply after 3 attempts", coordinator.authErrorFlow.value)
        // Three Hello envelopes reach the Mac over a single connection, so the retries happen
        // without reconnecting.
        assertEquals(3, mac.received.count { it.hasHello() })
        assertEquals(1, mac.connections)

        // After its backoff the transport restarts, reconnects, and a right reply authenticates.
        mac.wrongHello = false
        assertTrue(MacRun.pass(30_000) { state() == ConnectionState.CONNECTED })
        // A second connection shows that the transport restarted rather than retrying on the old
        // link.
        assertTrue(mac.connections > 1)
    }

    @Test
    fun aHelloReplyVerifiedBeforeItsSendReturnsStaysAuthenticated() = runBlocking {
        val scope = CoroutineScope(coroutineContext + Job())
        lateinit var auth: HelloAuthenticator
        // The send callback checks the reply, the SHA-256 of the Hello payload that the test
        // expects to be accepted, before it returns Enqueued, so the reply is verified while
        // beginAuth's send is still in progress.
        auth = HelloAuthenticator(scope, app.logger) { hello, _, _ ->
            auth.checkHelloReply(MessageDigest.getInstance("SHA-256").digest(hello.hello.payload.toByteArray()))
            SendResult.Enqueued(1)
        }
        auth.beginAuth(null, null)
        // Joining every child of the test's own Job waits for all the work beginAuth started
        // before the state is read.
        scope.coroutineContext.job.children.forEach { it.join() }
        assertEquals(Authenticated, auth.authStateView.value)
    }

    @Test
    fun theMacDroppingThePairingLinkEndsAnUnconfirmedPairingOnceConfirmedEveryDropIsReconnected() {
        assertTrue(MacRun.pair(coordinator, mac))
        mac.dropLink()
        // A drop before confirmation ends pairing as SERVICE_DISCOVERY_FAILED instead of
        // reconnecting.
        assertTrue(MacRun.waitFor { (phase() as? PairingRejected)?.reason == ErrorCode.SERVICE_DISCOVERY_FAILED })

        // Confirmed, the link is the session's: a text sent while it is down goes out after the reconnect.
        mac.pairing = MacPairing()
        assertTrue(connected())
        val links = mac.connections
        mac.dropLink()
        assertTrue(MacRun.waitFor { !coordinator.sessionReady })
        // Sent while the link is down, the text is queued and then reaches the Mac once the
        // transport reconnects.
        assertEquals(ClipboardSendResult.Queued, coordinator.sendClipboard("meanwhile"))
        assertTrue(MacRun.pass(30_000) { state() == ConnectionState.CONNECTED && copies("meanwhile").isNotEmpty() })
        assertTrue(mac.connections > links)
        assertEquals(PairingSucceeded, phase())

        // Every drop starts the reconnect loop, however the drop and the state's copy interleave.
        repeat(20) {
            mac.dropLink()
            assertTrue(MacRun.waitFor { !coordinator.sessionReady })
            // Each of the 20 drops must be followed by a reconnected, ready session within 10 s.
            assertTrue("drop ${it + 1}", MacRun.pass(10_000) { state() == ConnectionState.CONNECTED && coordinator.sessionReady })
        }
    }

    // Instrumented, the keep-alive's clock (System.currentTimeMillis) is the app's clock that MacRun.pass moves.
    @Test
    @Config(instrumentedPackages = ["app.keepalive"])
    fun unansweredPingsTimeOutAndThePhoneReconnects() {
        assertTrue(connected())
        mac.ponging = false
        // With pongs off, the timeout shows in the log within a minute of moved clock.
        assertTrue(MacRun.pass(60_000) { logged("ping/pong timeout") })
        // The reconnect's first try goes at once; the clock stands still while the Mac answers Hello.
        mac.ponging = true
        assertTrue(MacRun.until { state() == ConnectionState.CONNECTED && mac.connections > 1 })
    }

    @Test
    fun unackedSendsAreRetriedThenGivenUpAckedOnesAndDuplicatesAreNot() {
        assertTrue(connected())
        mac.act("drop-acks")
        coordinator.sendClipboard("unanswered")
        assertTrue(MacRun.waitFor { copies("unanswered").isNotEmpty() })
        val unanswered = copies("unanswered").first().msgId
        assertTrue(MacRun.pass(60_000) { logged("delivery unacknowledged msgId=$unanswered after 2 retries") })
        MacRun.pass(30_000)
        // Three copies are the first send and its 2 retries; the extra 30 s shows that no fourth
        // copy goes out.
        assertEquals(3, copies("unanswered").size)

        mac.acking = true
        coordinator.sendClipboard("answered")
        assertTrue(MacRun.waitFor { copies("answered").isNotEmpty() })
        assertTrue(MacRun.waitFor { logged("delivery acknowledged msgId=${copies("answered").first().msgId}") })
        MacRun.pass(30_000)
        // An acknowledged send is delivered once, with no retry in the following 30 s.
        assertEquals(1, copies("answered").size)

        // The Mac's ping sent twice with one msgId is answered once.
        val ping = Envelope.newBuilder().setMsgId(77L).setFeature(Feature.FEATURE_ID_SYSTEM)
            .setPing(Ping.newBuilder().setTimestampMs(1234L).build()).build()
        mac.send(ping)
        mac.send(ping)
        fun pongs() = mac.received.count { it.hasPong() }
        // The second copy of msgId 77 is logged as a duplicate and gets no second Pong.
        assertTrue(MacRun.waitFor { logged("delivery duplicate suppressed msgId=77") && pongs() > 0 })
        assertEquals(1, pongs())
    }

    @Test
    fun largeEnvelopesCrossBothWaysAStuckWriteTimesOutAndAdapterOffOnRestarts() {
        assertTrue(connected())
        // Over 1000 bytes: five chunks at ATT MTU 247; the first one's write callback never comes.
        val outgoing = "phone ".repeat(200)
        mac.muteWriteCallbacks = 1
        coordinator.sendClipboard(outgoing)
        assertFalse(MacRun.waitFor(300) { copies(outgoing).isNotEmpty() })
        // Not delivered within 300 ms, then delivered once 30 s pass, which fits the queue giving
        // up after 5000 ms and moving on to the next write.
        assertTrue(MacRun.pass(30_000) { copies(outgoing).isNotEmpty() })
        assertTrue(logged("GattQueue: op label=write-rx timed out after 5000ms"))

        // The Mac sends 1,200 characters this time, and the text must land in the phone's primary
        // clip.
        val incoming = "mac ".repeat(300)
        mac.send(Envelope.newBuilder().setMsgId(5L).setFeature(Feature.FEATURE_ID_CLIPBOARD)
            .setClipboardSet(SensitiveText.newBuilder().setText(incoming).build()).build())
        val clipboard = app.getSystemService(ClipboardManager::class.java)!!
        assertTrue(MacRun.waitFor { clipboard.primaryClip?.getItemAt(0)?.text == incoming })

        adapter(false)
        // The session's own reset ends before the adapter comes back, as it would on a phone.
        assertTrue(MacRun.waitFor { state() == ConnectionState.UNREACHABLE && !coordinator.sessionReady })
        assertNull(coordinator.transport.gatt)
        adapter(true)
        assertTrue(MacRun.waitFor { state() == ConnectionState.CONNECTED })
        // Two connections: the one made by pairing and the one made after the adapter came back
        // on.
        assertEquals(2, mac.connections)
    }
}
