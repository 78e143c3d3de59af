/*
 * Runs one of two suspend bodies for hotspot control, chosen by kind. For a hotspot command, it
 * calls the platform's tethering start or stop. On failure it logs the reason, clears the
 * controller's last action and publishes a failed state under the controller's state lock. For a
 * privileged-access state, it registers with retries when the state is Ready and detaches for any
 * other value. Starting tethering reaches the platform's TetheringManager callback type through
 * reflection and waits up to ten seconds for that callback.
 */
package app.coroutines

import app.clipboard.PermissionState
import app.clipboard.TetheringController
import app.proto.messages.HotspotAction
import app.proto.messages.HotspotCommand
import app.proto.messages.HotspotState
import app.setup.DispatchingCallback
import hotspot.HotspotController
import hotspot.HotspotInfo
import java.lang.reflect.Proxy
import java.util.concurrent.Executor
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The hotspot's suspend work; [kind] selects the body. Kind 11 carries out the Mac's enable or
 * disable command on the platform; kind 12 attaches to the soft AP while privileged access is
 * Ready and detaches otherwise. The continuation argument of the constructors is unused.
 */
class ResumableLambda(
    private val first: Any?,
    private val second: Any?,
    continuation: Any?,
    private val kind: Int,
) : suspend (Any?) -> Unit {

    /**
     * Two-argument form for bodies that need only the controller in first; second stays null.
     */
    constructor(first: Any?, continuation: Any?, kind: Int) : this(first, null, continuation, kind)

    override suspend fun invoke(value: Any?) {
        when (kind) {
            11 -> {
                val command = first as HotspotCommand
                val controller = second as HotspotController
                // A null result means success; any other string is the reason code carried into
                // the published failed state.
                val failure = if (command.action == HotspotAction.ACTION_ENABLE) enable(controller.platform) else disable(controller.platform)
                if (failure != null) {
                    controller.logger.warn("hotspot: ${command.action} failed ($failure)")
                    // A failed command is not a duplicate of the next one, so the Mac may retry it.
                    controller.lastAction = null
                    synchronized(controller.stateLock) {
                        controller.publishState(HotspotInfo(HotspotState.State.STATE_FAILED, reason = failure))
                    }
                }
            }
            else -> {
                val controller = first as HotspotController
                // The value is compared by equality, so null or any state other than Ready
                // detaches.
                if (value == PermissionState.Ready) controller.registerWithRetry() else controller.detach()
            }
        }
    }

    /** Starts Wi-Fi tethering; the soft AP callback reports the result. Null on success. */
    private suspend fun enable(platform: TetheringController): String? {
        val manager = platform.tetheringManager ?: return "tethering_unavailable"
        // The callback interface is looked up by name, and startTethering is found with that
        // interface as its third parameter type.
        val type = Class.forName("android.net.TetheringManager\$StartTetheringCallback")
        val method = manager.javaClass.getMethod("startTethering", Int::class.java, Executor::class.java, type)
        // Empty when started, else the failure.
        val result = CompletableDeferred<String>()
        // The dynamic proxy implements the callback. equals and hashCode are answered by identity.
        // Started or failed completes the deferred, and a later completion is ignored by complete.
        val listener = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, m, args ->
            when (m.name) {
                "onTetheringStarted" -> result.complete("")
                "onTetheringFailed" -> result.complete("tethering_error_${args!![0]}")
                "equals" -> return@newProxyInstance proxy === args!![0]
                "hashCode" -> return@newProxyInstance System.identityHashCode(proxy)
            }
            null
        }
        DispatchingCallback(platform, manager, method).invoke(listener)
        // With no callback within TETHERING_TIMEOUT_MS (10 s), the result is tethering_timeout and
        // the deferred is left uncompleted.
        val outcome = withTimeoutOrNull(TETHERING_TIMEOUT_MS) { result.await() } ?: return "tethering_timeout"
        // An empty outcome, from onTetheringStarted, becomes null for success; a failure with code
        // 5 returns tethering_error_5.
        return outcome.ifEmpty { null }
    }

    private fun disable(platform: TetheringController): String? {
        val manager = platform.tetheringManager ?: return "tethering_unavailable"
        // Stopping gets no callback, so success is returned as soon as the call returns.
        manager.stopTethering(TETHERING_WIFI)
        return null
    }

    private companion object {
        const val TETHERING_WIFI = 0
        const val TETHERING_TIMEOUT_MS = 10_000L
    }
}
