package app.auth

/** Receives each new outbound nonce counter, so it can be persisted. */
fun interface TimeSource {
    fun onNext(counter: Long)
}
