package app.auth

import app.ble.ConnectionState
import app.mellan.companion.app.MellanApplication
import app.pairing2.PairingCodeShown
import app.setup.PermissionSets
import kotlinx.coroutines.runBlocking
import mac.MacRun
import mac.StandInMac
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PairingSessionRunTest {
    @Test
    fun pairingWithTheMacAuthenticatesAndTheMacsUnpairWipesThePeer() {
        val app = RuntimeEnvironment.getApplication() as MellanApplication
        shadowOf(app).grantPermissions(*PermissionSets.nearbyPermissions.map { it as String }.toTypedArray())
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val coordinator = app.sessionCoordinator()
        val mac = StandInMac()

        runBlocking { coordinator.startPairing() }
        mac.comeInRange()
        assertTrue(MacRun.waitFor { coordinator.transport.discovered.value.isNotEmpty() })
        runBlocking { coordinator.connectToDiscoveredMac(mac.address) }
        assertTrue(MacRun.waitFor { coordinator.pairingFlow.phase.value is PairingCodeShown })
        assertEquals(mac.pairing.digits, (coordinator.pairingFlow.phase.value as PairingCodeShown).code)

        runBlocking { coordinator.confirmPairing(null) }
        assertTrue(MacRun.waitFor { coordinator.peerNameFlow.value == "Stand-in Mac Pro" })
        assertEquals(ConnectionState.CONNECTED, coordinator.connectionStateFlow.value)
        assertTrue(mac.received.first().hasHello() && mac.received[1].hasFeatures())
        assertEquals("Stand-in Mac Pro", coordinator.peerStore.current()!!.displayName)

        mac.act("unpair")
        assertTrue(MacRun.waitFor { coordinator.connectionStateFlow.value == ConnectionState.NOT_PAIRED })
        assertEquals(null, coordinator.peerStore.current())
    }
}
