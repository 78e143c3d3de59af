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
public final class k_2 {
    public final ClipboardManager a_3;
    public final BridgeLogger b_3;
    public final AppSettings c;
    public final PrivilegedAccess d;
    public final ClipboardProxy e;

    public k_2(ClipboardManager clipboard, BridgeLogger logger, AppSettings settings, PrivilegedAccess access, ClipboardProxy proxy) {
        this.a_3 = clipboard;
        this.b_3 = logger;
        this.c = settings;
        this.d = access;
        this.e = proxy;
    }
}
