package hotspot

import app.proto.messages.HotspotState

/** The hotspot's state as the Mac is told it: the state, why it failed, and how to join it. */
data class HotspotInfo(
    val state: HotspotState.State,
    val reason: String = "",
    val ssid: String = "",
    val passphrase: String = "",
    val security: String = "",
    val ipAddress: String = "",
    val port: Int = 0,
)
