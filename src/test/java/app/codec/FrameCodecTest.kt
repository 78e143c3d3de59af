/*
 * Checks decodeEnvelope against frames built by encodeResponseBytes. A frame decodes exactly once,
 * and each kind of damage is refused with its own FrameError. The sender and the receiver each
 * keep their own NonceWindow, as two ends of a session would.
 */
package app.codec

import app.pairing.FrameError
import app.pairing.FrameException
import app.pairing.NonceWindow
import app.proto.messages.Envelope
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import outline.decodeEnvelope

class FrameCodecTest {
    /**
     * A fixed 32-byte key holding the values 0 to 31, shared by the encoder and the decoder.
     */
    private val key = ByteArray(32) { it.toByte() }

    /**
     * Returns the reason carried by the FrameException. If decoding succeeds instead, the test
     * fails, and the throw gives the function an end without a FrameError.
     */
    private fun refused(frame: ByteArray, window: NonceWindow): FrameError {
        try {
            decodeEnvelope(frame, key, window, PHONE)
        } catch (e: FrameException) {
            return e.reason
        }
        fail("frame accepted")
        throw AssertionError()
    }

    @Test
    fun framesDecodeOnceAndEachFaultHasItsError() {
        val sent = NonceWindow(0L, 0L) { }
        val received = NonceWindow(0L, 0L) { }
        val frame = encodeResponseBytes(Envelope.newBuilder().setMsgId(7L).build(), key, sent)
        assertEquals(7L, decodeEnvelope(frame, key, received, PHONE).msgId)

        // The received window has already recorded this frame's nonce, so sending it again is a
        // replay.
        assertEquals(FrameError.NONCE_REPLAY, refused(frame, received))
        val next = encodeResponseBytes(Envelope.newBuilder().setMsgId(8L).build(), key, sent)
        // Each fault is applied to a copy, so next stays intact. Setting byte 0 to 2 breaks the
        // version.
        assertEquals(FrameError.WRONG_VERSION, refused(next.copyOf().also { it[0] = 2 }, received))
        // A frame one byte shorter than HEADER + TAG is truncated.
        assertEquals(FrameError.TRUNCATED, refused(next.copyOf(HEADER + TAG - 1), received))
        // Bumping the last byte corrupts the tag, so authentication fails.
        assertEquals(FrameError.TAG_MISMATCH, refused(next.copyOf().also { it[it.size - 1] = (it[it.size - 1] + 1).toByte() }, received))
        // Zeroing bytes 1 to 8 is refused as a malformed nonce.
        assertEquals(FrameError.NONCE_MALFORMED, refused(next.copyOf().also { for (i in 1..8) it[i] = 0 }, received))
        // None of the refused copies used up next's nonce, so the untouched frame still decodes.
        assertEquals(8L, decodeEnvelope(next, key, received, PHONE).msgId)
    }
}
