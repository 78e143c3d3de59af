/*
 * Clears all per-pairing sender state under the owner's mutex: hash index, per-package hashes,
 * blobs, icon-sent packages and post cache.
 */
package app.delivery

import kotlinx.coroutines.sync.withLock

class UnpairCleanupJob(private val owner: NotificationMirror) {
    suspend fun run(): Unit = owner.mutex.withLock {
        // The owner's monitor on hashIndex is also held, so entries and totalSize are reset
        // together.
        synchronized(owner.hashIndex) {
            owner.hashIndex.entries.clear()
            owner.hashIndex.totalSize = 0
        }
        owner.hashByPackage.clear()
        owner.blobByKey.clear()
        owner.iconSentPackages.clear()
        owner.postCache.evictAll()
        owner.logger.debug("notification media: sender registry cleared on unpair")
    }

    /**
     * Runs invalidateIcons under the same mutex.
     */
    suspend fun invalidate(): Unit = owner.mutex.withLock { owner.invalidateIcons() }
}
