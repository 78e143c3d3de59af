/*
 * Runs challenge-response authentication over an injected send function. beginAuth launches a
 * retry loop in the given scope; each pass stores a fresh 16-byte challenge, sends it as a Hello
 * payload and waits for checkHelloReply to verify the SHA-256 reply. Progress is published through
 * authStateView: Authenticating, then AwaitingReply(n), ending in Authenticated or Failed. The
 * mutex serialises the loop's state writes with verification and restarts, and both verifying and
 * restarting cancel the running loop. Callers start with beginAuth and pass each Hello reply
 * payload to checkHelloReply.
 */
package app.auth

import app.ble.BleSendResult
import app.pairing.NonceWindow
import app.proto.messages.Envelope
import app.proto.messages.Feature
import app.proto.messages.Hello
import com.google.protobuf.ByteString
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.security.MessageDigest
import java.security.SecureRandom
import kotlin.random.Random

/**
 * Authenticates a session with a `Hello` carrying a random challenge; the reply must equal
 * `SHA-256(challenge)`.
 *
 * [reset] clears state and [beginAuth] starts the retry-bounded Hello exchange.
 */
class HelloAuthenticator(
    /** Scope in which the retry loop runs. */
    private val scope: CoroutineScope,
    private val logger: BridgeLogger,
    /**
     * Encodes and sends an envelope. The [BleSendResult] is only logged.
     */
    private val sender: suspend (Envelope, ByteArray?, NonceWindow?) -> BleSendResult,
) {

    /**
     * Guards [pendingChallenge], [attempt] and [retryJob] in [checkHelloReply] and [beginAuth].
     * The retry loop holds it only while storing the challenge or marking AwaitingReply, never
     * across a send.
     */
    private val mutex = Mutex()

    /** Source of the per-attempt challenge. */
    private val random = SecureRandom()

    private val authState = MutableStateFlow<AuthState>(NotAuthenticated)
    /**
     * Read-only view for observers; all writes go through authState inside this class.
     */
    val authStateView: StateFlow<AuthState> = authState.asStateFlow()

    /** Challenge of the Hello in flight; cleared when the reply is verified and on [reset]. */
    private var pendingChallenge: ByteArray? = null

    /** Handle to the in-flight retry loop. */
    private var retryJob: Job? = null

    /** Number of Hello sends so far, first attempt included. */
    private var attempt = 0

    /** Maximum number of Hello sends. */
    private val maxAttempts = 3

    /** How long to wait for a reply after each send. */
    private val replyTimeoutMs = 10_000L

    /** Backoff before re-sending Hello (1500 * 2^(attempt-1), capped at 8000 ms). */
    private val backoffBaseMs = 1_500L

    private val backoffCapMs = 8_000L

    /**
     * The wait doubles per attempt: attempt 1 gives 1500 ms and attempt 2 gives 3000 ms, and after
     * the third send the loop fails instead of backing off.
     */
    private fun backoffMs(attempt: Int): Long =
        (backoffBaseMs shl (attempt - 1)).coerceAtMost(backoffCapMs)

    /** Clear auth state back to `NotAuthenticated` and forget any in-flight challenge. */
    fun reset() {
        // With the loop cancelled and the challenge dropped, a reply arriving after reset finds no
        // pending challenge and is rejected.
        retryJob?.cancel()
        retryJob = null
        pendingChallenge = null
        attempt = 0
        authState.value = NotAuthenticated
    }

    /**
     * Sends `Hello` with a fresh random challenge and waits for the reply; retries with backoff
     * until authenticated or [maxAttempts] sends went unanswered.
     */
    suspend fun sendHello(key: ByteArray?, window: NonceWindow?) {
        while (true) {
            // Counted before sending, so the first Hello is reported as AwaitingReply(1).
            attempt++
            val nonce = ByteArray(16)
            random.nextBytes(nonce)
            // A loop that beginAuth replaced stops here instead of overwriting its successor's challenge.
            mutex.withLock { currentCoroutineContext().ensureActive(); pendingChallenge = nonce }
            val hello =
                Hello.newBuilder()
                    .setPayload(ByteString.copyFrom(nonce))
                    .build()
            val envelope =
                Envelope.newBuilder()
                    .setMsgId(Random.nextLong())
                    .setTimestampMs(System.currentTimeMillis())
                    .setFeature(Feature.FEATURE_ID_SYSTEM)
                    .setHello(hello)
                    .build()
            val sendResult =
                try {
                    // Only exceptions from sending are handled here; cancellation is rethrown so
                    // that a restart or a verified reply stops the loop without reporting Failed.
                    sender(envelope, key, window)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    logger.warn("Auth: Hello encode failed: $e")
                    // An encode or send exception fails authentication at once, without using the
                    // remaining attempts.
                    authState.value = Failed("Hello encode failed")
                    return
                }
            // A reply verified while the send was still returning has cancelled this loop; it
            // stops here instead of overwriting Authenticated.
            mutex.withLock { currentCoroutineContext().ensureActive(); authState.value = AwaitingReply(attempt) }
            logger.info("Auth: Hello attempt=$attempt sendResult=$sendResult")
            delay(replyTimeoutMs)
            // Covers a reply verified during the wait without this coroutine having been
            // cancelled.
            if (authState.value == Authenticated) return
            logger.warn("Auth: Hello attempt=$attempt timed out after ${replyTimeoutMs}ms")
            // Worst case before Failed: 10 s wait, 1.5 s backoff, 10 s, 3 s, 10 s, about 34.5 s
            // across three sends.
            if (attempt >= maxAttempts) {
                authState.value = Failed(
                    "no Hello reply after $attempt attempts",
                )
                return
            }
            delay(backoffMs(attempt))
        }
    }

    /**
     * Verifies that the Hello reply equals `SHA-256` of [pendingChallenge]. On a match marks
     * [Authenticated], drops the challenge, cancels the retry loop and returns `true`; `false`
     * otherwise.
     */
    suspend fun checkHelloReply(reply: ByteArray): Boolean {
        mutex.withLock {
            val challenge = pendingChallenge
            // This also rejects replies after a successful verification or a reset, since both
            // clear the challenge.
            if (challenge == null) {
                logger.warn("Auth: Hello reply with no pending challenge")
                return false
            }
            // A SHA-256 digest is 32 bytes.
            if (reply.size != 32) {
                logger.warn("Auth: Hello reply unexpected size=${reply.size}")
                return false
            }
            // The expected reply is the digest of the same 16 bytes that were sent as the Hello
            // payload.
            val expected = MessageDigest.getInstance("SHA-256").digest(challenge)
            // Constant-time compare: accumulate the XOR over all bytes.
            var diff = 0
            if (reply.size == expected.size) {
                for (i in reply.indices) diff = diff or (reply[i].toInt() xor expected[i].toInt())
            }
            val ok = reply.size == expected.size && diff == 0

            return if (ok) {
                // Clearing the challenge makes a repeated copy of the same reply fail on the null
                // check.
                pendingChallenge = null
                // The cancelled loop stops at its next delay or locked ensureActive, so it cannot
                // overwrite Authenticated with a new challenge or AwaitingReply.
                retryJob?.cancel()
                retryJob = null
                attempt = 0
                authState.value = Authenticated
                true
            } else {
                logger.warn("Auth: Hello reply did not match SHA-256(challenge)")
                false
            }
        }
    }

    /**
     * Cancels any in-flight retry loop, resets the attempt count, marks [Authenticating] and
     * launches a new Hello exchange.
     */
    suspend fun beginAuth(key: ByteArray?, window: NonceWindow?) {
        // Holding the mutex makes the restart atomic against checkHelloReply, and the launched
        // loop's first locked step waits until this block releases it.
        mutex.withLock {
            retryJob?.cancel()
            attempt = 0
            authState.value = Authenticating
            retryJob = scope.launch { sendHello(key, window) }
        }
    }
}
