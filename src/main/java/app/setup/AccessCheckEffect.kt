/*
 * The finishing flag is the only state kept between runs. It is set when a launched check is still
 * running after its start. The next run that finds the check idle clears it and starts nothing.
 * All three conditions are read fresh on every run, and the check's coroutine has no tie to the
 * effect's job.
 */
package app.setup

import app.delivery.DeliveryChecker
import app.mellan.companion.app.MellanApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * LaunchedEffect body of the access status block: while the screen is resumed and checking is on,
 * a relaunch (resume or "Check again") runs the delivery check. The check runs beside the effect,
 * so the relaunches its own running flag causes neither cancel it nor start another.
 */
class AccessCheckEffect(
    private val checkEnabled: Boolean,
    private val check: DeliveryChecker,
    private val application: MellanApplication,
    private val resumed: Any?,
    completion: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * A check that suspends leaves isActive true, so finishing becomes true. When running drops
     * back to false the effect relaunches, sees finishing, clears it and skips. A check that ends
     * inside launch leaves finishing false.
     */
    private var finishing = false

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? = suspend {
        // The value of resumed is compared with true, so null or any non-Boolean value counts as
        // not resumed.
        if (checkEnabled && (resumed as l0.l2_2).getValue() == true && !check.running.value) {
            if (finishing) {
                finishing = false
            } else {
                // Started in place, so a check that ends at once has toggled running before any
                // recomposition; only one still running here brings the relaunch skipped above.
                finishing = CoroutineScope(currentCoroutineContext().minusKey(Job))
                    .launch(start = CoroutineStart.UNDISPATCHED) { check.check() }.isActive
            }
        }
    }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
