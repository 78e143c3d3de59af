// Stand-in for Compose Foundation internals (shrunk names) that the merged SuspendBlock lambdas
// use: the bring-into-view node and its request queue, the pointer and drag scopes. Compose is a
// UI toolkit that is not rebuilt here; these only carry the state the app's copies read and write.
package t

import kotlinx.coroutines.CancellableContinuation

/** The node that keeps a child in view: [u] its pending requests, [y] the viewport size. */
class i {
    val u = g_2()
    var y: Long = 0L
    var z: Boolean = false

    /** Whether [bounds] already lie inside a viewport of [size]. */
    fun A0(bounds: d1.d_2, size: Long): Boolean =
        bounds.a_3 >= 0f && bounds.b_3 >= 0f && bounds.c <= (size shr 32).toFloat() && bounds.d <= (size and 0xffffffffL).toFloat()

    /** Starts the scroll that serves the queue. */
    fun B0() {
        z = true
    }
}

/** The request queue. */
class g_2 {
    val a = RequestVector()
}

/** A growable array of requests: [d] the slots, [f] the size. */
class RequestVector {
    var d = arrayOfNulls<Any?>(16)
    var f = 0

    fun b(index: Int, value: Any?) {
        if (f == d.size) d = d.copyOf(f * 2)
        System.arraycopy(d, index, d, index + 1, f - index)
        d[index] = value
        f++
    }

    fun remove(value: Any?) {
        val index = d.indexOf(value)
        if (index < 0 || index >= f) return
        System.arraycopy(d, index + 1, d, index, f - index - 1)
        d[--f] = null
    }
}

/** One request: [a] gives its bounds, [b] resumes its caller. */
class h_2(@JvmField val a: () -> d1.d_2?, @JvmField val b: CancellableContinuation<Unit>)

interface g0

/** A drag scope over its scrolling logic [a] (MultiLambda's unreached case 14 reads it). */
abstract class w0_2 {
    @JvmField var a: x0_2? = null
}

interface f0_2

/** The drag orientation. */
enum class l_2 { Vertical, Horizontal }

/** A gesture scope that holds the running pointer scope [h] and the drag scope [i]. */
class x0_2(@JvmField val i: w0_2) {
    @JvmField var h: g0? = null

    // Scrolling logic as MultiLambda's unreached case 14 uses it: overscroll a and b, orientation
    // d, source g, nested-scroll j, and a(...) that scrolls by a delta.
    @JvmField var a: s.t0_2? = null
    @JvmField var b: s.t0_2? = null
    @JvmField var d: c0_2? = null
    @JvmField var g: Int = 0
    @JvmField var j: Any? = null

    companion object {
        @JvmStatic
        fun a(logic: x0_2, scope: Any?, delta: Long, source: Int) {
        }
    }
}

/** Runs a block on every pointer event. */
fun interface y_2 {
    suspend fun d(block: (Any?) -> Unit)
}
