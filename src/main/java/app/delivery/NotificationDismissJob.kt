/*
 * Dismisses one notification as a mirror job; a dismissal is sent only when that key was mirrored
 * before.
 */
package app.delivery

import android.service.notification.StatusBarNotification
import kotlinx.coroutines.sync.withLock

class NotificationDismissJob(
    private val owner: NotificationMirror,
    private val tag: String,
    private val sbn: StatusBarNotification,
) {
    /**
     * Runs under the owner's mutex, serialized with every other mirror job.
     */
    suspend fun run(): Unit = owner.mutex.withLock {
        owner.dismissPost(tag, sbn.packageName)
    }
}
