/*
 * Two coroutine bodies for the onboarding screens. One waits SLOW_SEARCH_MS and then sets the hint
 * flag; the other moves the pager in one plain call.
 */
package app.setup

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/** LaunchedEffect body of the Mac list: after a while without a Mac, the extra hint shows. */
class SlowSearchEffect(private val showHint: Any?, completion: Any?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? = suspend {
        // delay is cancellable, so an effect cancelled before 8000 ms pass never sets the hint.
        delay(SLOW_SEARCH_MS)
        (showHint as l0.z0_2).setValue(true)
    }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    companion object {
        const val SLOW_SEARCH_MS = 8000L
    }
}

/** Moves the onboarding pager to [page]. */
class PageScrollTask(private val pager: z.d_2, private val page: Int, completion: Any?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        // Called directly, without suspending, so invoke returns Unit at once.
        pager.scrollToPage(page)
        return Unit
    }
}
