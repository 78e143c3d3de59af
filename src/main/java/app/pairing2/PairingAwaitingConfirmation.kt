package app.pairing2

import app.ble.DiscoveredDevice

/** The codes were confirmed here and the Mac's confirmation is awaited (the screens' "Waiting for …"). */
class PairingAwaitingConfirmation(val device: DiscoveredDevice) : PairingPhase()
