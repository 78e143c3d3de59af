// Stand-ins for Compose runtime internals (shrunk names) that the merged SuspendBlock lambdas use:
// the recomposer's run loop (u1_2, v0_2), produceState's scope (k1_2) and the collector that
// writes a flow into a state (i2_2).
package l0

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector

interface v0_2

class u1_2 {
    suspend fun c(scope: CoroutineScope, frameClock: v0_2) {
        // Only suspends until cancelled, running no recomposition as the Recomposer's loop does.
        awaitCancellation()
    }
}

/** produceState's scope: the state it writes and the context it runs in. */
class k1_2(@JvmField val state: z0_2, override val coroutineContext: CoroutineContext) : CoroutineScope {
    var value: Any?
        get() = state.value
        set(value) = state.setValue(value)
}

class i2_2(private val scope: k1_2, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        scope.value = value
    }
}
