// Stand-ins for Compose UI node internals (shrunk names): LayoutCoordinates (a1_2) and the node
// helpers (f_2, m: invalidate a node's draw).
package v1

interface a1_2

object f_2 {
    @JvmStatic
    fun m(node: Any?) {
    }
}
