/*
 * Draws one onboarding pager page. It first runs a fixed sequence of composer calls built from a
 * padded modifier, a measure policy and the composition hash. It then picks a card from the step
 * ordinal, where 0 to 5 give welcome, Bluetooth, pairing, notification permission, auto-send and
 * done, and any other ordinal throws. State holders captured at construction are read only while
 * drawing. Click actions for the notification-permission and done cards are kept in the composer
 * through G() and Z(), and they are rebuilt only when an input check returns true or the slot
 * holds l0.l_2.a.
 */
package app.setup;

import android.content.Context;
import java.util.List;
import java.util.ListIterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import settings.AppSettings;
import kotlin.NoWhenBranchMatchedException;
import b.ExceptionFactory;

/**
 * Pager page content. The page index selects an entry of OnboardingComponents.steps, and the ordinal of
 * that step picks which card is drawn.
 */
public final class HorizontalPagerContent implements Function4 {
    public final boolean bluetoothGranted;
    public final boolean bluetoothNeedsSettings;
    /**
     * Used only through j(), to tell whether the page being drawn is the pager's current page.
     */
    public final z.d_2 pagerState;
    public final Context context;
    public final AppSettings appSettings;
    public final app.callback.Callback callback;
    /**
     * Passed both to the done card and into its NotificationSettingsAction.
     */
    public final boolean notificationsRefused;
    public final c.m_2 launcher;
    public final l0.z0_2 tileAddedState;
    public final l0.l2_2 pairedDeviceName;
    public final l0.z0_2 notificationAccessState;
    /**
     * Holds a List of permission names; a notification permission counts as granted only when it
     * is absent from this list.
     */
    public final l0.z0_2 missingPermissions;

    public HorizontalPagerContent(boolean bluetoothGranted, boolean bluetoothNeedsSettings, z.d_2 pagerState, Context context, AppSettings appSettings, app.callback.Callback callback, boolean notificationsRefused, c.m_2 launcher, l0.z0_2 tileAddedState, l0.z0_2 pairedDeviceName, l0.z0_2 notificationAccessState, l0.z0_2 missingPermissions) {
        this.bluetoothGranted = bluetoothGranted;
        this.bluetoothNeedsSettings = bluetoothNeedsSettings;
        this.pagerState = pagerState;
        this.context = context;
        this.appSettings = appSettings;
        this.callback = callback;
        this.notificationsRefused = notificationsRefused;
        this.launcher = launcher;
        this.tileAddedState = tileAddedState;
        this.pairedDeviceName = pairedDeviceName;
        this.notificationAccessState = notificationAccessState;
        this.missingPermissions = missingPermissions;
    }

    @Override
    public final Object invoke(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
        z.v_2 pagerScope = (z.v_2) scopeArg;
        int page = ((Number) pageArg).intValue();
        l0.p_2 composer = (l0.p_2) composerArg;
        Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
        x0.l_2 modifierPadding = androidx.compose.foundation.layout.b_2.e(r2.h_2.q0(androidx.compose.foundation.layout.c_2.b, r2.h_2.g0(composer)), 28, 0.0f, 2);
        w.s_2 measurePolicy = w.q_2.a(w.i.c, x0.a_2.o, composer, 0);
        int hash = composer.P;
        l0.j1_2 currentCompositionLocalMap = composer.m();
        x0.l_2 modifierMaterialize = x0.m_2.b(composer, modifierPadding);
        v1.n_2 constructor = v1.i.b;
        composer.T();
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.c0();
        }
        l0.d_2.N(v1.i.e, measurePolicy, composer);
        l0.d_2.N(v1.i.d, currentCompositionLocalMap, composer);
        v1.h_2 setCompoundKeyHash = v1.i.f;
        // The update runs on the O path or when the value stored in G() is not the current hash;
        // for example, a stored 5 against a hash of 7 runs it.
        if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(hash))) {
            ExceptionFactory.updateNode(hash, composer, hash, setCompoundKeyHash);
        }
        l0.d_2.N(v1.i.c, modifierMaterialize, composer);
        q6.v_2.g(composer, androidx.compose.foundation.layout.c_2.b(x0.i.a, 40));
        // page must be a valid index into steps, and the ordinal of that entry, not page itself,
        // drives the branches below.
        int stepOrdinal = ((OnboardingStep) OnboardingComponents.steps.get(page)).ordinal();
        Context context = this.context;
        // Compared with each G() result; a match forces a new action to be built, just as a
        // changed input would.
        l0.u0_2 empty = l0.l_2.a;
        if (stepOrdinal == 0) {
            composer.Q(369146328);
            OnboardingComponents.welcomeCard(0, composer);
            composer.p(false);
        } else if (stepOrdinal == 1) {
            composer.Q(369148131);
            OnboardingComponents.bluetoothPermissionCard(this.bluetoothGranted, this.bluetoothNeedsSettings, composer, 0);
            composer.p(false);
        } else if (stepOrdinal == 2) {
            composer.Q(369153964);
            OnboardingComponents.pairingCard((String) this.pairedDeviceName.getValue(), composer, 0);
            composer.p(false);
        } else if (stepOrdinal != 3) {
            if (stepOrdinal == 4) {
                composer.Q(369167780);
                OnboardingComponents.autoSendCard(this.appSettings, this.callback, composer, 72);
                composer.p(false);
            } else if (stepOrdinal != 5) {
                composer.Q(369146570);
                composer.p(false);
                throw new NoWhenBranchMatchedException();
            } else {
                composer.Q(369174793);
                l0.z0_2 tileAddedState = this.tileAddedState;
                boolean tileAdded = (Boolean) tileAddedState.getValue();
                r6.c_2 notificationPermissions = PermissionSets.notificationPermissions;
                // hasNotificationPermissions is true only when the list has entries.
                boolean hasNotificationPermissions = !notificationPermissions.isEmpty();
                // true when none of the notification permissions is still missing
                boolean allGranted = true;
                // With none, allGranted stays true while hasNotificationPermissions is false. For
                // example, [A, B] with missing [B] give false, and the loop stops at B.
                if (!notificationPermissions.isEmpty()) {
                    ListIterator iterator = notificationPermissions.listIterator(0);
                    while (iterator.hasNext()) {
                        String permission = (String) iterator.next();
                        if (((List) this.missingPermissions.getValue()).contains(permission)) {
                            allGranted = false;
                            break;
                        }
                    }
                }
                boolean notificationsRefused = this.notificationsRefused;
                // The non-short-circuit | makes all three checks run on every pass, even after one
                // has returned true; || would skip the later calls.
                boolean settingsInputsChanged = composer.g(notificationsRefused) | composer.h(context);
                c.m_2 launcher = this.launcher;
                boolean settingsActionChanged = settingsInputsChanged | composer.h(launcher);
                Object cachedNotificationAction = composer.G();
                if (settingsActionChanged || cachedNotificationAction == empty) {
                    cachedNotificationAction = new NotificationSettingsAction(notificationsRefused, context, launcher);
                    composer.Z(cachedNotificationAction);
                }
                Function0 onNotificationAction = (Function0) cachedNotificationAction;
                // The tile action follows the same pattern, with context and tileAddedState as its
                // inputs.
                boolean tileActionChanged = composer.h(context) | composer.f(tileAddedState);
                Object cachedTileAction = composer.G();
                if (tileActionChanged || cachedTileAction == empty) {
                    // Variant 1 takes NotificationAccessAction's tile branch, which asks the
                    // system to add the quick settings tile and hands the result to an action
                    // holding tileAddedState.
                    cachedTileAction = new NotificationAccessAction(context, tileAddedState, 1);
                    composer.Z(cachedTileAction);
                }
                Function0 onTileAction = (Function0) cachedTileAction;
                OnboardingComponents.doneCard(tileAdded, hasNotificationPermissions, allGranted, notificationsRefused, onNotificationAction, onTileAction, composer, 0);
                composer.p(false);
            }
        } else {
            composer.Q(369156676);
            boolean accessGranted = (Boolean) this.notificationAccessState.getValue();
            // For example, page 3 while j() returns 2 gives false.
            boolean isCurrentPage = page == this.pagerState.j();
            boolean restricted = SetupScreens.isInstalledOutsideStore(context);
            boolean contextChanged = composer.h(context);
            Object cachedOpenSettings = composer.G();
            if (contextChanged || cachedOpenSettings == empty) {
                // Rebuilt only when the context check returns true or the slot holds the marker;
                // otherwise the stored runner is reused.
                cachedOpenSettings = new ActionRunner(context, 6);
                composer.Z(cachedOpenSettings);
            }
            OnboardingComponents.notificationPermissionCard(accessGranted, isCurrentPage, restricted, (Function0) cachedOpenSettings, composer, 0);
            composer.p(false);
        }
        // Runs after every card branch; the throwing branch leaves before reaching it.
        composer.p(true);
        return Unit.INSTANCE;
    }
}
