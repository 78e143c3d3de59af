/*
 * Turns the platform's soft AP state reports, received through a dynamic proxy, into HotspotInfo
 * values for a HotspotController. invoke handles only onStateChanged and the Object methods.
 * onStateChanged maps the state number and reads the credentials only once the hotspot is enabled.
 * It then, under the controller's stateLock, either publishes the result or keeps it as pending.
 */
package app.setup

import android.net.wifi.SoftApConfiguration
import android.net.wifi.SoftApState
import app.proto.messages.HotspotState
import hotspot.HotspotController
import hotspot.HotspotInfo
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

/**
 * The soft AP callback (kind 2, the only kind used): each state the platform reports, with the
 * credentials once the hotspot is on, goes to the controller that registered it, as long as no
 * detach happened since ([generation]). Before the registration is stored it is kept as pending.
 */
class HotspotStateCallback(
    private val generation: Int,
    private val kind: Int,
    private val owner: Any,
) : InvocationHandler {
    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        when (method.name) {
            "onStateChanged" -> {
                // The first argument is either a SoftApState or a plain Int state. In the Int form
                // the failure reason comes from the second argument; the SoftApState form never
                // reads it.
                val softAp = args!![0] as? SoftApState
                // The platform's SoftApState gives a failure reason only in the failed state.
                val reason = softAp?.let { if (it.state == WIFI_AP_STATE_FAILED) it.failureReason else 0 }
                onStateChanged(softAp?.state ?: args[0] as Int, reason ?: args[1] as Int)
            }
            "equals" -> return proxy === args!![0]
            "hashCode" -> return System.identityHashCode(proxy)
            "toString" -> return "HotspotStateCallback($generation)"
        }
        // Every other method, onStateChanged included, returns null.
        return null
    }

    private fun onStateChanged(apState: Int, failureReason: Int) {
        val controller = owner as HotspotController
        // Any number outside 10 to 13 becomes STATE_FAILED. An unknown 99 reported through
        // SoftApState therefore gets reason 0 and the text soft_ap_failure_0.
        val state = when (apState) {
            WIFI_AP_STATE_DISABLING -> HotspotState.State.STATE_DISABLING
            WIFI_AP_STATE_DISABLED -> HotspotState.State.STATE_DISABLED
            WIFI_AP_STATE_ENABLING -> HotspotState.State.STATE_ENABLING
            WIFI_AP_STATE_ENABLED -> HotspotState.State.STATE_ENABLED
            else -> HotspotState.State.STATE_FAILED
        }
        // The configuration is read only in the enabled state, and outside the lock. In every
        // other state ssid, passphrase and security are empty strings.
        val config = if (state == HotspotState.State.STATE_ENABLED) controller.platform.softApConfiguration() else null
        val info = HotspotInfo(
            state,
            reason = if (state == HotspotState.State.STATE_FAILED) "soft_ap_failure_$failureReason" else "",
            ssid = config?.ssid.orEmpty(),
            passphrase = config?.passphrase.orEmpty(),
            security = config?.let { securityName(it.securityType) }.orEmpty(),
        )
        synchronized(controller.stateLock) {
            // A callback from before the controller's last detach carries an older generation and
            // is dropped. Otherwise, with no registration yet, the info replaces any earlier
            // pendingState.
            if (generation != controller.generation) return
            if (controller.registration != null) controller.publishState(info) else controller.pendingState = info
        }
    }

    private fun securityName(type: Int): String = when (type) {
        SoftApConfiguration.SECURITY_TYPE_OPEN -> "open"
        SoftApConfiguration.SECURITY_TYPE_WPA2_PSK -> "wpa2-psk"
        SoftApConfiguration.SECURITY_TYPE_WPA3_SAE_TRANSITION -> "wpa3-sae-transition"
        SoftApConfiguration.SECURITY_TYPE_WPA3_SAE -> "wpa3-sae"
        else -> "other"
    }

    private companion object {
        const val WIFI_AP_STATE_DISABLING = 10
        const val WIFI_AP_STATE_DISABLED = 11
        const val WIFI_AP_STATE_ENABLING = 12
        const val WIFI_AP_STATE_ENABLED = 13
        const val WIFI_AP_STATE_FAILED = 14
    }
}
