/*
 * Handles a tap on the tile by getting the clipboard text and passing it to the session
 * coordinator for sending, then logs the outcome. The app's own ClipboardManager is asked only
 * when the helper's read returns null.
 */
package app.mellan.companion.platform;

import android.content.ClipData;
import android.service.quicksettings.TileService;

import app.mellan.companion.app.MellanApplication;

/** The "Send clipboard" Quick Settings tile: a tap sends the phone's clipboard text to the Mac. */
public final class SendClipboardTileService extends TileService {
    @Override
    public void onClick() {
        MellanApplication app = (MellanApplication) getApplication();
        // The privileged helper reads the clipboard where the app, not in front, may not.
        String text = app.clipboardWriter.proxy.readText();
        if (text == null) {
            ClipData clip = app.clipboardWriter.clipboard.getPrimaryClip();
            // Only the first clip item counts; a missing clip or one with no items leaves text
            // null.
            text = clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0).coerceToText(this).toString();
        }
        if (text == null || text.isEmpty()) {
            app.logger.info("tile: clipboard is empty");
            return;
        }
        app.logger.info("tile: clipboard send " + app.sessionCoordinator().sendClipboard(text));
    }
}
