// Stand-ins for Compose UI node internals (shrunk names): LayoutCoordinates (a1_2) and the node
// helpers (f_2, m: invalidate a node's draw, i: read a composition local).
package v1

interface a1_2

object f_2 {
    @JvmStatic
    fun m(node: Any?) {
    }

    /** A node's composition-local read: [local]'s value where nothing provides one. */
    @JvmStatic
    fun i(node: Any?, local: Any?): Any? = (local as l0.m2_2).defaultValue()
}
