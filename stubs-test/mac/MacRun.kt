// Stand-in for the Mac (a device): drives a run of the start command (-Dmac="pair,unpair,...") with
// the stand-in Mac in range of the app that MellanApplication created, and prints what each side saw.
package mac

import android.os.Looper
import app.mellan.companion.app.MellanApplication
import app.pairing2.PairingCodeShown
import app.pairing2.PairingPhase
import app.setup.PermissionSets
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

object MacRun {
    /** Lets the app's main-thread and coroutine work run until [done] holds or [ms] pass. */
    fun waitFor(ms: Long = 3000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(10)
        }
        return done()
    }

    @JvmStatic
    fun run(app: MellanApplication, actions: List<String>) {
        val coordinator = app.sessionCoordinator()
        org.robolectric.shadows.ShadowLog.stream = System.out
        app.logger.developerMode = true
        val mac = StandInMac()
        // The user has granted the nearby-devices permissions and Bluetooth is on.
        shadowOf(app).grantPermissions(*PermissionSets.nearbyPermissions.map { it as String }.toTypedArray())
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        fun phase(): PairingPhase = coordinator.pairingFlow.phase.value
        for (action in actions) {
            println("\n>>> Mac: $action")
            when (action) {
                "pair" -> {
                    runBlocking { coordinator.startPairing() }
                    mac.comeInRange()
                    waitFor { coordinator.transport.discovered.value.isNotEmpty() }
                    println("Phone lists: " + coordinator.transport.discovered.value.joinToString { "${it.name} (${it.rssi} dBm)" })
                    runBlocking { coordinator.connectToDiscoveredMac(mac.address) }
                    waitFor { phase() is PairingCodeShown }
                    println("Phone shows code: " + (phase() as? PairingCodeShown)?.code + "   phase=" + phase()::class.simpleName)
                }
                "confirm" -> {
                    runBlocking { coordinator.confirmPairing(null) }
                    waitFor { coordinator.connectionStateFlow.value.name == "CONNECTED" && mac.received.any { it.hasFeatures() } }
                    waitFor(500) { false }
                    println("Phone: state=${coordinator.connectionStateFlow.value} peer=${coordinator.peerNameFlow.value} phase=${phase()::class.simpleName}")
                }
                "clipboard" -> {
                    println("Phone sends clipboard: " + coordinator.sendClipboard("Hello from the phone"))
                    waitFor(12000) { false }
                }
                else -> {
                    mac.act(action)
                    waitFor(1500) { false }
                    println("Phone: state=${coordinator.connectionStateFlow.value} peer=${coordinator.peerNameFlow.value}")
                }
            }
        }
        println("\nMac received ${mac.received.size} envelope(s).")
    }
}
