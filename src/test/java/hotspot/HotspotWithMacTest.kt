/*
 * Runs the hotspot command end to end through MacRun.connect and a StandInMac. An enable sent
 * while the helper is only RUNNING is answered with STATE_FAILED and the not-ready reason.
 * Granting the helper then makes the phone send a second state, STATE_DISABLED, with no new
 * command. A second enable brings STATE_ENABLED carrying the soft AP configuration set at the
 * start, and the helper reports tethering.
 */
package hotspot

import android.net.wifi.SoftApConfiguration
import android.net.wifi.WifiManager
import app.mellan.companion.app.MellanApplication
import app.proto.messages.HotspotAction
import app.proto.messages.HotspotState
import mac.MacRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import remote.PrivilegedApp

@RunWith(RobolectricTestRunner::class)
class HotspotWithMacTest {
    /** The helper app's stand-in keeps its state across tests; the next test finds it as a new phone has it. */
    @After
    fun helperGone() = PrivilegedApp.setState(RuntimeEnvironment.getApplication(), PrivilegedApp.State.NOT_INSTALLED)

    @Test
    fun macEnableTurnsTheHotspotOnOnceTheHelperIsGrantedAndTheMacGetsTheCredentials() {
        val app = RuntimeEnvironment.getApplication() as MellanApplication
        app.getSystemService(WifiManager::class.java)!!.setSoftApConfiguration(SoftApConfiguration.Builder()
            .setSsid("Pixel-AP").setPassphrase("correct horse", SoftApConfiguration.SECURITY_TYPE_WPA2_PSK).build())
        PrivilegedApp.setState(app, PrivilegedApp.State.RUNNING)
        val mac = MacRun.connect(app)
        // Filters everything the StandInMac has received on each call, so index 0 is the first
        // hotspot state ever sent and size counts all of them.
        fun states() = mac.received.filter { it.hasHotspotState() }.map { it.hotspotState }

        mac.sendHotspot(HotspotAction.ACTION_ENABLE)
        assertTrue(MacRun.until { states().isNotEmpty() })
        assertEquals(HotspotState.State.STATE_FAILED, states()[0].state)
        assertEquals("shizuku_not_ready", states()[0].reason)

        PrivilegedApp.setState(app, PrivilegedApp.State.GRANTED)
        assertTrue(MacRun.until { states().size == 2 })
        assertEquals(HotspotState.State.STATE_DISABLED, states()[1].state)
        mac.sendHotspot(HotspotAction.ACTION_ENABLE)
        assertTrue(MacRun.until { states().last().state == HotspotState.State.STATE_ENABLED })
        val on = states().last()
        // The security label follows SECURITY_TYPE_WPA2_PSK from the configuration set above.
        assertEquals(listOf("Pixel-AP", "correct horse", "wpa2-psk"), listOf(on.ssid, on.passphrase, on.security))
        assertTrue(PrivilegedApp.isTethering())
    }
}
