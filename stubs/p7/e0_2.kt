// Stand-in for a renamed kotlinx.coroutines class (flow.StateFlowImpl): the real MutableStateFlow
// it wraps, with g(expected, value) = the update behind setValue.
package p7

import kotlinx.coroutines.flow.MutableStateFlow

open class e0_2<T>(private val state: MutableStateFlow<T>) : MutableStateFlow<T> by state, StateFlow<T> {
    fun g(expected: Any?, value: T) {
        state.value = value
    }
}
