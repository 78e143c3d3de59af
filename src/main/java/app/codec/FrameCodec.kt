/*
 * Turns outgoing envelopes into session frames. encodeResponseBytes takes the next counter from
 * the NonceWindow under its monitor, reports it to the listener, builds the header and appends the
 * GCM output. frameCipher sets up the cipher the same way for both modes.
 */
package app.codec

import app.pairing.NonceWindow
import app.proto.messages.Envelope
import java.nio.ByteBuffer
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/*
 * One session frame carries one Envelope:
 *
 *   version (1 byte, FRAME_VERSION) ‖ nonce counter (8 bytes, big-endian) ‖ AES-256-GCM(Envelope bytes) ‖ tag (16 bytes)
 *
 * The key is the pairing session key. The GCM IV is the sender's role (4 bytes, PHONE or MAC) followed
 * by the counter, so the two directions never share an IV; the 9-byte header is the associated data.
 * Each sender counts up from 1 in its NonceWindow (outgoingCounter, handed to its NonceListener as
 * it advances); a receiver takes only counters above the highest it accepted (incomingCounter).
 */
const val FRAME_VERSION: Byte = 1
const val PHONE = 0x50484f4e
const val MAC = 0x4d414321
/**
 * One version byte plus eight counter bytes.
 */
const val HEADER = 9
const val TAG = 16

/**
 * The 12-byte IV is the 4-byte sender followed by the 8-byte counter, and the tag length is 16 × 8
 * = 128 bits. The header is fed in as associated data before any payload.
 */
fun frameCipher(mode: Int, key: ByteArray, sender: Int, counter: Long, header: ByteArray): Cipher =
    Cipher.getInstance("AES/GCM/NoPadding").apply {
        init(mode, SecretKeySpec(key, "AES"), GCMParameterSpec(TAG * 8, ByteBuffer.allocate(12).putInt(sender).putLong(counter).array()))
        updateAAD(header)
    }

fun encodeResponseBytes(envelope: Envelope, key: ByteArray, window: NonceWindow, sender: Int = PHONE): ByteArray {
    // Pre-incremented under the monitor, so concurrent senders each get a distinct counter: if
    // outgoingCounter was 41, this frame uses 42.
    val counter = synchronized(window.monitor) { ++window.outgoingCounter }
    // Called after the lock is released, once per frame.
    window.listener.onNext(counter)
    val header = ByteBuffer.allocate(HEADER).put(FRAME_VERSION).putLong(counter).array()
    // doFinal returns the ciphertext with the 16-byte tag appended, so a frame is 9 + n + 16 bytes
    // long: a 100-byte envelope makes 125.
    return header + frameCipher(Cipher.ENCRYPT_MODE, key, sender, counter, header).doFinal(envelope.toByteArray())
}

object FrameEncoder {
    /**
     * The !! throws NullPointerException when key or window is null; the sender defaults to PHONE.
     */
    fun encode(envelope: Envelope, key: ByteArray?, window: NonceWindow?): ByteArray = encodeResponseBytes(envelope, key!!, window!!)
}
