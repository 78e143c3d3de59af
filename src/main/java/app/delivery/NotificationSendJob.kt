/*
 * Posts one mirrored notification while holding the owner's mutex, so it cannot interleave with
 * reset or cleanup jobs that take the same lock.
 */
package app.delivery

import android.app.Notification
import android.service.notification.StatusBarNotification
import kotlinx.coroutines.sync.withLock

class NotificationSendJob(
    private val owner: NotificationMirror,
    private val tag: String,
    private val sbn: StatusBarNotification,
    private val content: NotificationContent,
    private val whenMs: Long,
    private val notification: Notification,
) {
    suspend fun run(): Unit = owner.mutex.withLock {
        val pkg = sbn.packageName
        // The large icon is rendered inside the lock, before delivery, and is passed to
        // deliverPost with the tag, source package, content and timestamp.
        val largeIcon = owner.renderLargeIcon(notification)
        owner.deliverPost(tag, pkg, content, whenMs, largeIcon)
    }
}
