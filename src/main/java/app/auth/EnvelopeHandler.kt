package app.auth

import app.ble.ConnectionState
import app.pairing.FrameError
import app.pairing.FrameException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import outline.decodeEnvelope

// Kind 0 collects connection states, any other kind collects raw incoming frames.
class EnvelopeHandler(
    private val session: SessionCoordinator,
    private val kind: Int,
) : FlowCollector<Any?> {

    /**
     * NOT_PAIRED, DISCONNECTED, UNREACHABLE and PERMISSION_REQUIRED clear the handshake flag,
     * keep-alive job and Hello authenticator before the new state is published.
     */
    suspend fun onConnectionState(state: ConnectionState) {
        when (state) {
            ConnectionState.NOT_PAIRED, ConnectionState.DISCONNECTED, ConnectionState.UNREACHABLE, ConnectionState.PERMISSION_REQUIRED -> {
                // The flag is cleared under the command mutex so it cannot interleave with work
                // holding that lock.
                session.commandMutex.withLock {
                    session.handshakeInFlight = false
                }
                val scheduler = session.keepAliveScheduler
                scheduler.job?.cancel()
                scheduler.job = null
                session.helloAuthenticator.reset()
                session.connectionState.value = state
            }
            ConnectionState.CONNECTING -> session.connectionState.value = state
            ConnectionState.AUTHENTICATING, ConnectionState.CONNECTED -> {
                val key = session.sessionKey
                // Auth begins only when no handshake is in flight and a session key exists;
                // otherwise the state stays unchanged.
                if (!session.handshakeInFlight && key != null) {
                    session.handshakeInFlight = true
                    session.helloAuthenticator.beginAuth(key, session.nonceWindow)
                    session.connectionState.value = ConnectionState.AUTHENTICATING
                }
            }
        }
    }

    suspend fun onFrame(bytes: ByteArray) {
        val key = session.sessionKey
        // Without the session key, frames are dropped after a debug log.
        if (key == null) {
            session.logger.debug("dropped envelope: no key")
            return
        }
        try {
            val envelope = decodeEnvelope(bytes, key, session.nonceWindow)
            val store = session.peerStore
            // The counter is read after a successful decode and saved before deliverInbound, so a
            // failing handler still leaves it recorded.
            val nonce = session.nonceWindow.incomingCounter
            // Persist the accepted incoming nonce
            val editor = store.preferences.edit()
            editor.putLong("nonce_in", nonce)
            editor.apply()
            session.deliverInbound(envelope)
        } catch (e: FrameException) {
            when (e.reason) {
                FrameError.WRONG_VERSION -> {
                    session.logger.error("envelope version mismatch \u2014 update required")
                    session.connectionState.value = ConnectionState.DISCONNECTED
                }
                // A replayed nonce is only logged and keeps the connection, unlike other decode
                // failures.
                FrameError.NONCE_REPLAY -> session.logger.warn("nonce replay rejected")
                else -> {
                    session.logger.warn("envelope decode failed: " + e.reason)
                    session.connectionState.value = ConnectionState.DISCONNECTED
                }
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> onConnectionState(value as ConnectionState)
            else -> onFrame(value as ByteArray)
        }
    }
}
