/*
 * Turns the helper app's binder and grant status into a three-valued PermissionState and keeps it
 * current in a StateFlow by re-reading on every helper callback. Permission requests and
 * system-service lookups each re-check the live state instead of trusting the cached flow value.
 */
package app.privileged

import android.os.IBinder
import app.clipboard.PermissionState
import binder.ServiceBinderProxy
import remote.PrivilegedApp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The app's access to the privileged helper app: its readiness as a state, the permission request,
 * and the system services it reaches, whose calls then go through its service.
 */
class PrivilegedAccess {
    private val current = MutableStateFlow(read())

    @JvmField
    val state = current.asStateFlow()

    init {
        PrivilegedApp.addListener { current.value = read() }
    }

    private fun read(): PermissionState = when {
        // Ping comes first, so an unreachable helper reads as Unavailable before isGranted is
        // asked.
        !PrivilegedApp.pingBinder() -> PermissionState.Unavailable
        PrivilegedApp.isGranted() -> PermissionState.Ready
        else -> PermissionState.NeedsPermission
    }

    /** Asks the helper app for the permission; only a running helper that has not granted it can. */
    fun requestPermission() {
        if (read() == PermissionState.NeedsPermission) PrivilegedApp.requestPermission()
    }

    /** A system service's binder whose calls go through the helper app, or null while not Ready. */
    fun systemService(name: String): IBinder? {
        if (read() != PermissionState.Ready) return null
        // A null binder from the helper gives null; otherwise the binder is wrapped in
        // ServiceBinderProxy.
        return PrivilegedApp.getSystemService(name)?.let { ServiceBinderProxy(it) }
    }
}
