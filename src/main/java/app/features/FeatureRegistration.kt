/*
 * Declares a feature's handler, queue policy and enabled check; the defaults are no handler, FIFO
 * queueing and always enabled.
 */
package app.features

import app.proto.messages.Envelope
import app.proto.messages.Feature

/** Handles the Mac's envelopes of one feature. */
interface FeatureHandler {
    suspend fun handle(envelope: Envelope)
}

/** How a feature's envelopes wait while the session is not ready. */
enum class QueuePolicy { FIFO, LATEST_WINS, NON_QUEUEABLE }

class FeatureRegistration(
    val feature: Feature,
    val handler: FeatureHandler? = null,
    val queuePolicy: QueuePolicy = QueuePolicy.FIFO,
    val isEnabled: () -> Boolean = { true },
)
