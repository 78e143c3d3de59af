/*
 * Click handler that moves setup forward according to the permissions that were missing when it
 * was built. The missing list and the permanentlyDenied flag are captured at construction and are
 * not rechecked when invoked. Which branch runs depends only on these two values. The
 * requestPending holder is the only state the handler writes.
 */
package app.setup;

import android.content.Context;

import app.auth.SessionCoordinator;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.internal.ContextScope;

public final class SendMessageAction implements Function0 {
    /**
     * Each element must be a String, or the toArray call below throws ArrayStoreException.
     */
    public final ArrayList missing;
    public final ContextScope scope;
    /**
     * This flag is checked only when missing is non-empty, so it has no effect once every
     * permission is granted.
     */
    public final boolean permanentlyDenied;
    public final Context context;
    public final c.m_2 launcher;
    public final SessionCoordinator sessionCoordinator;
    public final l0.z0_2 requestPending;

    public SendMessageAction(final ArrayList missing, final ContextScope scope, final boolean permanentlyDenied, final Context context, final c.m_2 launcher, final SessionCoordinator sessionCoordinator, final l0.z0_2 requestPending) {
        this.missing = missing;
        this.scope = scope;
        this.permanentlyDenied = permanentlyDenied;
        this.context = context;
        this.launcher = launcher;
        this.sessionCoordinator = sessionCoordinator;
        this.requestPending = requestPending;
    }

    @Override
    public final Object invoke() {
        // An empty list only launches session task 4. If permanentlyDenied is set, app settings
        // open instead of requesting. Otherwise requestPending is set to true before the missing
        // permissions are handed to the launcher as an array.
        if (this.missing.isEmpty()) {
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionTask(this.sessionCoordinator, null, 4));
            return Unit.INSTANCE;
        }
        if (this.permanentlyDenied) {
            OnboardingComponents.openAppSettings(this.context);
            return Unit.INSTANCE;
        }
        // The flag is set before the launch, so it already reads true when a result for this
        // request comes back.
        this.requestPending.setValue(Boolean.TRUE);
        // toArray(new String[0]) returns an array sized to the list; for example, two missing
        // permissions give a two-element array.
        this.launcher.T(this.missing.toArray(new String[0]));
        return Unit.INSTANCE;
    }
}
