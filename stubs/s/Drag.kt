// Stand-ins for Compose Foundation's drag internals (shrunk names): the drag logic (p0_2), the
// drag scope (m0_2) and the block that runs a drag (o0_2).
package s

import kotlinx.coroutines.CoroutineScope

interface p0_2

interface m0_2

class o0_2(
    private val scope: m0_2,
    private val logic: p0_2,
    private val block: suspend (Any?) -> Unit,
    private val orientation: t.l_2,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = block(this.scope)
}
