/*
 * Result types for frame sends and scan starts, plus aliases that give them other names at call
 * sites. Enqueued overrides toString so that logs show its batch id.
 */
package app.ble

/** Outcome of a frame send: [Enqueued] with its batch id, or [NotReady] with the reason. */
abstract class SendResult {
    class Enqueued(val batchId: Int) : SendResult() {
        override fun toString() = "Enqueued(batchId=$batchId)"
    }
}

/** Base of [NotReady]: a send the transport could not take. */
abstract class ReadyState : SendResult()

typealias BleSendResult = SendResult

/** Outcome of starting a scan: [Started] or [Failed] with its error code. */
abstract class StartResult

typealias PairingScanResult = StartResult
typealias LinkFailure = Failed
