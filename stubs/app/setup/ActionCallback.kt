// Stand-in for two Compose Foundation callbacks under the name the merged SuspendBlock lambdas give
// them: kind 12 drops a cancelled bring-into-view request from its queue; kind 14 hands a pointer
// event to a gesture scope.
package app.setup

class ActionCallback(private val kind: Int, private val target: Any?, private val value: Any?) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        // Kind 14 does nothing here, so no pointer event reaches a gesture scope.
        if (kind == 12) (target as t.g_2).a.remove(value)
    }
}
