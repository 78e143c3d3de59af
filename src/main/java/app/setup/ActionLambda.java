/*
 * Bundles the arguments for one of three screen calls into a two-argument function object, and
 * invoke picks the call by variant. It casts the shared Object fields back to their real types.
 * Variants 0 and 1 carry a SessionCoordinator, AppSettings, Callback and action, and pass them to
 * SetupScreens.setupScreen or OnboardingComponents.setupScreen. Any other variant carries a
 * package name, text, action and cancel function for SendPreviewKt.SendPreviewScreen. The
 * constructor used must match the variant, or the casts in invoke throw ClassCastException.
 */
package app.setup;

import app.send.compose.SendPreviewKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.callback.Callback;
import app.auth.SessionCoordinator;
import kotlin.Unit;
import settings.AppSettings;

public final class ActionLambda implements Function2 {

    /**
     * Chooses the branch in invoke: 0 and 1 go to the two setup-screen calls, and any other value
     * goes to the send preview.
     */
    public final int variant;

    /**
     * A SessionCoordinator for variants 0 and 1, and the package name String otherwise; second and
     * third split the same way.
     */
    public final Object first;

    public final Object second;

    public final Function0 action;

    public final Object third;

    /**
     * Always sets variant 2, so invoke takes the default branch and casts first, second and third
     * as String, String and Function0.
     */
    public ActionLambda(String packageName, String text, Function0 action, Function0 onCancel, int changed) {
        this.variant = 2;
        this.first = packageName;
        this.second = text;
        this.action = action;
        this.third = onCancel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                SessionCoordinator sessionCoordinator = (SessionCoordinator) this.first;
                AppSettings appSettings = (AppSettings) this.second;
                Callback callback = (Callback) this.third;
                l0.p_2 composer = (l0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                // After the cast above, changedArg plays no further part; the flags passed on are
                // the fixed result of l0.d_2.Q(585).
                SetupScreens.setupScreen(sessionCoordinator, appSettings, callback, this.action, composer, l0.d_2.Q(585));
                break;
            }
            case 1: {
                SessionCoordinator sessionCoordinator = (SessionCoordinator) this.first;
                AppSettings appSettings = (AppSettings) this.second;
                Callback callback = (Callback) this.third;
                l0.p_2 composer = (l0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                OnboardingComponents.setupScreen(sessionCoordinator, appSettings, callback, this.action, composer, l0.d_2.Q(585));
                break;
            }
            default: {
                String packageName = (String) this.first;
                String text = (String) this.second;
                Function0 onCancel = (Function0) this.third;
                l0.p_2 composer = (l0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                SendPreviewKt.SendPreviewScreen(packageName, text, this.action, onCancel, composer, l0.d_2.Q(1));
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Only variant 0 or 1 fits the values stored here; any other value reaches the default branch,
     * where the String cast of a SessionCoordinator fails.
     */
    public ActionLambda(SessionCoordinator sessionCoordinator, AppSettings appSettings, Callback callback, Function0 action, int changed, int variant) {
        this.variant = variant;
        this.first = sessionCoordinator;
        this.second = appSettings;
        this.third = callback;
        this.action = action;
    }
}
