// Stand-in for the Mac (a device): its side of the pairing exchange, spoken through the project's own
// classes (statemachine.PairingStateMachine's frames and key derivation, app.pairing.PairingCrypto).
package mac

import app.pairing.PairingCrypto
import com.google.crypto.tink.subtle.Random
import com.google.crypto.tink.subtle.X25519
import java.security.MessageDigest
import statemachine.PairingStateMachine
import statemachine.PairingStateMachine.Companion.COMMIT
import statemachine.PairingStateMachine.Companion.KEY
import statemachine.PairingStateMachine.Companion.REJECT
import statemachine.PairingStateMachine.Companion.REVEAL
import statemachine.PairingStateMachine.Companion.VERSION

class MacPairing {
    val keypair = PairingCrypto.generateKeypair()
    private val nonce = Random.randBytes(32)
    private var phoneKey: ByteArray? = null
    private var commitment: ByteArray? = null

    /** When set, the Mac holds a different commitment than the phone sent, as a tampered link would. */
    var tamper = false
    var sessionKey: ByteArray? = null
    var digits: String? = null

    /** Takes the phone's COMMIT and answers with KEY. */
    fun onCommit(frame: ByteArray): ByteArray {
        require(frame.size == 66 && frame[0] == VERSION && frame[1] == COMMIT) { "not a commit frame" }
        phoneKey = frame.copyOfRange(2, 34)
        commitment = frame.copyOfRange(34, 66).also { if (tamper) it[0] = (it[0] + 1).toByte() }
        return byteArrayOf(VERSION, KEY) + keypair.publicKey + nonce
    }

    /** Checks the phone's REVEAL: null when it matches its commitment (the digits are then set), else REJECT. */
    fun onReveal(frame: ByteArray): ByteArray? {
        val key = phoneKey ?: return byteArrayOf(VERSION, REJECT)
        val phoneNonce = frame.copyOfRange(2, frame.size)
        if (frame.size != 34 || frame[1] != REVEAL ||
            !MessageDigest.isEqual(PairingStateMachine.commitment(key, phoneNonce), commitment)
        ) {
            return byteArrayOf(VERSION, REJECT)
        }
        val shared = X25519.computeSharedSecret(keypair.privateKey, key)
        val session = PairingStateMachine.sessionKey(shared, key, phoneNonce, keypair.publicKey, nonce)
        sessionKey = session
        digits = PairingCrypto.computeComparisonCode(session)
        return null
    }
}
