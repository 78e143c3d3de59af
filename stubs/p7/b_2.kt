// Stand-in for a renamed kotlinx.coroutines class (flow.ChannelAsFlow): receiveAsFlow of a channel.
package p7

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class b_2(channel: ReceiveChannel<Any?>) : Flow<Any?> by channel.receiveAsFlow()
