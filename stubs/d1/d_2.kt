// Stand-in for Compose UI geometry's Rect (shrunk name): left, top, right, bottom.
package d1

data class d_2(val a_3: Float, val b_3: Float, val c: Float, val d: Float)
