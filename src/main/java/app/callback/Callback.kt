/*
 * Wraps PrivilegedAccess so callers see only its state flow and the permission request. flow is
 * the same StateFlow object as access.state, read once at construction.
 */
package app.callback

import app.clipboard.PermissionState
import app.privileged.PrivilegedAccess
import kotlinx.coroutines.flow.StateFlow

/**
 * The privileged helper app's permission controller as the screens and the hotspot use it: its
 * readiness ([flow]) and [requestPermission], which asks for the permission.
 */
class Callback(private val access: PrivilegedAccess) {
    @JvmField
    val flow: StateFlow<PermissionState> = access.state

    fun requestPermission() = access.requestPermission()
}
