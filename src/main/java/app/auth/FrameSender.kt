/*
 * Forwards each outgoing envelope to the application's session coordinator through
 * dispatchOutgoing; both kind values take the same path, so kind changes nothing.
 */
package app.auth

import app.mellan.companion.app.MellanApplication
import app.proto.messages.Envelope

class FrameSender(
    private val application: MellanApplication,
    private val kind: Int,
) : suspend (Envelope) -> Unit {
    override suspend fun invoke(frame: Envelope) {
        when (kind) {
            0 -> application.sessionCoordinator().dispatchOutgoing(frame)
            else -> application.sessionCoordinator().dispatchOutgoing(frame)
        }
    }
}
