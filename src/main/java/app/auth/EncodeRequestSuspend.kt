/*
 * Serializes an envelope with FrameEncoder and sends it through the transport, both inside
 * commandMutex, so concurrent callers' frames go out in the order they were encoded.
 */
package app.auth

import app.ble.BleSendResult
import app.codec.FrameEncoder
import app.pairing.NonceWindow
import app.proto.messages.Envelope
import kotlinx.coroutines.sync.withLock

/** Encodes the envelope and writes it to the BLE client while holding the send lock. */
internal suspend fun SessionCoordinator.encodeRequest(
    request: Envelope,
    key: ByteArray?,
    window: NonceWindow?,
): BleSendResult =
    commandMutex.withLock {
        transport.sendEnvelope(FrameEncoder.encode(request, key, window))
    }
