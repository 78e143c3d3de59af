// Stand-in for a renamed kotlinx.coroutines type (flow.StateFlow, readable name).
package p7

interface StateFlow<T> : kotlinx.coroutines.flow.StateFlow<T>
