// Stand-in for a renamed kotlinx.coroutines class (flow.internal.ChannelFlow: e = produceImpl, the
// channel that a scope fills from the flow), handed on to kotlinx-coroutines.
package q7

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.produceIn

class e_2(private val flow: Flow<Any?>) {
    fun e(scope: CoroutineScope): ReceiveChannel<Any?> = flow.produceIn(scope)
}
