// Stand-ins for the Compose runtime's snapshot globals (shrunk names): the global lock (m_2.b),
// the current global snapshot (m_2.i_2, b_2 with its pending-changes check h) and the apply (a).
package v0

import java.util.concurrent.atomic.AtomicReference

class b_2 {
    @JvmField var h: Changes? = null

    fun interface Changes {
        fun h(): Boolean
    }
}

object m_2 {
    @JvmField val b = Any()
    @JvmField val i_2 = AtomicReference<Any?>(b_2())

    @JvmStatic
    fun a() {
        (i_2.get() as b_2).h = null
    }
}
