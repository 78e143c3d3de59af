// Stand-ins for Compose Foundation's bring-into-view pieces, under the names the merged
// SuspendBlock lambdas give them: the responder that holds the content node, the provider of a
// child's bounds, and the block that collects a flow into produceState's scope.
package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class BringIntoViewResponder(@JvmField val contentNode: t.i)

class ChildBoundsProvider(
    private val responder: BringIntoViewResponder,
    private val coordinates: v1.a1_2,
    private val bounds: () -> d1.d_2?,
) : () -> d1.d_2? {
    override fun invoke(): d1.d_2? = bounds()
}

class SuspendTask(private val flow: Flow<Any?>, private val scope: l0.k1_2, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(context: CoroutineScope) = flow.collect(l0.i2_2(scope, 0))
}
