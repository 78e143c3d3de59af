/*
 * Builds Compose screens for notification mirroring: a row for one mirrored app, a status block
 * for the notification-access check, and a list of mirrored apps. It also holds two plain helpers,
 * one that decides whether every pending permission request was answered and one that opens
 * Android's notification-listener settings. NotificationAccessStatus reads the shared
 * DeliveryChecker from MellanApplication.instance, collects its state and running values, and
 * relaunches the check effect when any of its keys changes. MirroredAppsSection hands a
 * null-initialised state holder to AppListTask and shows a progress indicator until that state
 * holds a list. Each composable sets up its layout node in the same order (policy, locals, key
 * hash, modifier) before emitting children, and afterwards registers a lambda on the scope
 * returned by composer.r() that repeats the same call.
 */
package app.setup;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.mellan.companion.app.MellanApplication;
import app.mellan.companion.platform.MellanNotificationListener;

import app.delivery.DeliveryChecker;
import app.delivery.DeliveryState;
import loader.AppListTask;
import settings.AppSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import b.ExceptionFactory;

/**
 * Holds only static members; the content holders are built once in the static initializer, so they
 * exist before any composable here reads them, for example retryButtonContent inside
 * NotificationAccessStatus.
 */
public abstract class NotificationScreensKt {
    /**
     * Content holders shared by the screens; each wraps one ContentLambda or OnboardingLambda
     * instance in a t0.a_2 together with a fixed integer and false.
     */
    public static final t0.a_2 mainScreenContent;
    public static final t0.a_2 mainSurfaceContent;
    public static final t0.a_2 mainThemedContent;
    public static final t0.a_2 unpairButtonContent;
    public static final t0.a_2 pairWithMacButtonContent;
    public static final t0.a_2 reconnectButtonContent;
    public static final t0.a_2 runSetupAgainButtonContent;
    public static final t0.a_2 grantShizukuButtonContent;
    public static final t0.a_2 openShizukuButtonContent;
    public static final t0.a_2 installShizukuButtonContent;
    public static final t0.a_2 grantNotificationAccessButtonContent;
    public static final t0.a_2 openAppInfoButtonContent;
    public static final t0.a_2 chooseAppsButtonContent;
    public static final t0.a_2 codesMatchButtonContent;
    public static final t0.a_2 pairingRetryButtonContent;
    public static final t0.a_2 cancelButtonContent;
    public static final t0.a_2 retryButtonContent;
    public static final t0.a_2 settingsButtonContent;
    public static final t0.a_2 fixButtonContent;
    public static final t0.a_2 mirroredAppsContent;
    public static final t0.a_2 mirroredAppsSurfaceContent;
    public static final t0.a_2 mirroredAppsThemedContent;
    public static final t0.a_2 appIcon;
    public static final t0.a_2 welcomeFeaturesContent;
    public static final t0.a_2 bluetoothIcon;
    public static final t0.a_2 computerIcon;
    public static final t0.a_2 notificationsIcon;
    public static final t0.a_2 clipboardIcon;
    public static final t0.a_2 checkIcon;
    public static final t0.a_2 skipStepButtonContent;
    public static final t0.a_2 emptyContent;

    static {
        // Each ContentLambda index from 0 to 12 and each OnboardingLambda index from 0 to 18 is
        // used exactly once below, so adding a holder means picking an index that neither sequence
        // uses yet.
        ContentLambda mainScreenBody = new ContentLambda(0);
        mainScreenContent = new t0.a_2(1244763784, false, mainScreenBody);
        ContentLambda mainSurfaceBody = new ContentLambda(1);
        mainSurfaceContent = new t0.a_2(-85554195, false, mainSurfaceBody);
        ContentLambda mainThemedBody = new ContentLambda(2);
        mainThemedContent = new t0.a_2(-1953005530, false, mainThemedBody);
        // Index 12 is taken here although it sits out of order; retry continues at 13, so 12 must
        // not be reused.
        OnboardingLambda unpairLabel = new OnboardingLambda(12);
        unpairButtonContent = new t0.a_2(1206911922, false, unpairLabel);
        OnboardingLambda pairWithMacLabel = new OnboardingLambda(0);
        pairWithMacButtonContent = new t0.a_2(-1239728583, false, pairWithMacLabel);
        OnboardingLambda reconnectLabel = new OnboardingLambda(1);
        reconnectButtonContent = new t0.a_2(1525766119, false, reconnectLabel);
        OnboardingLambda runSetupAgainLabel = new OnboardingLambda(2);
        runSetupAgainButtonContent = new t0.a_2(1600032595, false, runSetupAgainLabel);
        OnboardingLambda grantShizukuLabel = new OnboardingLambda(3);
        grantShizukuButtonContent = new t0.a_2(971833743, false, grantShizukuLabel);
        OnboardingLambda openShizukuLabel = new OnboardingLambda(4);
        openShizukuButtonContent = new t0.a_2(-53158903, false, openShizukuLabel);
        OnboardingLambda installShizukuLabel = new OnboardingLambda(5);
        installShizukuButtonContent = new t0.a_2(-1966505070, false, installShizukuLabel);
        OnboardingLambda grantNotificationAccessLabel = new OnboardingLambda(6);
        grantNotificationAccessButtonContent = new t0.a_2(-1298545233, false, grantNotificationAccessLabel);
        OnboardingLambda openAppInfoLabel = new OnboardingLambda(7);
        openAppInfoButtonContent = new t0.a_2(-986572985, false, openAppInfoLabel);
        OnboardingLambda chooseAppsLabel = new OnboardingLambda(8);
        chooseAppsButtonContent = new t0.a_2(-147576377, false, chooseAppsLabel);
        OnboardingLambda codesMatchLabel = new OnboardingLambda(9);
        codesMatchButtonContent = new t0.a_2(35484068, false, codesMatchLabel);
        OnboardingLambda pairingRetryLabel = new OnboardingLambda(10);
        pairingRetryButtonContent = new t0.a_2(-643932645, false, pairingRetryLabel);
        OnboardingLambda cancelLabel = new OnboardingLambda(11);
        cancelButtonContent = new t0.a_2(1389609818, false, cancelLabel);
        OnboardingLambda retryLabel = new OnboardingLambda(13);
        retryButtonContent = new t0.a_2(1318415798, false, retryLabel);
        OnboardingLambda settingsLabel = new OnboardingLambda(14);
        settingsButtonContent = new t0.a_2(-575020064, false, settingsLabel);
        OnboardingLambda fixLabel = new OnboardingLambda(15);
        fixButtonContent = new t0.a_2(-1750767550, false, fixLabel);
        ContentLambda mirroredAppsBody = new ContentLambda(3);
        mirroredAppsContent = new t0.a_2(-1320863488, false, mirroredAppsBody);
        ContentLambda mirroredAppsSurfaceBody = new ContentLambda(4);
        mirroredAppsSurfaceContent = new t0.a_2(-424046747, false, mirroredAppsSurfaceBody);
        ContentLambda mirroredAppsThemedBody = new ContentLambda(5);
        mirroredAppsThemedContent = new t0.a_2(-544233314, false, mirroredAppsThemedBody);
        OnboardingLambda noContentBody = new OnboardingLambda(16);
        new t0.a_2(1283994026, false, noContentBody);
        ContentLambda appIconBody = new ContentLambda(6);
        appIcon = new t0.a_2(-1348606382, false, appIconBody);
        OnboardingLambda welcomeFeaturesBody = new OnboardingLambda(17);
        welcomeFeaturesContent = new t0.a_2(-102475103, false, welcomeFeaturesBody);
        ContentLambda bluetoothIconBody = new ContentLambda(7);
        bluetoothIcon = new t0.a_2(-1948562412, false, bluetoothIconBody);
        ContentLambda computerIconBody = new ContentLambda(8);
        computerIcon = new t0.a_2(-2143908181, false, computerIconBody);
        ContentLambda notificationsIconBody = new ContentLambda(9);
        notificationsIcon = new t0.a_2(2131758454, false, notificationsIconBody);
        ContentLambda clipboardIconBody = new ContentLambda(10);
        clipboardIcon = new t0.a_2(1058900275, false, clipboardIconBody);
        ContentLambda checkIconBody = new ContentLambda(11);
        checkIcon = new t0.a_2(-75973159, false, checkIconBody);
        OnboardingLambda skipStepLabel = new OnboardingLambda(18);
        skipStepButtonContent = new t0.a_2(-1273292906, false, skipStepLabel);
        ContentLambda emptyContentBody = new ContentLambda(12);
        emptyContent = new t0.a_2(-1847919817, false, emptyContentBody);
    }

    /**
     * Lays out one row: either the app icon or a fallback (both sized 40), then the label, then a
     * switch bound to enabled and onEnabledChanged; changed carries caller bits that are merged
     * into the dirty mask.
     */
    public static final void MirroredAppItem(AppEntry entry, boolean enabled, Function1 onEnabledChanged, l0.p_2 composer, int changed) {
        e1.f_2 icon = entry.icon;
        composer.R(1055460437);
        // Each argument contributes one of two values in its own bit slot: entry 4 or 2, enabled
        // 32 or 16, the callback 256 or 128.
        int dirty = changed | (composer.h(entry) ? 4 : 2) | (composer.g(enabled) ? 32 : 16) | (composer.h(onEnabledChanged) ? 256 : 128);
        // The mask 0x93 keeps bit 0 and the three slots; 146 is 2 + 16 + 128, so the body is
        // skipped only when all three checks took their false value, bit 0 is clear and
        // composer.x() returns true.
        if ((dirty & 0x93) == 146 && composer.x()) {
            composer.L();
        } else {
            x0.c_2 verticalAlignment = x0.a_2.n;
            w.f_2 spacing = w.i.g(12);
            x0.l_2 rowModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.a, 0.0F, 8, 1);
            w.j0_2 rowPolicy = w.i0_2.a(spacing, verticalAlignment, composer, 54);
            int keyHash = composer.P;
            l0.j1_2 locals = composer.m();
            x0.l_2 materialized = x0.m_2.b(composer, rowModifier);
            v1.n_2 constructor = v1.i.b;
            // The node is either built from v1.i.b or reused, depending on composer.O; the setters
            // after it must run in this order for both paths.
            composer.T();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.c0();
            }
            l0.d_2.N(v1.i.e, rowPolicy, composer);
            l0.d_2.N(v1.i.d, locals, composer);
            v1.h_2 setKeyHash = v1.i.f;
            // The key hash is written only when composer.O is set or the stored value differs, so
            // an unchanged hash skips the update.
            if (composer.O || !Intrinsics.areEqual(composer.G(), keyHash)) {
                ExceptionFactory.updateNode(keyHash, composer, keyHash, setKeyHash);
            }
            l0.d_2.N(v1.i.c, materialized, composer);
            x0.i base = x0.i.a;
            // Each branch is bracketed by its own Q marker and p(false), so switching between icon
            // and fallback does not disturb the later label and switch calls.
            if (icon != null) {
                composer.Q(705031357);
                q6.v_2.d(icon, androidx.compose.foundation.layout.c_2.e(base, 40), composer, 432);
                composer.p(false);
            } else {
                composer.Q(705143050);
                q6.v_2.g(composer, androidx.compose.foundation.layout.c_2.e(base, 40));
                composer.p(false);
            }
            String label = entry.label;
            d2.c0_2 labelStyle = ((i0.r1_2) composer.k(i0.s1.a)).j;
            i0.n1_2.b(label, w.k0_2.a(), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 65532);
            // Shifting dirty right by 3 moves the enabled slot (16/32) to 2/4 and the callback
            // slot (128/256) to 16/32, and 0x7e keeps exactly those bits; for example 32 | 256
            // becomes 4 | 32 = 36.
            androidx.compose.material3.a_2.a(enabled, onEnabledChanged, null, false, null, composer, dirty >> 3 & 0x7e, 124);
            composer.p(true);
        }
        // When a scope is returned, the row is re-run through SectionContent with the original
        // arguments and the original changed value, not with the computed dirty mask.
        l0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SectionContent(entry, enabled, onEnabledChanged, changed);
        }
    }

    /**
     * Shows the result of the shared notification-access check as a message, with retry, settings
     * and optional fix buttons; defaults selects which of the three boolean arguments fall back to
     * their defaults.
     */
    public static final void NotificationAccessStatus(boolean checkEnabled, boolean granted, boolean centered, l0.p_2 composer, int changed, int defaults) {
        DeliveryState postingDisabled = DeliveryState.PostingDisabled;
        l0.u0_2 empty = l0.l_2.a;
        composer.R(333954760);
        // Bits 2, 4 and 8 of defaults stand for checkEnabled, granted and centered; a defaulted
        // argument gets a fixed slot value (0x30, 0x180, 0xc00) instead of being compared.
        int checkDefault = defaults & 2;
        int dirty;
        if (checkDefault != 0) {
            dirty = changed | 0x30;
        } else {
            dirty = (composer.g(checkEnabled) ? 32 : 16) | changed;
        }
        int grantedDefault = defaults & 4;
        if (grantedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(granted) ? 256 : 128;
        }
        int centeredDefault = defaults & 8;
        if (centeredDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(centered) ? 2048 : 1024;
        }
        // 0x493 masks bit 0 and the three slots; 1170 is 2 + 16 + 128 + 1024, so bit 1 has to come
        // from changed, since nothing in this method sets it.
        if ((dirty & 0x493) == 1170 && composer.x()) {
            composer.L();
        } else {
            // Defaults take effect only when the body runs: checkEnabled becomes true, granted and
            // centered become false; for example defaults = 6 uses true and false whatever the
            // caller passed.
            if (checkDefault != 0) {
                checkEnabled = true;
            }
            if (grantedDefault != 0) {
                granted = false;
            }
            if (centeredDefault != 0) {
                centered = false;
            }
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2) composer.k(a4.b_2.a);
            // The checker is shared through the application singleton, so every caller of this
            // composable watches the same state and running values.
            MellanApplication application = MellanApplication.instance;
            DeliveryChecker check = application.notificationAccessCheck;
            l0.z0_2 checkState = l0.d_2.t(check.state, composer);
            l0.l2_2 runningState = l0.d_2.t(check.running, composer);
            // attempt starts at 0 and is created only when the stored slot equals the empty
            // marker; its value is one of the relaunch keys, so changing it restarts the check.
            Object cachedAttempt = composer.G();
            if (cachedAttempt == empty) {
                cachedAttempt = l0.d_2.F(0);
                composer.Z(cachedAttempt);
            }
            l0.d1_2 attempt = (l0.d1_2) cachedAttempt;
            // resumed starts as false; it is handed to the lifecycle observer and is also a
            // relaunch key, so changes written to it through the observer can restart the check.
            Object cachedResumed = composer.G();
            if (cachedResumed == empty) {
                cachedResumed = l0.d_2.G(Boolean.FALSE, l0.u0_2.i_2);
                composer.Z(cachedResumed);
            }
            l0.z0_2 resumed = (l0.z0_2) cachedResumed;
            // The observer is rebuilt when lifecycleOwner changes, so it never stays attached to
            // an owner that has been replaced.
            boolean ownerChanged = composer.h(lifecycleOwner);
            Object cachedObserver = composer.G();
            if (ownerChanged || cachedObserver == empty) {
                cachedObserver = new EffectLambda(lifecycleOwner, resumed, (l0.z0_2) attempt, 0);
                composer.Z(cachedObserver);
            }
            l0.d_2.c(lifecycleOwner, (Function1) cachedObserver, composer);
            // The check is relaunched whenever one of these keys changes
            Object[] keys = new Object[5];
            // The constant TRUE key never differs between passes, so only the other four values
            // can relaunch the effect.
            keys[0] = Boolean.TRUE;
            keys[1] = checkEnabled;
            keys[2] = runningState.getValue();
            keys[3] = resumed.getValue();
            keys[4] = attempt.g();
            // (dirty & 0x70) == 32 holds only when checkEnabled was compared and found true; with
            // the default path the slot is 0x30, which fails this test, so the effect block is
            // then rebuilt only for a new check or application.
            boolean effectChanged = (dirty & 0x70) == 32 | composer.h(check) | composer.h(application);
            Object cachedEffect = composer.G();
            if (effectChanged || cachedEffect == empty) {
                AccessCheckEffect effect = new AccessCheckEffect(checkEnabled, check, application, resumed, null);
                composer.Z(effect);
                cachedEffect = effect;
            }
            Function2 block = (Function2) cachedEffect;
            kotlin.coroutines.CoroutineContext coroutineContext = composer.b_3.h();
            // Each key is compared in turn with |= rather than ||, so every comparison runs on
            // every pass even after one has already reported a change.
            Object[] effectKeys = Arrays.copyOf(keys, 5);
            boolean keysChanged = false;
            for (Object key : effectKeys) {
                keysChanged |= composer.f(key);
            }
            Object cachedLaunch = composer.G();
            // A new launch holder with the current coroutine context and block is stored only when
            // a key changed or no holder exists yet.
            if (keysChanged || cachedLaunch == empty) {
                composer.Z(new l0.r0_2(coroutineContext, block));
            }
            int grantedShown;
            // granted wins only in the PostingDisabled state: with granted true and that state,
            // the short "granted" text replaces the full status message.
            if (granted && (DeliveryState) checkState.getValue() == postingDisabled) {
                grantedShown = 1;
            } else {
                grantedShown = 0;
            }
            w.f_2 spacing = w.i.g(8);
            x0.i base = x0.i.a;
            w.s_2 columnPolicy = w.q_2.a(spacing, x0.a_2.o, composer, 6);
            int keyHash = composer.P;
            l0.j1_2 locals = composer.m();
            x0.l_2 materialized = x0.m_2.b(composer, base);
            v1.n_2 constructor = v1.i.b;
            composer.T();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.c0();
            }
            l0.d_2.N(v1.i.e, columnPolicy, composer);
            l0.d_2.N(v1.i.d, locals, composer);
            v1.h_2 setKeyHash = v1.i.f;
            if (composer.O || !Intrinsics.areEqual(composer.G(), keyHash)) {
                ExceptionFactory.updateNode(keyHash, composer, keyHash, setKeyHash);
            }
            l0.d_2.N(v1.i.c, materialized, composer);
            if (grantedShown != 0) {
                composer.Q(70735694);
                OnboardingComponents.infoText("Notification access granted", composer, 6);
                composer.p(false);
            } else {
                composer.Q(70848379);
                String message;
                // The message is chosen by the ordinal of the DeliveryState value, so reordering
                // that enum's constants changes which text each state shows.
                switch (((DeliveryState) checkState.getValue()).ordinal()) {
                    case 0:
                        message = "Ordinary notification access has not been checked yet.";
                        break;
                    case 1:
                        message = "Checking whether Android delivers ordinary notifications\u2026";
                        break;
                    case 2:
                        message = "Allow notification access in Android settings.";
                        break;
                    case 3:
                        message = "Android has not connected the notification listener. If this persists, turn notification access off and on in Android settings.";
                        break;
                    case 4:
                        message = "The check needs permission to post a brief test notification on this phone. Mirroring can still work without this permission.";
                        break;
                    case 5:
                        message = "The test notification channel is blocked or silent. Set it to Default in Android settings to check ordinary notification access.";
                        break;
                    case 6:
                        message = "Android delivered the test but ranked it below Default, so ordinary alert access is still unproven. Notifications ranked this way are dropped while Exclude silent notifications is on.";
                        break;
                    case 7:
                        message = "Ordinary notification access works. Android delivered the test to Mellan. Individual apps and conversations can still be filtered.";
                        break;
                    case 8:
                        // On Android 12 and later the hint points to the listener's per-app
                        // options; on older versions it suggests toggling access off and on.
                        message = "Android did not pass the test notification to Mellan. "
                                .concat(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                                ? "Check that Notifications is enabled and Mellan is allowed under See all apps."
                                : "Try turning notification access off and on in Android settings.");
                        break;
                    case 9:
                        message = "The check could not reach a verdict. Try again or review Android notification access.";
                        break;
                    default:
                        // Reached only if the state has an ordinal above 9.
                        throw new NoWhenBranchMatchedException();
                }
                d2.c0_2 bodyStyle = ((i0.r1_2) composer.k(i0.s1.a)).l;
                long color;
                // DeliveryBlocked is the one state drawn with color field w; every other state
                // uses s, the same field the secondary hint uses.
                if ((DeliveryState) checkState.getValue() == DeliveryState.DeliveryBlocked) {
                    composer.Q(71275497);
                    color = ((i0.b0_2) composer.k(i0.d0_2.a)).w;
                    composer.p(false);
                } else {
                    composer.Q(71352222);
                    color = ((i0.b0_2) composer.k(i0.d0_2.a)).s;
                    composer.p(false);
                }
                // When centered, the text gets full-width modifier c_2.a plus alignment value 3;
                // otherwise it keeps the plain base modifier with no alignment.
                n2.f_2 textAlign = centered ? new n2.f_2(3) : null;
                i0.n1_2.b(message, centered ? androidx.compose.foundation.layout.c_2.a : base, color, 0L, 0L, textAlign, 0L, 0, false, 0, 0,
                        bodyStyle, composer, 0, 65016);
                // The retry callback is created once and captures attempt; it is shown only when
                // checkEnabled is true.
                if (checkEnabled) {
                    composer.Q(71625518);
                    Object cachedRetry = composer.G();
                    if (cachedRetry == empty) {
                        cachedRetry = new CallbackAction(0, attempt);
                        composer.Z(cachedRetry);
                    }
                    // Retry is disabled only while the state is Checking, so it can be pressed
                    // again once a verdict or error arrives.
                    i0.z0_2.g((Function0) cachedRetry, null, (DeliveryState) checkState.getValue() != DeliveryState.Checking, null, null, null, retryButtonContent, composer,
                            805306374, 506);
                    composer.p(false);
                } else {
                    composer.Q(66630736);
                    composer.p(false);
                }
                composer.p(false);
            }
            // This hint does not depend on the check state and appears on Android 12 and later,
            // even after the "granted" text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                composer.Q(72115969);
                d2.c0_2 bodyStyle = ((i0.r1_2) composer.k(i0.s1.a)).l;
                long secondaryColor = ((i0.b0_2) composer.k(i0.d0_2.a)).s;
                n2.f_2 textAlign = centered ? new n2.f_2(3) : null;
                i0.n1_2.b("In Android notification access, enable Notifications and Conversations. Android can block a category even when Mellan has access.",
                        centered ? androidx.compose.foundation.layout.c_2.a : base, secondaryColor, 0L, 0L, textAlign, 0L, 0, false, 0, 0, bodyStyle, composer,
                        0, 65016);
                composer.p(false);
            } else {
                composer.Q(66630736);
                composer.p(false);
            }
            // The settings action is rebuilt when either check or context changes, although only
            // context is passed to ActionRunner.
            boolean settingsChanged = composer.h(check) | composer.h(context);
            Object cachedSettings = composer.G();
            if (settingsChanged || cachedSettings == empty) {
                cachedSettings = new ActionRunner(context, 1);
                composer.Z(cachedSettings);
            }
            i0.z0_2.e((Function0) cachedSettings, androidx.compose.foundation.layout.c_2.a, false, null, null, null, null, settingsButtonContent, composer,
                    805306416, 508);
            // The fix button appears only when the full status message is showing and the state is
            // PostingDisabled or TestChannelBlocked; for example granted with PostingDisabled
            // hides it, because grantedShown is 1.
            if (grantedShown == 0 && ((DeliveryState) checkState.getValue() == postingDisabled || (DeliveryState) checkState.getValue() == DeliveryState.TestChannelBlocked)) {
                composer.Q(73075450);
                boolean fixChanged = composer.f(checkState) | composer.h(context);
                Object cachedFix = composer.G();
                if (fixChanged || cachedFix == empty) {
                    cachedFix = new NotificationAccessAction(context, checkState, 0);
                    composer.Z(cachedFix);
                }
                i0.z0_2.g((Function0) cachedFix, null, false, null, null, null, fixButtonContent, composer, 805306368, 510);
            } else {
                composer.Q(66630736);
            }
            // This single p(false) closes whichever Q group the fix condition opened, and p(true)
            // below ends the column.
            composer.p(false);
            composer.p(true);
        }
        // The restart lambda captures checkEnabled, granted and centered after defaults were
        // applied, together with the original changed and defaults values.
        l0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenContentLambda(checkEnabled, granted, centered, changed, defaults);
        }
    }

    /**
     * Lists installed apps with a switch for each, reading blockedPackages from settings; the list
     * part is left to q6.v_2.e with a content lambda built from the apps, settings and blocked
     * state.
     */
    public static final void MirroredAppsSection(AppSettings settings, l0.p_2 composer, int changed) {
        composer.R(-2026467961);
        // Only settings is compared here, so the low two bits equal 2 only when that comparison
        // was false and changed adds no bit 0.
        if (((changed | (composer.h(settings) ? 4 : 2)) & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            l0.z0_2 blockedState = l0.d_2.t(settings.blockedPackages, composer);
            Object cachedApps = composer.G();
            l0.u0_2 empty = l0.l_2.a;
            // The apps holder starts as null and is kept across passes; null is the signal that
            // the list has not arrived yet.
            if (cachedApps == empty) {
                cachedApps = l0.d_2.G(null, l0.u0_2.i_2);
                composer.Z(cachedApps);
            }
            l0.l2_2 appsState = (l0.z0_2) cachedApps;
            boolean contextChanged = composer.h(context);
            Object cachedLoader = composer.G();
            // The loader receives appsState and is rebuilt only when the context changes; it is
            // started with the constant key Unit.INSTANCE.
            if (contextChanged || cachedLoader == empty) {
                cachedLoader = new AppListTask(context, appsState, null, 1);
                composer.Z(cachedLoader);
            }
            l0.d_2.d((Function2) cachedLoader, Unit.INSTANCE, composer);
            x0.l_2 fillSize = androidx.compose.foundation.layout.c_2.b;
            w.t0_2 insets = new w.t0_2(3);
            x0.l_2 columnModifier = androidx.compose.foundation.layout.b_2.d(fillSize.c(new x0.g_2(insets)), 20, 24);
            w.s_2 columnPolicy = w.q_2.a(w.i.g(12), x0.a_2.o, composer, 6);
            int keyHash = composer.P;
            l0.j1_2 locals = composer.m();
            x0.l_2 materialized = x0.m_2.b(composer, columnModifier);
            v1.n_2 constructor = v1.i.b;
            composer.T();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.c0();
            }
            v1.h_2 setPolicy = v1.i.e;
            l0.d_2.N(setPolicy, columnPolicy, composer);
            v1.h_2 setLocals = v1.i.d;
            l0.d_2.N(setLocals, locals, composer);
            v1.h_2 setKeyHash = v1.i.f;
            if (composer.O || !Intrinsics.areEqual(composer.G(), keyHash)) {
                ExceptionFactory.updateNode(keyHash, composer, keyHash, setKeyHash);
            }
            v1.h_2 setModifier = v1.i.c;
            l0.d_2.N(setModifier, materialized, composer);
            l0.m2_2 typography = i0.s1.a;
            i0.n1_2.b("Mirrored apps", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((i0.r1_2) composer.k(typography)).e, composer, 6, 65534);
            d2.c0_2 bodyStyle = ((i0.r1_2) composer.k(typography)).l;
            i0.n1_2.b("Notifications from apps you switch off stay on your phone.", null, ((i0.b0_2) composer.k(i0.d0_2.a)).s,
                    0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 65530);
            // Both branches read the same holder, so when it receives a list the next pass moves
            // from the indicator to the list with no other flag.
            List apps = (List) appsState.getValue();
            if (apps == null) {
                // Still loading: show a progress indicator
                composer.Q(498418326);
                // The indicator box reuses the column's constructor and setters; its own p(true)
                // closes the box before p(false) closes the group.
                x0.l_2 boxModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.a, 32,
                        0.0F, 0.0F, 13);
                t1.e0_2 boxPolicy = w.m_2.e(x0.a_2.d, false);
                int boxKeyHash = composer.P;
                l0.j1_2 boxLocals = composer.m();
                x0.l_2 boxMaterialized = x0.m_2.b(composer, boxModifier);
                composer.T();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.c0();
                }
                l0.d_2.N(setPolicy, boxPolicy, composer);
                l0.d_2.N(setLocals, boxLocals, composer);
                if (composer.O || !Intrinsics.areEqual(composer.G(), boxKeyHash)) {
                    ExceptionFactory.updateNode(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                l0.d_2.N(setModifier, boxMaterialized, composer);
                i0.x0_2.a(androidx.compose.foundation.layout.a_2.a.a(x0.a_2.h), 0L, 0.0F, 0L, 0, composer, 0, 30);
                composer.p(true);
                composer.p(false);
            } else {
                composer.Q(498618369);
                // The content lambda depends on the list, the blocked set and settings, so
                // toggling an app rebuilds it with the new blocked state.
                boolean listChanged = composer.h(apps) | composer.f(blockedState) | composer.h(settings);
                Object cachedContent = composer.G();
                if (listChanged || cachedContent == empty) {
                    cachedContent = new EffectLambda(apps, settings, blockedState, 1);
                    composer.Z(cachedContent);
                }
                q6.v_2.e(null, null, null, null, null, null, false, (Function1) cachedContent, composer, 0);
                composer.p(false);
            }
            composer.p(true);
        }
        // MultiActionBlock receives changed, the value 2 and settings so that the whole section
        // can be run again.
        l0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new MultiActionBlock(changed, 2, settings);
        }
    }

    /** True when every pending permission was answered and no rationale should be shown for it. */
    public static final boolean allAnswered(Activity activity, ArrayList permissions, Set answered) {
        // A null activity or an empty list returns false, so an empty request never counts as
        // answered.
        if (activity != null) {
            MultiFunctionLambda shouldShowRationale = new MultiFunctionLambda(0, activity);
            if (!permissions.isEmpty()) {
                if (!permissions.isEmpty()) {
                    int size = permissions.size();
                    int index = 0;
                    while (index < size) {
                        Object permission = permissions.get(index);
                        index++;
                        // One permission that is missing from answered, or for which the rationale
                        // check returns true, is enough to return false; for example [A, B] with
                        // answered {A, B} and a rationale for B gives false.
                        if (!answered.contains(permission) || (Boolean) shouldShowRationale.invoke(permission)) {
                            return false;
                        }
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Opens Android's settings for notification listeners, preferring the page for this app's
     * listener where the platform supports it.
     */
    public static final void openNotificationListenerSettings(Context context) {
        Intent intent;
        // Android 11 and later accept the detail action, which needs the listener's flattened
        // component name as an extra; older versions only get the general list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            intent = new Intent("android.settings.NOTIFICATION_LISTENER_DETAIL_SETTINGS")
                    .putExtra("android.provider.extra.NOTIFICATION_LISTENER_COMPONENT_NAME",
                    new ComponentName(context, MellanNotificationListener.class).flattenToString());
        } else {
            intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
        }
        // Only the first start is guarded; if the fallback intent also has no handler, its
        // ActivityNotFoundException reaches the caller.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException notFound) {
            // Fall back to the general listener settings screen
            context.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
        }
    }
}
