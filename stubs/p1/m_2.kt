// Stand-in for Compose UI's Velocity (shrunk name): [c] the packed value.
package p1

class m_2(@JvmField val c: Long)
