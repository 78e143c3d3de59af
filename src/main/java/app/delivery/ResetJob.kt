/*
 * Rebuilds the owner's snapshot under its mutex, either after emptying the icon-sent package set
 * or leaving it intact. It also relays values from one of several flows into a shared channel,
 * tagging each value with that flow's index.
 */
package app.delivery

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.withLock

class ResetJob(private val owner: NotificationMirror) {
    suspend fun run(): Unit = owner.mutex.withLock {
        // Emptied before syncSnapshot runs, so the sync sees no package as having had its icon
        // sent.
        owner.iconSentPackages.clear()
        owner.syncSnapshot()
    }

    suspend fun runWithoutClear(): Unit = owner.mutex.withLock {
        owner.syncSnapshot()
    }

    /**
     * Meant to run once per index; remaining should start at senders.size so that only the final
     * decrement closes the channel.
     */
    suspend fun collectSender(
        senders: Array<Flow<*>>,
        index: Int,
        remaining: AtomicInteger,
        channel: SendChannel<IndexedValue<Any?>>,
    ) {
        try {
            senders[index].collect { value -> channel.send(IndexedValue(index, value)) }
        } finally {
            // The last sender to finish closes the shared channel.
            if (remaining.decrementAndGet() == 0) channel.close()
        }
    }
}
