/*
 * Events reach only collectors subscribed when they are emitted, since nothing is replayed; with
 * collectors present, emit suspends only once 16 events are still buffered for a slow one.
 */
package app.zentatra

import app.auth.SessionEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** App-wide session events. */
class EventBus {
    private val flow = MutableSharedFlow<SessionEvent>(extraBufferCapacity = 16)
    val events: SharedFlow<SessionEvent> = flow

    suspend fun emit(event: SessionEvent) = flow.emit(event)
}
