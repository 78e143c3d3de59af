/*
 * Runs one of several small callbacks chosen by kind, and each branch casts the stored target to
 * the type that branch expects. Kinds 0 to 5 act on the target and return Unit, except kind 3,
 * which returns whatever target.l() returns. Kind 6 returns the target itself, and any other kind
 * returns a Boolean saying whether auto-clipboard sync can run.
 */
package app.setup;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import app.clipboard.PermissionState;
import app.mellan.companion.ui.send.ManualSendActivity;
import app.mellan.companion.app.MellanApplication;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;

public final class CallbackAction implements Function0 {
    public final int kind;
    /**
     * Cast to a different type in each branch, so pairing a kind with the wrong target fails with
     * ClassCastException only when invoke runs.
     */
    public final Object target;

    public CallbackAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // This is the result of the default branch whenever the permission check or the preference
        // check fails.
        boolean fallback = false;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    l0.d1_2 counter = (l0.d1_2) target;
                    counter.h(counter.g() + 1);
                    return unit;
                }
            case 1:
                ((l0.z0_2) target).setValue(Boolean.TRUE);
                return unit;
            case 2:
                ((c.m_2) target).T(PermissionSets.requiredPermissions.toArray(new String[0]));
                return unit;
            case 3:
                return ((z.d_2) target).l();
            case 4:
                {
                    // The cast requires the target to really be a ManualSendActivity before
                    // finish() closes that screen.
                    Activity activity = (ManualSendActivity) target;
                    activity.finish();
                    return unit;
                }
            case 5:
                {
                    Window window = (Window) target;
                    // A null window skips both calls but still returns Unit.
                    if (window != null) {
                        // FLAG_SECURE keeps the window out of screenshots and recordings
                        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                        // The extra call runs only on API 31 (Android 12) and later; older
                        // versions get FLAG_SECURE alone.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            a2.a_2.A(window);
                        }
                    }
                    return unit;
                }
            case 6:
                // Kind 6 does nothing and falls through to the final return, which hands back the
                // target unchanged.
                break;
            default:
                {
                    // Auto-sync is possible only when the permission is ready and the preference is on
                    MellanApplication application = (MellanApplication) target;
                    // Overwriting target means this kind returns a Boolean, never the application.
                    target = ((StateFlow) application.getCallback().flow).getValue() == PermissionState.Ready
                            && ((Boolean) application.getSettings().autoClipboard.getValue()).booleanValue() ? true : fallback;
                    break;
                }
        }
        return target;
    }
}
