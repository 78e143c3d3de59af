/*
 * Models the pairing flow as a closed set of phases, each carrying the device, code or error it
 * needs, and marks which phases allow starting over. Idle and every outcome (Succeeded, Failed,
 * Rejected, Error) pass true for canBegin; the in-progress phases keep the false default.
 */
package app.pairing2

import app.ble.DiscoveredDevice

/** Where the pairing flow stands; [canBegin] says whether a new pairing may start from here. */
sealed class PairingPhase(val canBegin: Boolean = false)

object PairingIdle : PairingPhase(true)

object PairingScanning : PairingPhase()

class PairingDeviceSelected(val device: DiscoveredDevice) : PairingPhase()

class PairingConnecting(val device: DiscoveredDevice) : PairingPhase()

/** The pairing link is up and the key exchange runs. */
class PairingKeyExchange(val device: DiscoveredDevice) : PairingPhase()

class PairingCodeShown(val device: DiscoveredDevice, val code: String) : PairingPhase() {
    /**
     * Same string as code, exposed under a second name.
     */
    val digits: String get() = code
}

class PairingAuthenticating(val device: DiscoveredDevice, val code: String) : PairingPhase()

object PairingSucceeded : PairingPhase(true)

/**
 * Failed and Rejected both carry an ErrorCode with its fixed message text, while PairingError
 * carries free text instead.
 */
class PairingFailed(val reason: ErrorCode) : PairingPhase(true)

class PairingRejected(val reason: ErrorCode) : PairingPhase(true)

class PairingError(val message: String) : PairingPhase(true)

typealias PairingConfirmed = PairingSucceeded

enum class ErrorCode(@JvmField val message: String) {
    BLUETOOTH_OFF("Bluetooth is off"),
    PERMISSIONS_MISSING("Bluetooth permission missing"),
    SCANNER_UNAVAILABLE("Bluetooth scanner unavailable"),
    SCAN_REJECTED("The scan could not start"),
    SERVICE_DISCOVERY_FAILED("The Mac's pairing service was not found"),
    KEY_EXCHANGE_FAILED("Key exchange failed"),
    SELECTED_DEVICE_GONE("The selected Mac is gone"),
    WINDOW_EXPIRED("Pairing window expired"),
}

object DigitFormatter {
    /** "123456" → "123 456". */
    @JvmStatic
    fun format(digits: String): String = if (digits.length == 6) digits.substring(0, 3) + " " + digits.substring(3) else digits
}

typealias PairingStateMachine = statemachine.PairingStateMachine
