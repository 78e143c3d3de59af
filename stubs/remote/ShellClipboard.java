// Stand-in for the system clipboard service as the privileged app reaches it: the interface's
// calls carried out on the phone's ClipboardManager (Robolectric's).
package remote;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.IClipboard;
import android.content.IOnPrimaryClipChangedListener;

final class ShellClipboard extends IClipboard.Stub {
    private final ClipboardManager manager;

    ShellClipboard(Context context) {
        manager = context.getSystemService(ClipboardManager.class);
    }

    @Override
    public void setPrimaryClip(ClipData clip, String pkg, String tag, int userId, int deviceId) {
        // Package, user and device are ignored here and below; the system service checks access
        // with them, keeping clips per user.
        manager.setPrimaryClip(clip);
    }

    @Override
    public void setPrimaryClipAsPackage(ClipData clip, String pkg, String tag, int userId, int deviceId, String source) {
        manager.setPrimaryClip(clip);
    }

    @Override
    public void clearPrimaryClip(String pkg, String tag, int userId, int deviceId) {
        manager.clearPrimaryClip();
    }

    @Override
    public ClipData getPrimaryClip(String pkg, String tag, int userId, int deviceId) {
        return manager.getPrimaryClip();
    }

    @Override
    public ClipDescription getPrimaryClipDescription(String pkg, String tag, int userId, int deviceId) {
        return manager.getPrimaryClipDescription();
    }

    @Override
    public boolean hasPrimaryClip(String pkg, String tag, int userId, int deviceId) {
        return manager.hasPrimaryClip();
    }

    @Override
    public void addPrimaryClipChangedListener(IOnPrimaryClipChangedListener l, String pkg, String tag, int userId, int deviceId) {
    }

    @Override
    public void removePrimaryClipChangedListener(IOnPrimaryClipChangedListener l, String pkg, String tag, int userId, int deviceId) {
    }

    @Override
    public boolean hasClipboardText(String pkg, String tag, int userId, int deviceId) {
        return manager.hasText();
    }

    @Override
    public String getPrimaryClipSource(String pkg, String tag, int userId, int deviceId) {
        return null;
    }

    @Override
    public boolean areClipboardAccessNotificationsEnabledForUser(int userId) {
        return false;
    }

    @Override
    public void setClipboardAccessNotificationsEnabledForUser(boolean enable, int userId) {
    }
}
