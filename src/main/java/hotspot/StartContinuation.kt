/*
 * Runs the two collectors that start() launches. Mode 0 feeds queued commands to a
 * ControllerCollector. Any other mode follows the permission flow with collectLatest, which
 * cancels the block running for an older value.
 */
package hotspot

import app.coroutines.ResumableLambda
import collectors.ControllerCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow

internal suspend fun HotspotController.startContinuation(mode: Int) {
    if (mode == 0) {
        val commands = this.commandChannel.receiveAsFlow()
        val collector = ControllerCollector(1, this)
        commands.collect(collector)
    } else {
        val source = this.permissionController.flow
        val block = ResumableLambda(this, null, 12)
        source.collectLatest(block)
    }
}
