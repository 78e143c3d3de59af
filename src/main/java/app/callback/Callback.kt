package app.callback

import app.clipboard.PermissionState
import app.privileged.PrivilegedAccess
import kotlinx.coroutines.flow.StateFlow

/**
 * The privileged helper app's permission controller as the screens and the hotspot use it: its
 * readiness (read as [flow] and as [g]) and [n], which asks for the permission.
 */
class Callback(private val access: PrivilegedAccess) {
    @JvmField
    val flow: StateFlow<PermissionState> = access.state

    @JvmField
    val g: StateFlow<PermissionState> = access.state

    fun n() = access.requestPermission()
}
