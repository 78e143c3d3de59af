/*
 * Counting up gives each signal a distinct value, which a StateFlow needs before it notifies
 * collectors again.
 */
package app.zentatra

import kotlinx.coroutines.flow.MutableStateFlow

/** Signals a change that alters the features the phone advertises. */
class Callback {
    val updates = MutableStateFlow(0)

    fun changed() {
        updates.value++
    }
}
