// Stand-ins for Compose Foundation's interaction types (shrunk names): an Interaction (k_2, h_2)
// and the MutableInteractionSource (i) whose flow [a] carries them.
package v

import kotlinx.coroutines.flow.MutableSharedFlow

interface k_2

interface h_2

class i {
    val a = MutableSharedFlow<Any?>(extraBufferCapacity = 16)

    suspend fun a(interaction: h_2) = a.emit(interaction)

    /** tryEmit. */
    fun b(interaction: h_2) {
        a.tryEmit(interaction)
    }
}
