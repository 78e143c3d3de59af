// Stand-in for a Compose Foundation draggable node (shrunk name): [f] its orientation, [g] its drag
// logic, [h] its pressed state.
package i6

class d0_2(@JvmField val f: Any?, @JvmField val g: Any?, @JvmField val h: Any?)
