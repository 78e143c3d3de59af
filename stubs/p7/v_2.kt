// Stand-in for a one-argument kotlinx.coroutines.flow operator that the shrinker merged into a
// class. Which operator e was is not told by the code; distinctUntilChanged leaves a StateFlow as
// it is.
package p7

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

object v_2 {
    @JvmStatic
    fun <T> e(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}
