package app.auth

// Kind 0 fails the session on a ping/pong timeout, any other kind drains the outbox.
class PongTimeoutCheck(
    private val session: SessionCoordinator,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            // Kind 0 ends the session outright instead of draining pending frames.
            0 -> session.restartTransport("ping/pong timeout")
            else -> session.drainOutbox()
        }
    }
}
