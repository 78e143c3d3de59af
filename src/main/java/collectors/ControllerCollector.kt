/*
 * Passes each command from the collected flow to HotspotController.handleCommand in arrival order;
 * the next command is taken only after emit returns.
 */
package collectors

import app.proto.messages.HotspotCommand
import hotspot.HotspotController
import kotlinx.coroutines.flow.FlowCollector

/** Hands each of the Mac's hotspot commands to the controller (kind 1, the only kind used). */
class ControllerCollector(private val kind: Int, private val target: Any) : FlowCollector<HotspotCommand> {
    override suspend fun emit(value: HotspotCommand) {
        (target as HotspotController).handleCommand(value)
    }
}
