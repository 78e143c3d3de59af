/*
 * Runs a self-test of notification delivery. It first checks listener access, listener connection,
 * posting permission and the test channel. It then posts a notification tagged with a random token
 * and waits up to five seconds for the listener to pass it back through onPosted. The result
 * becomes the state flow's value, and running is true for the test's duration. Only one test runs
 * at a time; pending links the waiting coroutine with the listener's callback thread.
 */
package app.delivery

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ContextWrapper
import android.service.notification.StatusBarNotification
import app.notify.EnabledListenerPackages
import app.notify.NotificationBuilder
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.CompletableDeferred

/**
 * The notification-access self-test: posts a test notification and waits for the app's listener
 * to see it, with the system's ranking telling ordinary from silent delivery.
 */
class DeliveryChecker(
    private val context: ContextWrapper,
    private val isListenerConnected: () -> Boolean,
) {
    private val stateFlow = MutableStateFlow(DeliveryState.Unchecked)
    @JvmField val state: StateFlow<DeliveryState> = stateFlow.asStateFlow()
    private val runningFlow = MutableStateFlow(false)
    @JvmField val running: StateFlow<Boolean> = runningFlow.asStateFlow()
    private val generation = AtomicInteger()

    @Volatile
    private var pending: PendingRequest? = null

    /** Runs the test unless one is running, and reports its state. */
    suspend fun check(): DeliveryState {
        // A second caller while a test runs gets the current state, normally Checking, instead of
        // starting another test.
        if (!runningFlow.compareAndSet(false, true)) return stateFlow.value
        try {
            stateFlow.value = DeliveryState.Checking
            return runCheck().also { stateFlow.value = it }
        } finally {
            runningFlow.value = false
        }
    }

    private suspend fun runCheck(): DeliveryState {
        val manager = context.getSystemService(NotificationManager::class.java)!!
        // The checks run in order, and the first that fails gives the result; without listener
        // access, none of the later checks run.
        if (context.packageName !in EnabledListenerPackages.getEnabledListenerPackages(context)) return DeliveryState.AccessRequired
        if (!isListenerConnected()) return DeliveryState.ListenerUnavailable
        if (!manager.areNotificationsEnabled()) return DeliveryState.PostingDisabled
        manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Delivery check", NotificationManager.IMPORTANCE_DEFAULT))
        // Creating an existing channel leaves the user's importance setting as it is, so a channel
        // the user turned off still reads IMPORTANCE_NONE here.
        if (manager.getNotificationChannel(CHANNEL_ID)?.importance == NotificationManager.IMPORTANCE_NONE) return DeliveryState.TestChannelBlocked
        val token = UUID.randomUUID().toString()
        val request = PendingRequest(token, generation.incrementAndGet(), CompletableDeferred<Any?>())
        // Published before notify, so the listener can match the notification however quickly it
        // arrives.
        pending = request
        val builder = NotificationBuilder(context, CHANNEL_ID)
        builder.notification.icon = app.mellan.companion.R.drawable.ic_notification
        builder.title = "Mellan delivery check"
        builder.text = "Checking that notifications reach the Mac"
        try {
            manager.notify(token, NOTIFICATION_ID, builder.build())
            // Null after TIMEOUT_MS means the listener never saw the notification.
            val priority = withTimeoutOrNull(TIMEOUT_MS) { request.result.await() } ?: return DeliveryState.DeliveryBlocked
            // Unranked, when the system had no ranking for the key, falls to Inconclusive.
            return when (priority) {
                Priority.Ordinary -> DeliveryState.OrdinaryReceived
                Priority.Silent -> DeliveryState.DeliveredSilent
                else -> DeliveryState.Inconclusive
            }
        } finally {
            // Runs on success, timeout and cancellation alike, so the test notification is removed
            // and later posts are not taken for it.
            pending = null
            manager.cancel(token, NOTIFICATION_ID)
        }
    }

    /** The listener's hook: true when [sbn] is the pending test notification, which is not mirrored. */
    fun onPosted(sbn: StatusBarNotification, priority: Priority): Boolean {
        val request = pending ?: return false
        // Matched by package and by the token used as the tag; anything else goes on to the
        // mirror.
        if (sbn.packageName != context.packageName || sbn.tag != request.token) return false
        // complete has no effect on an already completed request, so a repost of the test
        // notification changes nothing.
        request.result.complete(priority)
        return true
    }

    private companion object {
        const val CHANNEL_ID = "mellan_notification_access_check"
        const val NOTIFICATION_ID = 7301
        const val TIMEOUT_MS = 5_000L
    }
}
