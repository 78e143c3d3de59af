/*
 * Routes a value to the coordinator by kind: kind 0 delivers it inbound as an Envelope, and other
 * kinds pass it as an AuthState, where only Failed starts the auth failure backoff with its
 * reason.
 */
package app.auth

import app.proto.messages.Envelope

/** Kind 0 hands an incoming envelope on, any other kind an auth state; Java passes a null continuation. */
class DispatchSuspend(private val coordinator: SessionCoordinator, completion: Any?, private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        // The casts follow kind, so a value of the wrong type for its kind throws.
        if (kind == 0) coordinator.dispatchEnvelope(value as Envelope) else coordinator.dispatchResult(value as AuthState)
    }
}

/** Handlers for incoming envelopes and for auth state changes. */
private suspend fun SessionCoordinator.dispatchEnvelope(envelope: Envelope) =
    deliverInbound(envelope)

private suspend fun SessionCoordinator.dispatchResult(result: AuthState) =
    (result as? Failed)?.let { authFailureBackoff(it.reason) } ?: Unit
