/*
 * Receives the system's notification callbacks and forwards them through the application's static
 * instance. Each posted notification is ranked first. The delivery check may claim it as its own
 * test post; otherwise the mirror decides whether to send it. Connecting hands this instance to
 * the mirror, which reads active notifications and rankings from it.
 */
package app.mellan.companion.platform

import android.app.NotificationManager
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import app.delivery.Priority
import app.mellan.companion.app.MellanApplication

/**
 * The system's notification listener: hands posted and removed notifications, and the active
 * ones when it connects, to the app's mirror and access check.
 */
class MellanNotificationListener : NotificationListenerService() {
    private val application get() = MellanApplication.instance

    override fun onListenerConnected() {
        application.notificationMirror.onListenerConnected(this)
    }

    override fun onListenerDisconnected() {
        // Cleared only while the mirror still points at this instance, so a newer connected
        // instance is kept.
        if (application.notificationMirror.listener === this) application.notificationMirror.listener = null
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        val priority = priorityOf(sbn.key)
        if (application.notificationAccessCheck.onPosted(sbn, priority)) return
        application.notificationMirror.onPosted(sbn, priority)
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification) {
        application.notificationMirror.onRemoved(sbn)
    }

    /** Silent below default importance, by the system's ranking of the notification. */
    fun priorityOf(key: String): Priority {
        val ranking = Ranking()
        // getRanking fills ranking and returns false for an unknown key; currentRanking is null
        // while disconnected, which also gives Unranked.
        val ranked = currentRanking?.getRanking(key, ranking) ?: false
        return when {
            !ranked -> Priority.Unranked
            ranking.importance < NotificationManager.IMPORTANCE_DEFAULT -> Priority.Silent
            else -> Priority.Ordinary
        }
    }
}
