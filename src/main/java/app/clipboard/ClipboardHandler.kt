/*
 * When an envelope carries clipboard_set, the Mac's text goes onto the phone's clipboard with its
 * sensitive flag, and its hash is kept so the phone's clip-change path can recognise the echo.
 * Explicit sends are built as new clipboard envelopes and refused above the size cap.
 */
package app.clipboard

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.os.PersistableBundle
import app.auth.AppConfig
import app.auth.BridgeLogger
import app.features.FeatureHandler
import app.proto.messages.Envelope
import app.proto.messages.Feature
import app.proto.messages.SensitiveText
import java.security.MessageDigest
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The clipboard feature's session side: the Mac's clipboard_set lands on the phone's clipboard,
 * its sensitive flag kept; an explicit send from the phone is built here.
 */
class ClipboardHandler(private val context: Context, private val logger: BridgeLogger) : FeatureHandler {
    /** The content hash of the Mac's last clipboard text in this session. */
    @Volatile
    private var lastFromMac: String? = null

    /**
     * Returns early for envelopes without clipboard_set and leaves the clipboard untouched.
     */
    override suspend fun handle(envelope: Envelope) {
        if (!envelope.hasClipboardSet()) return
        val text = envelope.clipboardSet
        val clip = ClipData.newPlainText(AppConfig.clipLabel, text.text)
        // The sensitive flag goes in the description's extras, where Android reads it to hide the
        // text in clipboard previews.
        clip.description.extras = PersistableBundle().apply {
            putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, text.isSensitive)
        }
        // The hash is recorded before the clip is set. A clip-changed callback fired by
        // setPrimaryClip therefore already finds it, and isFromMac suppresses the echo.
        lastFromMac = contentHash(text.text)
        // Suspends while the clipboard call runs on the main thread; the !! throws if the service
        // is absent.
        withContext(Dispatchers.Main) {
            context.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(clip)
        }
        logger.info("clipboard: set from Mac chars=${text.text.length} sensitive=${text.isSensitive}")
    }

    /** Builds the envelope for [text], or refuses it above [MAX_CHARS] (the send screen's cap). */
    fun prepareExplicitSend(text: String): PreparedClipboard {
        // Counts UTF-16 chars against MAX_CHARS: 32768 chars is accepted, while 32769 gives
        // TooLarge.
        if (text.length > MAX_CHARS) return PreparedClipboard.TooLarge
        val payload = SensitiveText.newBuilder().setContentHash(contentHash(text)).setText(text).build()
        // Each send gets a random 64-bit message id and a wall-clock millisecond timestamp.
        val envelope = Envelope.newBuilder()
            .setMsgId(Random.nextLong())
            .setTimestampMs(System.currentTimeMillis())
            .setFeature(Feature.FEATURE_ID_CLIPBOARD)
            .setClipboardSet(payload)
            .build()
        return PreparedClipboard.Ready(envelope)
    }

    /** Whether [text] is the Mac's last clipboard text, which the phone's copy then only echoes. */
    fun isFromMac(text: String): Boolean = lastFromMac == contentHash(text)

    /**
     * Since null never equals a hash, no text counts as an echo after a reset until the Mac sends
     * again.
     */
    fun resetSession() {
        lastFromMac = null
    }

    companion object {
        const val MAX_CHARS = 32768

        /**
         * toByteArray uses UTF-8. Each of the 32 digest bytes becomes two lowercase hex digits, so
         * every hash is 64 characters long.
         */
        fun contentHash(text: String): String =
            MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
