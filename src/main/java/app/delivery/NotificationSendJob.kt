package app.delivery

import android.app.Notification
import android.service.notification.StatusBarNotification
import kotlinx.coroutines.sync.withLock

class NotificationSendJob(
    private val owner: NotificationMirror,
    private val tag: String,
    private val statusNotification: StatusBarNotification,
    private val metadata: NotificationContent,
    private val timeout: Long,
    private val payload: Notification,
) {
    suspend fun run(): Unit = owner.mutex.withLock {
        val pkg = statusNotification.packageName
        // Icon rendering happens inside the lock, so a slow render delays every other job sharing
        // the owner's mutex.
        val largeIcon = owner.renderLargeIcon(payload)
        owner.deliverPost(tag, pkg, metadata, timeout, largeIcon)
    }
}
