/*
 * A fun interface, so a lambda can serve as the listener. encodeResponseBytes calls it once per
 * frame, right after raising the counter.
 */
package app.auth

/** Receives each new outbound nonce counter, so it can be persisted. */
fun interface NonceListener {
    fun onNext(counter: Long)
}
