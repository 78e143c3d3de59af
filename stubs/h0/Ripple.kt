// Stand-ins for Compose Material's ripple internals (shrunk names): the ripple node (c_2) and its
// pending interactions (A), a press action (k_2), the interaction collector (f_2).
package h0

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class c_2 {
    val A = Pending()

    class Pending {
        val items = ArrayList<Any?>()

        fun g(interaction: Any?) {
            items.remove(interaction)
        }
    }
}

fun interface k_2 {
    suspend fun a()
}

interface a_2 {
    fun onInteraction(interaction: Any?, scope: CoroutineScope)
}

class f_2(private val kind: Int, private val target: a_2, private val scope: CoroutineScope) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = target.onInteraction(value, scope)
}
