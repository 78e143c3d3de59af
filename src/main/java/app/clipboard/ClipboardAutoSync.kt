/*
 * start registers this object as the clip-changed listener. Each change is checked against the
 * setting, read through the proxy and passed to send, unless the text is empty or its hash matches
 * the Mac's last text.
 */
package app.clipboard

import android.content.ClipboardManager
import settings.AppSettings

/**
 * Sends each copy made on the phone to the Mac while auto-sync (auto_clipboard_enabled) is on. The
 * change is heard on the phone's ClipboardManager; the text is read through the privileged helper,
 * as the app may not read the clipboard while it is not in front, so nothing goes without it. The
 * Mac's own text, just put there by [handler], is not sent back.
 */
class ClipboardAutoSync(
    private val clipboard: ClipboardManager,
    private val settings: AppSettings,
    private val proxy: ClipboardProxy,
    private val handler: ClipboardHandler,
    private val send: (String) -> Unit,
) : ClipboardManager.OnPrimaryClipChangedListener {

    fun start() = clipboard.addPrimaryClipChangedListener(this)

    override fun onPrimaryClipChanged() {
        // Compares against true, so a null setting counts as off.
        if (settings.autoClipboard.value != true) return
        val text = proxy.readText()
        if (!text.isNullOrEmpty() && !handler.isFromMac(text)) send(text)
    }
}
