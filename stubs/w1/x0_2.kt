// Stand-in for Compose UI's GlobalSnapshotManager (shrunk name): [b] marks a pending notification.
package w1

import java.util.concurrent.atomic.AtomicBoolean

object x0_2 {
    @JvmField val b = AtomicBoolean(false)
}
