package app.delivery

import android.content.Intent
import android.os.Looper
import app.mellan.companion.app.MellanApplication
import mac.MacRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BatteryToMacTest {
    private val app = RuntimeEnvironment.getApplication() as MellanApplication

    /**
     * With scale 50, the expected percentage is level * 100 / 50: 45 gives 90 and 10 gives 20. A
     * nonzero plugged value is expected to show as charging.
     */
    private fun battery(level: Int, plugged: Int) = Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra("level", level).putExtra("scale", 50).putExtra("plugged", plugged)

    @Test
    fun batteryGoesToTheMacAfterHelloAndOnEachBroadcastWhileConnected() {
        // The broadcast is sticky, so it is still there to be read after the Mac connects. Idling
        // the main looper delivers it first.
        app.sendStickyBroadcast(battery(45, 1))
        shadowOf(Looper.getMainLooper()).idle()
        val mac = MacRun.connect(app)
        fun levels() = mac.received.filter { it.hasBatteryState() }.map { it.batteryState.level to it.batteryState.charging }

        assertTrue(MacRun.until { levels().isNotEmpty() })
        assertEquals(90 to true, levels()[0])

        app.sendBroadcast(battery(10, 0))
        assertTrue(MacRun.until { levels().size == 2 })
        assertEquals(10 * 100 / 50 to false, levels()[1])
    }
}
