// Stand-in for a renamed kotlinx.coroutines class (flow.ReadonlyStateFlow): the read-only view of a
// state, whose field d Java reads.
package p7

class q_2<T>(@JvmField val d: e0_2<T>) : StateFlow<T>, kotlinx.coroutines.flow.StateFlow<T> by d
