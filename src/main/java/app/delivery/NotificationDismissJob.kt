package app.delivery

import android.service.notification.StatusBarNotification
import kotlinx.coroutines.sync.withLock

class NotificationPostJob(
    private val owner: NotificationMirror,
    private val tag: String,
    private val notification: StatusBarNotification,
) {
    /**
     * Runs under the owner's mutex, serialized with every other mirror job.
     */
    suspend fun run(): Unit = owner.mutex.withLock {
        owner.dismissPost(tag, notification.packageName)
    }
}
