package app.auth

import app.proto.messages.Envelope

/** Handlers for incoming envelopes and for auth state changes. */
private suspend fun SessionCoordinator.dispatchEnvelope(envelope: Envelope) =
    handleEnvelope(envelope)

private suspend fun SessionCoordinator.dispatchResult(result: AuthState) =
    (result as? Failed)?.let { sendFailure(it.reason) } ?: Unit
