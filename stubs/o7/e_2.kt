// Stand-in for a renamed kotlinx.coroutines type (channels.Channel): the real channel it wraps,
// with r = trySend and q = tryReceive giving the sent or received value, or an o7.k_2 on failure.
package o7

import kotlinx.coroutines.channels.Channel

class e_2(private val channel: Channel<Any?>) : Channel<Any?> by channel {
    fun r(element: Any?): Any? {
        val result = channel.trySend(element)
        return if (result.isSuccess) Unit else k_2(result.exceptionOrNull())
    }

    fun q(): Any? {
        val result = channel.tryReceive()
        return if (result.isSuccess) result.getOrNull() else k_2(result.exceptionOrNull())
    }
}
