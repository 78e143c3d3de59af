/*
 * Serves the mirror's settings collector. onMirroringDisabled takes the mutex itself, so only the
 * resync path locks here.
 */
package app.delivery

import kotlinx.coroutines.sync.withLock

/** Follows the mirroring settings: mirroring on resyncs the Mac under the mirror's lock, off clears it. */
class LockedCollector(private val mirror: NotificationMirror) {
    suspend fun dispatch(enabled: Boolean) {
        if (enabled) drainLocked() else mirror.onMirroringDisabled()
    }

    suspend fun drainLocked() = mirror.mutex.withLock { mirror.syncSnapshot() }
}
