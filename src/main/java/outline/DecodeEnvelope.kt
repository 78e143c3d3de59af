/*
 * Checks a frame in a fixed order before trusting it: version, length, counter, replay, then
 * decryption and parsing. Only a frame that passes every step moves the window's incoming counter,
 * so a refused frame leaves the replay state untouched.
 */
package outline

import app.codec.FRAME_VERSION
import app.codec.HEADER
import app.codec.MAC
import app.codec.TAG
import app.codec.frameCipher
import app.pairing.FrameError
import app.pairing.FrameException
import app.pairing.NonceWindow
import app.proto.messages.Envelope
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import javax.crypto.Cipher

/** Decodes a session frame (layout in app.codec.FrameCodec); throws FrameException for every frame it refuses. */
fun decodeEnvelope(bytes: ByteArray, key: ByteArray, window: NonceWindow, sender: Int = MAC): Envelope {
    if (bytes.isEmpty()) throw FrameException(FrameError.TRUNCATED)
    if (bytes[0] != FRAME_VERSION) throw FrameException(FrameError.WRONG_VERSION)
    if (bytes.size < HEADER + TAG) throw FrameException(FrameError.TRUNCATED)
    val header = bytes.copyOf(HEADER)
    // Bytes 1 to 8 are read big-endian; a set top bit makes the counter negative, which counts as
    // malformed just like zero.
    val counter = ByteBuffer.wrap(header, 1, 8).long
    if (counter <= 0) throw FrameException(FrameError.NONCE_MALFORMED)
    synchronized(window.monitor) {
        // Checking and updating under one monitor stops two frames with the same counter from both
        // passing; after 5, counter 6 passes and 5 fails.
        if (counter <= window.incomingCounter) throw FrameException(FrameError.NONCE_REPLAY)
        val plain = try {
            frameCipher(Cipher.DECRYPT_MODE, key, sender, counter, header).doFinal(bytes, HEADER, bytes.size - HEADER)
        } catch (e: GeneralSecurityException) {
            throw FrameException(FrameError.TAG_MISMATCH, e)
        }
        val envelope = try {
            Envelope.parseFrom(plain)
        } catch (e: Exception) {
            throw FrameException(FrameError.TRUNCATED)
        }
        window.incomingCounter = counter
        return envelope
    }
}
