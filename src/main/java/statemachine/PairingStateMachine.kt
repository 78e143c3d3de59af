/*
 * Holds one pairing attempt at a time: begin stores a fresh keypair and nonce and clears any
 * earlier result, keyExchange uses them to set the confirmed pairing, confirm reads it, and cancel
 * drops all three. Every entry point locks the instance, so these steps never interleave.
 * keyExchange is accepted once per begin, because a confirmed pairing that is already set makes
 * the next call fail.
 */
package statemachine

import app.pairing.ConfirmedPairing
import app.pairing.Keypair
import app.pairing.PairingCrypto
import app.pairing.ProtocolFailure
import app.pairing.RevealOutcome
import app.pairing2.ErrorCode
import com.google.crypto.tink.subtle.Hkdf
import com.google.crypto.tink.subtle.Random
import com.google.crypto.tink.subtle.X25519
import java.security.MessageDigest

/**
 * The phone's side of pairing, a commit-then-reveal exchange over the kx characteristic. Every
 * frame starts with [VERSION] and a type byte; keys and nonces are 32 bytes.
 *
 * 1. [begin]: the phone makes an X25519 keypair (Pp) and a nonce (Np) and writes
 *    COMMIT = `v, 1, Pp, SHA-256(Pp ‖ Np)`.
 * 2. The Mac answers KEY = `v, 2, Pm, Nm` with its own keypair and nonce; [keyExchange] takes it,
 *    derives the session key ([sessionKey]) and returns the 6 digits and
 *    REVEAL = `v, 3, Np`. The phone's nonce is fixed by the commitment before it sees Nm, so neither
 *    side can steer the digits.
 * 3. The Mac checks the reveal against the commitment and computes the same digits. If they don't
 *    match it notifies REJECT = `v, 4`, which [keyExchange] turns into [ProtocolFailure].
 *
 * The 6 digits are [PairingCrypto.computeComparisonCode] of the session key. [confirm] hands the
 * session key and the Mac's public key on once the user has compared the digits.
 */
class PairingStateMachine {
    private var keypair: Keypair? = null
    private var nonce: ByteArray? = null
    private var confirmed: ConfirmedPairing? = null

    @Synchronized
    fun begin(): ByteArray {
        val pair = PairingCrypto.generateKeypair()
        val phoneNonce = Random.randBytes(32)
        keypair = pair
        nonce = phoneNonce
        confirmed = null
        // COMMIT is 2 + 32 + 32 = 66 bytes: the header, the public key and the SHA-256 commitment.
        return byteArrayOf(VERSION, COMMIT) + pair.publicKey + commitment(pair.publicKey, phoneNonce)
    }

    @Synchronized
    fun keyExchange(frame: ByteArray): RevealOutcome {
        val pair = keypair
        val phoneNonce = nonce
        // Any frame other than exactly 66 bytes of version, KEY type, 32-byte key and 32-byte
        // nonce fails the same way, including a 2-byte REJECT, as does any call before begin or
        // after cancel.
        if (pair == null || phoneNonce == null || confirmed != null || frame.size != 66 || frame[0] != VERSION || frame[1] != KEY) {
            throw ProtocolFailure(ErrorCode.KEY_EXCHANGE_FAILED)
        }
        val peerKey = frame.copyOfRange(2, 34)
        val peerNonce = frame.copyOfRange(34, 66)
        // The phone's values come first in both the HKDF salt and the info; swapping the order on
        // one side gives a different key and different digits.
        val key = sessionKey(X25519.computeSharedSecret(pair.privateKey, peerKey), pair.publicKey, phoneNonce, peerKey, peerNonce)
        confirmed = ConfirmedPairing(key, peerKey)
        // REVEAL is 34 bytes, the header and the phone's nonce, and it is returned only after the
        // Mac's key and nonce are in hand.
        return RevealOutcome(PairingCrypto.computeComparisonCode(key), byteArrayOf(VERSION, REVEAL) + phoneNonce)
    }

    /**
     * confirm leaves the state in place, so repeated calls return the same pairing until begin or
     * cancel runs.
     */
    @Synchronized
    fun confirm(): ConfirmedPairing = confirmed ?: throw ProtocolFailure(ErrorCode.KEY_EXCHANGE_FAILED)

    @Synchronized
    fun cancel() {
        keypair = null
        nonce = null
        confirmed = null
    }

    companion object {
        const val VERSION: Byte = 1
        const val COMMIT: Byte = 1
        const val KEY: Byte = 2
        const val REVEAL: Byte = 3
        const val REJECT: Byte = 4

        @JvmStatic
        fun commitment(publicKey: ByteArray, nonce: ByteArray): ByteArray =
            MessageDigest.getInstance("SHA-256").digest(publicKey + nonce)

        /** HKDF-SHA256 of the X25519 secret, salted with both nonces, bound to both public keys. */
        @JvmStatic
        fun sessionKey(shared: ByteArray, phoneKey: ByteArray, phoneNonce: ByteArray, macKey: ByteArray, macNonce: ByteArray): ByteArray =
            Hkdf.computeHkdf("HMACSHA256", shared, phoneNonce + macNonce, "mellan-session-v1".toByteArray() + phoneKey + macKey, 32)
    }
}
