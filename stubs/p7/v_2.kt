// Stand-in for a class the shrinker merged from kotlinx.coroutines.flow: MutableStateFlow(value)
// and a one-argument Flow operator, handed on to kotlinx-coroutines. Which operator e was is not
// told by the code; distinctUntilChanged leaves a StateFlow as it is.
package p7

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

object v_2 {
    @JvmStatic
    fun <T> b(value: T): e0_2<T> = e0_2(MutableStateFlow(value))

    @JvmStatic
    fun <T> e(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}
