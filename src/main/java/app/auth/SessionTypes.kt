/*
 * Types the session code shares. The auth states are object singletons on an abstract base, so
 * each state exists once, and a PendingDelivery carries its own batch id, timeout job and retry
 * counts while its envelope waits.
 */
package app.auth

import app.proto.messages.Envelope
import app.protocol.Command
import kotlinx.coroutines.Job

/** Hello authentication state; Java adds [AwaitingReply] and [Failed]. */
abstract class AuthState

object NotAuthenticated : AuthState()

object Authenticating : AuthState()

object Authenticated : AuthState()

enum class SessionEvent { PeerFeaturesNegotiated, SessionStarting, AuthenticationSucceeded, JustUnpaired, JustPaired }

enum class ClipboardSendResult { NotPaired, PeerLacksClipboard, Skipped, Sent, Queued }

/** An outgoing envelope waiting for the Mac's delivery ack. */
class PendingDelivery(val envelope: Envelope) {
    var batchId: Int? = null
    var timeout: Job? = null
    var deferrals = 0
    var retries = 0
}

/** Sends raw bytes for a command. */
interface PayloadSender {
    /**
     * A suspending function, so a sender can wait on the transport before it returns.
     */
    suspend fun send(bytes: ByteArray, command: Command)
}
