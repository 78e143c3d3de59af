package app.pairing

/** The pairing state reported to the UI is the connection state. */
typealias PairingState = app.ble.ConnectionState
