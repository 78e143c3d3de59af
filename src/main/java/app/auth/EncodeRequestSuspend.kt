package app.auth

import app.ble.BleSendResult
import app.codec.FrameEncoder
import app.proto.messages.Envelope
import app.session.SessionKeys
import kotlinx.coroutines.sync.withLock

/** Encodes the envelope and writes it to the BLE client while holding the send lock. */
internal suspend fun SessionCoordinator.encodeRequest(
    request: Envelope,
    payload: ByteArray?,
    session: SessionKeys?,
): BleSendResult =
    commandMutex.withLock {
        transport.sendEnvelope(FrameEncoder.encode(request, payload, session))
    }
