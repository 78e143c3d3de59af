/*
 * Holds the collaborators a clipboard write uses, all final and set once by the constructor, so an
 * instance keeps the same manager, logger, settings, access and proxy for its whole life.
 */
package d2;

import android.content.ClipboardManager;

import app.auth.BridgeLogger;
import app.clipboard.ClipboardProxy;
import app.privileged.PrivilegedAccess;

import settings.AppSettings;

/**
 * The clipboard writer's parts, held by the application: the phone's ClipboardManager, the logger,
 * the settings, privileged access and the privileged clipboard proxy.
 */
public final class ClipboardWriter {
    public final ClipboardManager clipboard;
    public final BridgeLogger logger;
    public final AppSettings settings;
    public final PrivilegedAccess access;
    public final ClipboardProxy proxy;

    public ClipboardWriter(ClipboardManager clipboard, BridgeLogger logger, AppSettings settings, PrivilegedAccess access, ClipboardProxy proxy) {
        this.clipboard = clipboard;
        this.logger = logger;
        this.settings = settings;
        this.access = access;
        this.proxy = proxy;
    }
}
