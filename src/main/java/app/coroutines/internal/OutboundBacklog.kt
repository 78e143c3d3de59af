/*
 * Holds envelopes that cannot go out yet in one ordered queue shared by all features. beginDrain
 * hands the whole queue to the sender and marks its features as draining until finishDrain.
 * Meanwhile, new envelopes of those features queue behind instead of overtaking, and envelopes put
 * back at the front keep their original order. A feature without a registration counts as FIFO.
 */
package app.coroutines.internal

import app.attrs.FeatureHandlers
import app.features.QueuePolicy
import app.proto.messages.Envelope
import app.proto.messages.Feature

/**
 * Outbound backlog, kept per feature in order. A feature with a backlog, or one being drained, queues
 * its new envelopes behind it. LATEST_WINS keeps one envelope per feature; NON_QUEUEABLE keeps none.
 */
class OutboundBacklog(private val handlers: FeatureHandlers) {
    private val queue = ArrayDeque<Envelope>()
    private val draining = HashSet<Feature>()

    // Envelopes put back during a drain go in behind each other, so they keep their order.
    private var insertAt = 0

    @Synchronized
    fun enqueueIfBacklogged(envelope: Envelope): Boolean {
        // False only when the feature has neither queued envelopes nor an open drain, which tells
        // the caller to send directly.
        if (envelope.feature !in draining && queue.none { it.feature == envelope.feature }) return false
        offer(envelope, false)
        return true
    }

    /** False when the envelope is declined: its feature is not queueable or a newer one is queued. */
    @Synchronized
    fun offer(envelope: Envelope, atFront: Boolean): Boolean {
        when (handlers.registrations[envelope.feature]?.queuePolicy ?: QueuePolicy.FIFO) {
            QueuePolicy.NON_QUEUEABLE -> return false
            QueuePolicy.LATEST_WINS -> {
                // A put-back envelope is dropped when a newer one of the same feature is already
                // queued.
                if (atFront && queue.any { it.feature == envelope.feature }) return false
                queue.removeAll { it.feature == envelope.feature }
            }
            QueuePolicy.FIFO -> Unit
        }
        when {
            !atFront -> queue.addLast(envelope)
            // With no drain open, a put-back envelope simply goes first.
            draining.isEmpty() -> queue.addFirst(envelope)
            else -> queue.add(minOf(insertAt++, queue.size), envelope)
        }
        return true
    }

    @Synchronized
    fun beginDrain(): List<Envelope> {
        val drained = queue.toList()
        queue.clear()
        // After a drain of A and B, both are put back at the front: A goes to min(0, 0) = 0 and B
        // to min(1, 1) = 1. The queue is then A, B, followed by anything queued meanwhile.
        insertAt = 0
        drained.mapTo(draining) { it.feature }
        return drained
    }

    @Synchronized
    fun finishDrain(features: Set<Feature>) {
        draining.removeAll(features)
    }

    @Synchronized
    fun clear() {
        queue.clear()
        draining.clear()
    }
}
