/*
 * Builds the onboarding screens that link this phone to a computer. setupScreen works out which
 * permissions are still missing, which steps are finished and how many pager pages to expose. It
 * then renders a pager of step cards, a dot indicator and a bottom action bar, plus a pairing
 * dialog while a pairing phase is active. Most cards share one layout, promptCard, which stacks an
 * icon, a title, a subtitle and caller-supplied content. Each rendering method folds argument
 * checks into a bit mask, may skip its body through L(), and ends by storing a restart holder
 * built from its arguments. The static steps list fixes the step order used by the pager, the
 * indicator and the completion scan.
 */
package app.setup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import settings.AppSettings;
import app.auth.SessionCoordinator;
import app.pairing2.PairingSucceeded;
import app.pairing2.PairingIdle;
import app.pairing2.PairingPhase;
import app.pairing2.PairingSession;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlinx.coroutines.internal.ContextScope;
import b.ExceptionFactory;

/**
 * Has no instance members: steps is its only field and every method is static, so nothing is
 * shared between calls except that list.
 */
public abstract class OnboardingComponents {
    /**
     * Ordered steps, filled once in the static block. setupScreen scans it for the first
     * incomplete step and maps pager pages to it by index, and stepIndicator draws one dot per
     * element, so its order is the onboarding order and its size is the largest page count the
     * pager is given.
     */
    public static final ArrayList steps;

    static {
        ArrayList list = new ArrayList<>();
        EnumEntries entries = OnboardingStep.entries;
        // Every element that d7.a_2 yields over OnboardingStep.entries is appended, so the list
        // keeps that iteration order and is never modified after this block.
        d7.a_2 iterator = new d7.a_2(1, entries);
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        steps = list;
    }

    /**
     * Draws this application's own launcher icon as a bitmap. The bitmap is rebuilt only when the
     * context or pixel size check reports a change or the value returned by G() is the l0.l_2.a
     * marker; otherwise the stored e1.f_2 is reused, so the package manager is not queried on
     * every pass.
     */
    public static final void appIconImage(float size, l0.p_2 composer, int changed) {
        composer.R(-656690439);
        // (changed | 6) & 3 equals (changed & 3) | 2, so the result is 2 exactly when bit 0 of
        // changed is clear; only then, and when x() is also true, does L() replace the body.
        if (((changed | 6) & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            // In the rendering branch the argument is overwritten with 96 whatever the caller
            // passed, so the pixel conversion, the box and the restart holder below all receive
            // 96.
            size = 96;
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            // The int from D is used both as bitmap width and height and as one of the two inputs
            // to the rebuild check on the next line.
            int sizePx = ((o2.b_2) composer.k(w1.s0_2.f)).D(size);
            boolean invalid = composer.f(context) | composer.d(sizePx);
            Object cached = composer.G();
            if (invalid || cached == l0.l_2.a) {
                // The icon is looked up for this app's own ApplicationInfo, and f7.a_2.Q receives
                // sizePx twice, giving a square request.
                Drawable applicationIcon = context.getPackageManager().getApplicationIcon(context.getApplicationInfo());
                Bitmap bitmap = f7.a_2.Q(applicationIcon, sizePx, sizePx);
                cached = new e1.f_2(bitmap);
                composer.Z(cached);
            }
            q6.v_2.d((e1.f_2) cached, a.a_2.h(androidx.compose.foundation.layout.c_2.e(x0.i.a, size), c0.e_2.a), composer, 48);
        }
        // When r() returns a holder, its d field gets a SpacerContent built from changed and the
        // current size, which is 96 if the body ran.
        l0.o1_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new SpacerContent(changed, size);
        }
    }

    /**
     * Card offering automatic sending of every copy. callback.flow and appSettings.autoClipboard
     * are both turned into states with l0.d_2.t, and those states plus the two source objects go
     * to SettingsSectionsLambda, which supplies the card body.
     */
    public static final void autoSendCard(AppSettings appSettings, app.callback.Callback callback, l0.p_2 composer, int changed) {
        composer.R(-618708975);
        // appSettings adds 4 or 2 and callback adds 32 or 16; the mask 0x13 keeps bits 0, 1 and 4,
        // dropping the values 4 and 32. The result is 18 (2 + 16) when both checks add their low
        // value and bit 0 of changed is clear.
        if ((((composer.h(appSettings) ? 4 : 2) | changed | (composer.h(callback) ? 32 : 16)) & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            l0.z0_2 helperState = l0.d_2.t(callback.flow, composer);
            l0.z0_2 autoSendState = l0.d_2.t(appSettings.autoClipboard, composer);
            // The final 3510 sets bits 1, 2, 4 and 5 of promptCard's mask, so promptCard skips its
            // own checks of the two literal strings.
            promptCard("Send every copy automatically", "Skip the tap, using a free helper app called Shizuku.", NotificationScreensKt.clipboardIcon,
                    t0.f_2.b(-2010709630, new SettingsSectionsLambda(callback, appSettings, helperState, autoSendState), composer), composer, 3510);
        }
        l0.o1_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new SetupStepAction(changed, 2, appSettings, callback);
        }
    }

    /**
     * Card for nearby-device access. granted and needsSettings are not used here except to build
     * BluetoothPermissionPage, the card body, and the restart holder, so any branching on them
     * happens in that content object.
     */
    public static final void bluetoothPermissionCard(boolean granted, boolean needsSettings, l0.p_2 composer, int changed) {
        composer.R(-1385532170);
        // Same arithmetic as autoSendCard: granted contributes 4 or 2, needsSettings 32 or 16, and
        // 18 is the masked value when both add their low value and bit 0 of changed is clear.
        if ((((composer.g(granted) ? 4 : 2) | changed | (composer.g(needsSettings) ? 32 : 16)) & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            promptCard("Allow Bluetooth", "It's how Mellan finds and talks to your Mac.", NotificationScreensKt.bluetoothIcon,
                    t0.f_2.b(433069989, new BluetoothPermissionPage(granted, needsSettings), composer), composer, 3510);
        }
        l0.o1_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new PermissionContentLambda(changed, granted, needsSettings);
        }
    }

    /**
     * Row with 16 spacing holding a 24-size icon tinted with the colour scheme's a field, then a
     * column with 2 spacing of title (text style j) over subtitle (text style k, colour s). Both
     * nested nodes follow one emit sequence: read P and m(), build the modifier, call T(), then
     * l(constructor) when O is true or c0() otherwise, then apply measure policy, locals, key hash
     * and modifier through the v1.i setters.
     */
    public static final void statusHeader(int icon, String title, String subtitle, l0.p_2 composer, int changed) {
        composer.R(-1795550268);
        // Only icon is checked; title and subtitle never enter dirty. With the mask 0x93 the
        // target 146 is 2 + 16 + 128, so bits 4 and 7 must come from the caller's changed while
        // icon's check adds 2 and bit 0 stays clear.
        int dirty = changed | (composer.d(icon) ? 4 : 2);
        if ((dirty & 0x93) == 146 && composer.x()) {
            composer.L();
        } else {
            w.j0_2 rowPolicy = w.i0_2.a(w.i.g(16), x0.a_2.m, composer, 6);
            int rowKey = composer.P;
            l0.j1_2 rowLocals = composer.m();
            x0.i modifier = x0.i.a;
            x0.l_2 rowModifier = x0.m_2.b(composer, modifier);
            v1.n_2 constructor = v1.i.b;
            composer.T();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.c0();
            }
            v1.h_2 setMeasurePolicy = v1.i.e;
            l0.d_2.N(setMeasurePolicy, rowPolicy, composer);
            v1.h_2 setLocals = v1.i.d;
            l0.d_2.N(setLocals, rowLocals, composer);
            v1.h_2 setKeyHash = v1.i.f;
            // The key-hash setter runs when O is true or when the value from G() differs from
            // rowKey, so an equal key is not rewritten on later passes.
            if (composer.O || !Intrinsics.areEqual(composer.G(), rowKey)) {
                ExceptionFactory.updateNode(rowKey, composer, rowKey, setKeyHash);
            }
            v1.h_2 setModifier = v1.i.c;
            l0.d_2.N(setModifier, rowModifier, composer);
            // dirty & 0xe forwards icon's bits (4 or 2) as the first-argument field of the painter
            // lookup.
            i1.b_2 painter = z1.d_2.a(icon, composer, dirty & 0xe);
            l0.m2_2 colorScheme = i0.d0_2.a;
            long primary = ((i0.b0_2) composer.k(colorScheme)).a;
            i0.n0_2.a(painter, null, androidx.compose.foundation.layout.c_2.e(modifier, 24), primary, composer, 432);
            w.s_2 columnPolicy = w.q_2.a(w.i.g(2), x0.a_2.o, composer, 6);
            int columnKey = composer.P;
            l0.j1_2 columnLocals = composer.m();
            x0.l_2 columnModifier = x0.m_2.b(composer, modifier);
            composer.T();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.c0();
            }
            l0.d_2.N(setMeasurePolicy, columnPolicy, composer);
            l0.d_2.N(setLocals, columnLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.G(), columnKey)) {
                ExceptionFactory.updateNode(columnKey, composer, columnKey, setKeyHash);
            }
            l0.d_2.N(setModifier, columnModifier, composer);
            l0.m2_2 typography = i0.s1.a;
            i0.n1_2.b(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((i0.r1_2) composer.k(typography)).j, composer, 6, 65534);
            d2.c0_2 subtitleStyle = ((i0.r1_2) composer.k(typography)).k;
            i0.n1_2.b(subtitle, null, ((i0.b0_2) composer.k(colorScheme)).s, 0L, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 6, 65530);
            // The two p(true) calls pair with the two T() calls above: first the column, then the
            // outer row.
            composer.p(true);
            composer.p(true);
        }
        l0.o1_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new TextSectionLambda(icon, changed, title, subtitle);
        }
    }

    /**
     * Row filling the width: a 20-size check icon tinted with the primary colour, then the text in
     * style j. The spacing object is built from 10 with the same w.f_2 form that stepIndicator
     * uses with 7.
     */
    public static final void infoText(String text, l0.p_2 composer, int changed) {
        composer.R(-821876701);
        int dirty;
        // If the caller already set either bit of changed & 6, the text is not checked again and
        // changed is used as the mask.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The body is skipped only when the masked value is 2, that is the text check added 2 (or
        // the caller supplied bit 1) and bit 0 is clear.
        if ((dirty & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            w.d_2 start = w.i.a;
            w.f_2 spacing = new w.f_2(10, true, new w.h_2(2, 1));
            x0.c_2 verticalAlignment = x0.a_2.n;
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            w.j0_2 rowPolicy = w.i0_2.a(spacing, verticalAlignment, composer, 54);
            int rowKey = composer.P;
            l0.j1_2 rowLocals = composer.m();
            x0.l_2 rowModifier = x0.m_2.b(composer, fillWidth);
            v1.n_2 constructor = v1.i.b;
            composer.T();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.c0();
            }
            l0.d_2.N(v1.i.e, rowPolicy, composer);
            l0.d_2.N(v1.i.d, rowLocals, composer);
            v1.h_2 setKeyHash = v1.i.f;
            if (composer.O || !Intrinsics.areEqual(composer.G(), rowKey)) {
                ExceptionFactory.updateNode(rowKey, composer, rowKey, setKeyHash);
            }
            l0.d_2.N(v1.i.c, rowModifier, composer);
            j1.f_2 checkIcon = a.a_2.E();
            long primary = ((i0.b0_2) composer.k(i0.d0_2.a)).a;
            i0.n0_2.b(checkIcon, null, androidx.compose.foundation.layout.c_2.e(x0.i.a, 20), primary, composer, 432);
            // dirty & 0xe passes the text's own bits to the text call as its first-argument field.
            i0.n1_2.b(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((i0.r1_2) composer.k(i0.s1.a)).j, composer, dirty & 0xe,
                    65534);
            composer.p(true);
        }
        l0.o1_2 restartScope = composer.r();
        if (restartScope != null) {
            // StatusTextLambda gets mode 2 here and mode 1 in captionText, so the same class
            // restarts both methods.
            restartScope.d = new StatusTextLambda(changed, 2, text);
        }
    }

    /**
     * Parameter order differs from the other helpers: size, icon, changed, then composer. In the
     * rendering branch size is replaced by 64 before use, and the restart holder receives that 64.
     */
    public static final void placeholderIcon(float size, int icon, int changed, l0.p_2 composer) {
        composer.R(769692987);
        // 0x30 is always added, so bit 4 is set in the masked value. When d(icon) is false it adds
        // 2 and the masked value is 18 whenever bit 0 of changed is clear; when true it adds 4,
        // which the mask 0x13 drops, leaving bit 1 to the caller's changed.
        int dirty = (composer.d(icon) ? 4 : 2) | changed | 0x30;
        if ((dirty & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            size = 64;
            i1.b_2 painter = z1.d_2.a(icon, composer, dirty & 0xe);
            long primary = ((i0.b0_2) composer.k(i0.d0_2.a)).a;
            i0.n0_2.a(painter, null, androidx.compose.foundation.layout.c_2.e(x0.i.a, size), primary, composer, 48);
        }
        l0.o1_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new ScaledCallback(size, icon, changed);
        }
    }

    /**
     * Shows a vector icon at size 64 tinted with the primary colour; dirty & 0xe | 0x1b0 forwards
     * the icon's own bits together with fixed bits for the remaining arguments.
     */
    public static final void bigIcon(j1.f_2 icon, l0.p_2 composer, int changed) {
        composer.R(-1120090100);
        int dirty = (composer.f(icon) ? 4 : 2) | changed;
        if ((dirty & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            long primary = ((i0.b0_2) composer.k(i0.d0_2.a)).a;
            i0.n0_2.b(icon, null, androidx.compose.foundation.layout.c_2.e(x0.i.a, 64), primary, composer, dirty & 0xe | 0x1b0);
        }
        l0.o1_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new MultiActionBlock(changed, 3, icon);
        }
    }

    /**
     * Caption line in text style l and colour s, filling the width, with n2.f_2(3) given in the
     * slot that promptCard also fills with n2.f_2(3) for its centred-looking title; the mask 0x30
     * added to dirty & 0xe covers the modifier argument.
     */
    public static final void captionText(String text, l0.p_2 composer, int changed) {
        composer.R(-1919964337);
        int dirty;
        // Same gate as infoText: a caller that already set bits in changed & 6 skips the text
        // check.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            d2.c0_2 style = ((i0.r1_2) composer.k(i0.s1.a)).l;
            long color = ((i0.b0_2) composer.k(i0.d0_2.a)).s;
            i0.n1_2.b(text, androidx.compose.foundation.layout.c_2.a, color, 0L, 0L, new n2.f_2(3), 0L, 0, false, 0, 0, style, composer,
                    dirty & 0xe | 0x30, 65016);
        }
        l0.o1_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new StatusTextLambda(changed, 1, text);
        }
    }

    /**
     * Card for mirroring phone notifications. All four arguments go only into
     * RestrictedAccessContent, the card body, so how granted, checkEnabled and restricted change
     * the body is decided there.
     */
    public static final void notificationPermissionCard(boolean granted, boolean checkEnabled, boolean restricted, Function0 onOpenAppInfo,
            l0.p_2 composer, int changed) {
        composer.R(-1155890984);
        // The checks add 2, 16, 128 and 1024 in their false case; those sum to 1170, which the
        // mask 0x493 (bits 0, 1, 4, 7, 10) must yield for the body to be skipped.
        if ((((composer.g(granted) ? 4 : 2) | changed | (composer.g(checkEnabled) ? 32 : 16) | (composer.g(restricted) ? 256 : 128)
                | (composer.h(onOpenAppInfo) ? 2048 : 1024)) & 0x493) == 1170 && composer.x()) {
            composer.L();
        } else {
            promptCard("Phone notifications on your Mac", "Mirror this phone's notifications while it's connected.", NotificationScreensKt.notificationsIcon,
                    t0.f_2.b(1164734023, new RestrictedAccessContent(granted, checkEnabled, restricted, onOpenAppInfo), composer), composer, 3510);
        }
        l0.o1_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new PermissionSectionContent(granted, checkEnabled, restricted, onOpenAppInfo, changed);
        }
    }

    /**
     * Top-level onboarding screen. It turns several flows into states, keeps missing-permission,
     * listener-enabled and refresh-tick states that live across passes, derives completion per
     * step, and gives the pager a count covering every step up to and including the first
     * incomplete one. The bottom bar and the pairing dialog are driven from the same derived
     * values.
     */
    public static final void setupScreen(SessionCoordinator sessionCoordinator, AppSettings appSettings, app.callback.Callback callback, Function0 onFinish,
            l0.p_2 composer, int changed) {
        l0.u0_2 policy = l0.u0_2.i_2;
        PairingSession pairingSession = sessionCoordinator.pairingFlow;
        composer.R(1629622749);
        // Each argument contributes a 3-bit field: sessionCoordinator 4 or 2, appSettings 32 or
        // 16, callback 256 or 128, onFinish 2048 or 1024. Later checks read these fields back, for
        // example dirty & 0x70 for appSettings and dirty & 0xe for sessionCoordinator.
        int dirty = changed | (composer.h(sessionCoordinator) ? 4 : 2) | (composer.h(appSettings) ? 32 : 16) | (composer.h(callback) ? 256 : 128)
                | (composer.h(onFinish) ? 2048 : 1024);
        // Unlike the helpers, the condition is inverted: the body runs when the masked value is
        // not 1170 or x() is false, and L() runs in the final else branch.
        if ((dirty & 0x493) != 1170 || !composer.x()) {
            // A wrapper around a new ContextScope is created only when the slot value is the empty
            // marker, so every navigation and pairing callback below captures the same coroutine
            // scope across passes.
            Object cachedScope = composer.G();
            l0.u0_2 emptyValue = l0.l_2.a;
            if (cachedScope == emptyValue) {
                ContextScope newScope = l0.d_2.w(composer);
                l0.y_2 scopeHolder = new l0.y_2(newScope);
                composer.Z(scopeHolder);
                cachedScope = scopeHolder;
            }
            ContextScope coroutineScope = ((l0.y_2) cachedScope).d;
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            Activity activity = (Activity) composer.k(c.j_2.a);
            androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2) composer.k(a4.b_2.a);
            // peerNameState feeds the completion predicate and the pager content, phaseState
            // decides whether the pairing dialog is shown, and devicesState supplies its list of
            // discovered devices.
            l0.z0_2 peerNameState = l0.d_2.t(sessionCoordinator.getPeerNameFlow(), composer);
            l0.l2_2 phaseState = l0.d_2.t(pairingSession.getPhase(), composer);
            l0.l2_2 devicesState = l0.d_2.t(pairingSession.link.getDiscovered(), composer);
            // Unlike the two permission lists derived below, this state is not recomputed on later
            // passes even when context changes.
            Object cachedPermissions = composer.G();
            if (cachedPermissions == emptyValue) {
                // Built once from missingPermissions(context) on the first pass. After that it
                // changes only through the objects that are given permissionsState below.
                cachedPermissions = l0.d_2.G(PermissionSets.missingPermissions(context), policy);
                composer.Z(cachedPermissions);
            }
            l0.z0_2 permissionsState = (l0.z0_2) cachedPermissions;
            // askedState's set is read three times below; each allAnswered call rereads it instead
            // of reusing the local, but all reads happen in the same pass.
            l0.l2_2 askedState = l0.d_2.t(appSettings.answered, composer);
            Iterable allMissing = (List) permissionsState.getValue();
            // Keeps, in their original order, only the permissionsState entries that appear in
            // PermissionSets.nearbyPermissions.
            ArrayList bluetoothPending = new ArrayList<>();
            for (Object permission : allMissing) {
                if (PermissionSets.nearbyPermissions.contains(permission)) {
                    bluetoothPending.add(permission);
                }
            }
            // A second scan of the same list keeps entries found in
            // PermissionSets.notificationPermissions; an entry present in both sets would land in
            // both lists.
            Iterable allMissingAgain = (List) permissionsState.getValue();
            ArrayList optionalPending = new ArrayList<>();
            for (Object permission : allMissingAgain) {
                if (PermissionSets.notificationPermissions.contains(permission)) {
                    optionalPending.add(permission);
                }
            }
            // refreshTick starts at 0 and is created once. It is also handed to ConnectivityEffect
            // and PermissionResultCallback, and because g() is read here, any change to its value
            // makes both allAnswered results below recompute even if the lists and the asked set
            // compare the same.
            Object cachedTick = composer.G();
            if (cachedTick == emptyValue) {
                cachedTick = l0.d_2.F(0);
                composer.Z(cachedTick);
            }
            l0.d1_2 refreshTick = (l0.d1_2) cachedTick;
            Set asked = (Set) askedState.getValue();
            int tick = refreshTick.g();
            // The cached answer for the nearby list is rebuilt when the list, the asked set or the
            // tick check reports a change.
            boolean bluetoothChanged = composer.f(bluetoothPending) | composer.f(asked) | composer.d(tick);
            Object cachedBluetooth = composer.G();
            if (bluetoothChanged || cachedBluetooth == emptyValue) {
                cachedBluetooth = NotificationScreensKt.allAnswered(activity, bluetoothPending, (Set) askedState.getValue());
                composer.Z(cachedBluetooth);
            }
            // Example: one nearby permission still missing and allAnswered returns true for it
            // gives needsSettings true at the line below; with no nearby permission missing,
            // needsSettings is false whatever allAnswered returned.
            boolean bluetoothAnswered = (Boolean) cachedBluetooth;
            Set askedAgain = (Set) askedState.getValue();
            int tickAgain = refreshTick.g();
            // Same rule as the nearby flag, applied to optionalPending; optionalAnswered is only
            // passed on to HorizontalPagerContent.
            boolean optionalListChanged = composer.f(optionalPending) | composer.f(askedAgain);
            boolean optionalChanged = composer.d(tickAgain) | optionalListChanged;
            Object cachedOptional = composer.G();
            if (optionalChanged || cachedOptional == emptyValue) {
                cachedOptional = NotificationScreensKt.allAnswered(activity, optionalPending, (Set) askedState.getValue());
                composer.Z(cachedOptional);
            }
            boolean optionalAnswered = (Boolean) cachedOptional;
            // Created once from isNotificationListenerEnabled(context); afterwards its value can
            // change only through the objects it is handed to, ConnectivityEffect,
            // StateEnabledPredicate and HorizontalPagerContent.
            Object cachedListenerEnabled = composer.G();
            if (cachedListenerEnabled == emptyValue) {
                cachedListenerEnabled = l0.d_2.G(SetupScreens.isNotificationListenerEnabled(context), policy);
                composer.Z(cachedListenerEnabled);
            }
            l0.z0_2 listenerEnabledState = (l0.z0_2) cachedListenerEnabled;
            boolean contextChanged = composer.h(context);
            int settingsBits = dirty & 0x70;
            // settingsBits equal to 32 means appSettings' check added 32 at the top of the method,
            // so h(appSettings) is not called again; otherwise it is checked here. The observer is
            // rebuilt when context, appSettings or lifecycleOwner differ.
            boolean observerChanged = contextChanged | (settingsBits == 32 || composer.h(appSettings)) | composer.h(lifecycleOwner);
            Object observer = composer.G();
            if (observerChanged || observer == emptyValue) {
                observer = new ConnectivityEffect(lifecycleOwner, context, appSettings, permissionsState, listenerEnabledState, refreshTick);
                composer.Z(observer);
            }
            // The observer is passed to l0.d_2.c keyed on lifecycleOwner, and it holds
            // permissionsState, listenerEnabledState and refreshTick, so it is the link between
            // lifecycle events and those three states.
            l0.d_2.c(lifecycleOwner, (Function1) observer, composer);
            v5.e_2 contract = new v5.e_2(13, false);
            // Uses the same settingsBits shortcut as the observer check; lifecycleOwner is not
            // part of this one because PermissionResultCallback does not capture it.
            boolean resultChanged = composer.h(context) | (settingsBits == 32 || composer.h(appSettings));
            Object onResult = composer.G();
            if (resultChanged || onResult == emptyValue) {
                onResult = new PermissionResultCallback(context, appSettings, permissionsState, refreshTick);
                composer.Z(onResult);
            }
            // launcher is shared by two consumers: the CallbackAction behind the bottom bar's
            // allow action and HorizontalPagerContent.
            c.m_2 launcher = a.a_2.M(contract, (Function1) onResult, composer);
            boolean noBluetoothPending = bluetoothPending.isEmpty();
            boolean needsSettings = bluetoothAnswered && !noBluetoothPending;
            l0.z0_2 autoSendState = l0.d_2.t(appSettings.autoClipboard, composer);
            // The three saved flags below use the same pattern: an empty inputs array, an
            // initializer stored once, and a q6.v_2.N call. They differ only in the SavedFlagInit
            // mode: 0 for notifications skipped, 1 for auto sync skipped, 2 for tile added.
            Object[] notificationsInputs = new Object[0];
            Object initNotifications = composer.G();
            if (initNotifications == emptyValue) {
                initNotifications = new SavedFlagInit(0);
                composer.Z(initNotifications);
            }
            l0.z0_2 notificationsSkipped = (l0.z0_2) q6.v_2.N(notificationsInputs, null, (Function0) initNotifications, composer, 0, 6);
            Object[] autoSyncInputs = new Object[0];
            Object initAutoSync = composer.G();
            if (initAutoSync == emptyValue) {
                initAutoSync = new SavedFlagInit(1);
                composer.Z(initAutoSync);
            }
            l0.z0_2 autoSyncSkipped = (l0.z0_2) q6.v_2.N(autoSyncInputs, null, (Function0) initAutoSync, composer, 0, 6);
            Object[] tileAddedInputs = new Object[0];
            Object initTileAdded = composer.G();
            if (initTileAdded == emptyValue) {
                initTileAdded = new SavedFlagInit(2);
                composer.Z(initTileAdded);
            }
            l0.z0_2 tileAdded = (l0.z0_2) q6.v_2.N(tileAddedInputs, null, (Function0) initTileAdded, composer, 0, 6);
            // listenerEnabledState is left out of this check. It is created once above, so the same
            // object is always captured.
            boolean completionChanged = composer.g(noBluetoothPending) | composer.f(peerNameState) | composer.f(notificationsSkipped)
                    | composer.f(autoSendState) | composer.f(autoSyncSkipped);
            // The predicate is rebuilt when any of its captured values changes and maps an
            // OnboardingStep to a Boolean; it is invoked in the scan below, for the current step,
            // and again for the bottom bar.
            Object completion = composer.G();
            if (completionChanged || completion == emptyValue) {
                completion = new StateEnabledPredicate(noBluetoothPending, peerNameState, listenerEnabledState, notificationsSkipped, autoSendState,
                        autoSyncSkipped);
                composer.Z(completion);
            }
            Function1 isComplete = (Function1) completion;
            // Finds the index of the first step the predicate rejects. Example with steps [A, B,
            // C], A complete and B not: index 0 passes and firstIncomplete becomes 1, index 1
            // fails and the loop breaks with 1. If every step passes, the index reaches size and
            // firstIncomplete is set to -1.
            ArrayList allSteps = steps;
            int size = allSteps.size();
            int firstIncomplete = 0;
            int index = 0;
            while (true) {
                if (index >= size) {
                    firstIncomplete = -1;
                    break;
                }
                Object candidate = allSteps.get(index);
                index++;
                if (!(Boolean) isComplete.invoke(candidate)) {
                    break;
                }
                firstIncomplete++;
            }
            int pageCount;
            // With the example above pageCount is 1 + 1 = 2, so the incomplete step is the last
            // page offered; when all steps pass it is the full list size. An empty list gives -1
            // and so a count of 0.
            if (firstIncomplete < 0) {
                pageCount = allSteps.size();
            } else {
                pageCount = firstIncomplete + 1;
            }
            // The provider lambda captures a copy of pageCount, so it is rebuilt whenever the
            // count changes; otherwise the stored lambda would keep returning the old number.
            boolean countChanged = composer.d(pageCount);
            Object cachedCount = composer.G();
            if (countChanged || cachedCount == emptyValue) {
                int count = pageCount;
                cachedCount = (Function0) () -> Integer.valueOf(count);
                composer.Z(cachedCount);
            }
            Function0 pageCountProvider = (Function0) cachedCount;
            float pageSpacing = z.f0_2.a_3;
            Object[] pagerInputs = new Object[0];
            i6.e0_2 pagerSaver = z.d_2.K;
            // d(0) and c(0.0F) check constants, so in practice the factory is rebuilt only when
            // the provider object changes.
            boolean pagerChanged = composer.d(0) | composer.c(0.0F) | composer.f(pageCountProvider);
            Object pagerFactory = composer.G();
            if (pagerChanged || pagerFactory == emptyValue) {
                pagerFactory = new androidx.lifecycle.m0_2(27, pageCountProvider);
                composer.Z(pagerFactory);
            }
            z.d_2 pagerState = (z.d_2) q6.v_2.N(pagerInputs, pagerSaver, (Function0) pagerFactory, composer, 0, 4);
            // The current provider is written into pagerState.J on every pass, whether or not the
            // factory above was rebuilt, so an existing pagerState sees the newest count.
            pagerState.J.setValue(pageCountProvider);
            int currentPage = pagerState.j();
            int lastIndex = CollectionsKt.getLastIndex(allSteps);
            // currentPage is capped at the last step index so the get below stays in range; for
            // example, with five steps a page value of 7 becomes 4.
            if (currentPage > lastIndex) {
                currentPage = lastIndex;
            }
            OnboardingStep step = (OnboardingStep) allSteps.get(currentPage);
            // goToPage is rebuilt when the coroutine scope or pagerState changes. The skip, back
            // and continue callbacks all go through it with currentPage captured.
            boolean navigatorChanged = composer.h(coroutineScope) | composer.f(pagerState);
            Object cachedNavigator = composer.G();
            if (navigatorChanged || cachedNavigator == emptyValue) {
                cachedNavigator = new DispatchingCallback(0, coroutineScope, pagerState);
                composer.Z(cachedNavigator);
            }
            Function1 goToPage = (Function1) cachedNavigator;
            // A skip action exists only for an incomplete NOTIFICATIONS or AUTO_SYNC step; every
            // other case leaves onSkip null, which makes bottomBar draw a spacer instead of the
            // skip button.
            boolean stepComplete = (Boolean) isComplete.invoke(step);
            Function0 onSkip = null;
            if (stepComplete) {
                composer.Q(2083054752);
                composer.p(false);
            } else if (step == OnboardingStep.NOTIFICATIONS) {
                composer.Q(2083099765);
                boolean skipChanged = composer.f(notificationsSkipped) | composer.f(goToPage) | composer.d(currentPage);
                Object cachedSkip = composer.G();
                if (skipChanged || cachedSkip == emptyValue) {
                    // IncrementAndNotify captures goToPage, the current page and the flag it will
                    // affect (notificationsSkipped here, autoSyncSkipped with mode 1 below), so
                    // the cached action is rebuilt when any of the three differ.
                    cachedSkip = new IncrementAndNotify(goToPage, currentPage, notificationsSkipped, 0);
                    composer.Z(cachedSkip);
                }
                onSkip = (Function0) cachedSkip;
                composer.p(false);
            } else if (step == OnboardingStep.AUTO_SYNC) {
                composer.Q(2083183930);
                boolean skipChanged = composer.f(autoSyncSkipped) | composer.f(goToPage) | composer.d(currentPage);
                Object cachedSkip = composer.G();
                if (skipChanged || cachedSkip == emptyValue) {
                    cachedSkip = new IncrementAndNotify(goToPage, currentPage, autoSyncSkipped, 1);
                    composer.Z(cachedSkip);
                }
                onSkip = (Function0) cachedSkip;
                composer.p(false);
            } else {
                composer.Q(2083243232);
                composer.p(false);
            }
            // StepCounter with mode 0 is paired with canGoBack in the f7.a_2.a call; mode 1 below
            // is what bottomBar receives as onContinue.
            boolean canGoBack = currentPage > 0;
            boolean backChanged = composer.f(goToPage) | composer.d(currentPage);
            Object cachedBack = composer.G();
            if (backChanged || cachedBack == emptyValue) {
                cachedBack = new StepCounter(goToPage, currentPage, 0);
                composer.Z(cachedBack);
            }
            f7.a_2.a(canGoBack, (Function0) cachedBack, composer, 0);
            // Column filling the screen with a modifier built from insets; the pager gets weight
            // 1.0, so it takes the height left after the indicator and the bottom bar.
            x0.l_2 fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            w.t0_2 insets = new w.t0_2(3);
            x0.l_2 columnModifier = fillMaxSize.c(new x0.g_2(insets));
            w.s_2 columnPolicy = w.q_2.a(w.i.c, x0.a_2.o, composer, 0);
            int columnKey = composer.P;
            l0.j1_2 columnLocals = composer.m();
            x0.l_2 materializedModifier = x0.m_2.b(composer, columnModifier);
            v1.n_2 constructor = v1.i.b;
            composer.T();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.c0();
            }
            l0.d_2.N(v1.i.e, columnPolicy, composer);
            l0.d_2.N(v1.i.d, columnLocals, composer);
            v1.h_2 setKeyHash = v1.i.f;
            if (composer.O || !Intrinsics.areEqual(composer.G(), columnKey)) {
                ExceptionFactory.updateNode(columnKey, composer, columnKey, setKeyHash);
            }
            l0.d_2.N(v1.i.c, materializedModifier, composer);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // HorizontalPagerContent receives every value a page might need: permission flags, the
            // launcher, the saved tileAdded flag and the peer-name, listener and permission
            // states.
            q6.v_2.b(pagerState, new LayoutWeightElement(1.0F, true), null, null, 0.0F, null, null, false, null, null,
                    t0.f_2.b(-1356840715,
                    new HorizontalPagerContent(noBluetoothPending, needsSettings, pagerState, context, appSettings, callback, optionalAnswered,
                            launcher, tileAdded, peerNameState, listenerEnabledState, permissionsState), composer),
                    composer, 0);
            x0.i modifier = x0.i.a;
            // 48 sets bits 4 and 5 of stepIndicator's mask, supplying its modifier slot.
            stepIndicator(currentPage, androidx.compose.foundation.layout.b_2.f(modifier, 0.0F, 0.0F, 16, 7), composer, 48);
            boolean stepDone = (Boolean) isComplete.invoke(step);
            x0.l_2 barModifier = androidx.compose.foundation.layout.b_2.e(modifier, 28, 0.0F, 2);
            boolean launcherChanged = composer.h(launcher);
            Object cachedAllow = composer.G();
            if (launcherChanged || cachedAllow == emptyValue) {
                cachedAllow = new CallbackAction(2, launcher);
                composer.Z(cachedAllow);
            }
            Function0 onAllow = (Function0) cachedAllow;
            boolean settingsContextChanged = composer.h(context);
            Object cachedOpenSettings = composer.G();
            if (settingsContextChanged || cachedOpenSettings == emptyValue) {
                // ActionRunner with mode 7 becomes bottomBar's onOpenSettings and mode 8 its
                // onGrantAccess; both are rebuilt only when context changes.
                cachedOpenSettings = new ActionRunner(context, 7);
                composer.Z(cachedOpenSettings);
            }
            Function0 onOpenSettings = (Function0) cachedOpenSettings;
            boolean grantContextChanged = composer.h(context);
            Object cachedGrant = composer.G();
            if (grantContextChanged || cachedGrant == emptyValue) {
                cachedGrant = new ActionRunner(context, 8);
                composer.Z(cachedGrant);
            }
            Function0 onGrantAccess = (Function0) cachedGrant;
            boolean scopeChanged = composer.h(coroutineScope);
            // sessionBits is sessionCoordinator's field from the top-level mask; a value of 4
            // means its check already returned true, so h(sessionCoordinator) is not called again
            // in this or the four pairing checks below.
            int sessionBits = dirty & 0xe;
            boolean pairChanged = scopeChanged | (sessionBits == 4 || composer.h(sessionCoordinator));
            Object cachedPair = composer.G();
            if (pairChanged || cachedPair == emptyValue) {
                // PairingCommand is used with three modes: 5 here for the bar's pair action, 3 for
                // cancel and 4 for retry in the dialog below.
                cachedPair = new PairingCommand(coroutineScope, sessionCoordinator, 5);
                composer.Z(cachedPair);
            }
            Function0 onPair = (Function0) cachedPair;
            boolean nextChanged = composer.f(goToPage) | composer.d(currentPage);
            Object cachedNext = composer.G();
            if (nextChanged || cachedNext == emptyValue) {
                cachedNext = new StepCounter(goToPage, currentPage, 1);
                composer.Z(cachedNext);
            }
            // 24576 (16384 + 8192) sets bits 13 and 14, bottomBar's modifier slot, and dirty >> 9
            // & 0xe shifts onFinish's 2048 or 1024 down to 4 or 2, the first field of bottomBar's
            // second mask.
            bottomBar(step, stepDone, needsSettings, onSkip, barModifier, onAllow, onOpenSettings, onGrantAccess, onPair, (Function0) cachedNext,
                    onFinish, composer, 24576, dirty >> 9 & 0xe);
            composer.p(true);
            PairingPhase phase = (PairingPhase) phaseState.getValue();
            // The pairing prompt and its four callbacks are built only while the phase is neither
            // PairingIdle nor PairingSucceeded.
            if (!(phase instanceof PairingIdle) && !(phase instanceof PairingSucceeded)) {
                // The pairing callbacks below are built only inside this group, so they are not
                // created while no pairing phase is active.
                composer.Q(2087649449);
                PairingPhase currentPhase = (PairingPhase) phaseState.getValue();
                List discoveredMacs = (List) devicesState.getValue();
                boolean selectChanged = composer.h(coroutineScope) | (sessionBits == 4 || composer.h(sessionCoordinator));
                Object cachedSelect = composer.G();
                if (selectChanged || cachedSelect == emptyValue) {
                    // PairingHandler takes a value argument (it is cast to Function1); mode 3
                    // becomes the device selection callback and mode 2 the confirm callback.
                    cachedSelect = new PairingHandler(coroutineScope, sessionCoordinator, 3);
                    composer.Z(cachedSelect);
                }
                Function1 onSelectMac = (Function1) cachedSelect;
                boolean confirmChanged = composer.h(coroutineScope) | (sessionBits == 4 || composer.h(sessionCoordinator));
                Object cachedConfirm = composer.G();
                if (confirmChanged || cachedConfirm == emptyValue) {
                    cachedConfirm = new PairingHandler(coroutineScope, sessionCoordinator, 2);
                    composer.Z(cachedConfirm);
                }
                Function1 onConfirm = (Function1) cachedConfirm;
                boolean cancelChanged = composer.h(coroutineScope) | (sessionBits == 4 || composer.h(sessionCoordinator));
                Object cachedCancel = composer.G();
                if (cancelChanged || cachedCancel == emptyValue) {
                    cachedCancel = new PairingCommand(coroutineScope, sessionCoordinator, 3);
                    composer.Z(cachedCancel);
                }
                Function0 onCancel = (Function0) cachedCancel;
                boolean retryScopeChanged = composer.h(coroutineScope);
                boolean retryChanged = (sessionBits == 4 || composer.h(sessionCoordinator)) | retryScopeChanged;
                Object cachedRetry = composer.G();
                if (retryChanged || cachedRetry == emptyValue) {
                    cachedRetry = new PairingCommand(coroutineScope, sessionCoordinator, 4);
                    composer.Z(cachedRetry);
                }
                // currentPhase is reread from phaseState rather than reusing phase, so the dialog
                // receives the same value the guard tested, read a second time.
                SetupScreens.pairingDialog(currentPhase, discoveredMacs, onSelectMac, onConfirm, onCancel, (Function0) cachedRetry, composer, 0);
            } else {
                composer.Q(2071125829);
            }
            composer.p(false);
        } else {
            composer.L();
        }
        // ActionLambda mode 1 receives the original arguments and changed, not the computed dirty.
        l0.o1_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new ActionLambda(sessionCoordinator, appSettings, callback, onFinish, changed, 1);
        }
    }

    /**
     * Shared card layout: a column filling the width with the icon, a 28-size spacer, the title in
     * style e, a 10-size spacer, the subtitle in style j tinted with colour s, then an inner
     * column with 18 spacing in which content is invoked. The subtitle gets its field through
     * dirty >> 3 & 0xe, turning 32 or 16 into 4 or 2.
     */
    public static final void promptCard(String title, String subtitle, t0.a_2 icon, Function3 content, l0.p_2 composer, int changed) {
        composer.R(981279915);
        int dirty;
        // Callers that pass 3510 set bits 1, 2, 4 and 5, so both gates skip their checks;
        // pairingCard passes 3456, which clears those bits, so its changing title and subtitle go
        // through f().
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(subtitle) ? 32 : 16;
        }
        // icon and content are never checked, so bits 7 and 10 come only from changed. With 3510
        // the masked value is always 2 + 16 + 128 + 1024 = 1170, and skipping depends on x()
        // alone.
        if ((dirty & 0x493) == 1170 && composer.x()) {
            composer.L();
        } else {
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            x0.b_2 horizontalAlignment = x0.a_2.p;
            w.s_2 columnPolicy = w.q_2.a(w.i.c, horizontalAlignment, composer, 48);
            int columnKey = composer.P;
            l0.j1_2 columnLocals = composer.m();
            x0.l_2 columnModifier = x0.m_2.b(composer, fillWidth);
            v1.n_2 constructor = v1.i.b;
            composer.T();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.c0();
            }
            v1.h_2 setMeasurePolicy = v1.i.e;
            l0.d_2.N(setMeasurePolicy, columnPolicy, composer);
            v1.h_2 setLocals = v1.i.d;
            l0.d_2.N(setLocals, columnLocals, composer);
            v1.h_2 setKeyHash = v1.i.f;
            if (composer.O || !Intrinsics.areEqual(composer.G(), columnKey)) {
                ExceptionFactory.updateNode(columnKey, composer, columnKey, setKeyHash);
            }
            v1.h_2 setModifier = v1.i.c;
            l0.d_2.N(setModifier, columnModifier, composer);
            icon.d(composer, 6);
            x0.i modifier = x0.i.a;
            q6.v_2.g(composer, androidx.compose.foundation.layout.c_2.b(modifier, 28));
            l0.m2_2 typography = i0.s1.a;
            d2.c0_2 titleStyle = ((i0.r1_2) composer.k(typography)).e;
            i0.n1_2.b(title, null, 0L, 0L, 0L, new n2.f_2(3), 0L, 0, false, 0, 0, titleStyle, composer, dirty & 0xe, 65022);
            q6.v_2.g(composer, androidx.compose.foundation.layout.c_2.b(modifier, 10));
            d2.c0_2 bodyStyle = ((i0.r1_2) composer.k(typography)).j;
            i0.n1_2.b(subtitle, null, ((i0.b0_2) composer.k(i0.d0_2.a)).s, 0L, 0L, new n2.f_2(3), 0L, 0, false, 0, 0, bodyStyle, composer,
                    dirty >> 3 & 0xe, 65018);
            x0.l_2 contentModifier = androidx.compose.foundation.layout.b_2.f(fillWidth, 32, 0.0F, 0.0F, 13);
            w.s_2 contentPolicy = w.q_2.a(w.i.g(18), x0.a_2.o, composer, 6);
            int contentKey = composer.P;
            l0.j1_2 contentLocals = composer.m();
            x0.l_2 materializedContent = x0.m_2.b(composer, contentModifier);
            composer.T();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.c0();
            }
            l0.d_2.N(setMeasurePolicy, contentPolicy, composer);
            l0.d_2.N(setLocals, contentLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.G(), contentKey)) {
                ExceptionFactory.updateNode(contentKey, composer, contentKey, setKeyHash);
            }
            l0.d_2.N(setModifier, materializedContent, composer);
            // content is given w.t_2.a as its receiver with 54; the inner column is closed first
            // by the p(true) that follows, then the outer one.
            content.invoke(w.t_2.a, composer, 54);
            composer.p(true);
            composer.p(true);
        }
        l0.o1_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new SetupScreenLambda(title, subtitle, icon, content, changed);
        }
    }

    /**
     * One dot per step, each 7 in size with the c0.e_2.a shape; the dot whose index equals current
     * uses colour scheme field a and the others field B. If current lies outside 0..size-1, every
     * dot gets B.
     */
    public static final void stepIndicator(int current, x0.l_2 modifier, l0.p_2 composer, int changed) {
        composer.R(133764576);
        // modifier's slot (bit 4) is not checked here; setupScreen supplies it through the 48 it
        // passes. The body runs when the masked value is not 18 or x() is false.
        if ((((composer.d(current) ? 4 : 2) | changed) & 0x13) != 18 || !composer.x()) {
            x0.l_2 rowModifier = modifier.c(androidx.compose.foundation.layout.c_2.a);
            w.d_2 start = w.i.a;
            float dotSize = 7;
            w.j0_2 rowPolicy = w.i0_2.a(new w.f_2(dotSize, true, new w.h_2(2, 1)), x0.a_2.m, composer, 6);
            int rowKey = composer.P;
            l0.j1_2 rowLocals = composer.m();
            x0.l_2 materializedModifier = x0.m_2.b(composer, rowModifier);
            v1.n_2 constructor = v1.i.b;
            composer.T();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.c0();
            }
            l0.d_2.N(v1.i.e, rowPolicy, composer);
            l0.d_2.N(v1.i.d, rowLocals, composer);
            v1.h_2 setKeyHash = v1.i.f;
            if (composer.O || !Intrinsics.areEqual(composer.G(), rowKey)) {
                ExceptionFactory.updateNode(rowKey, composer, rowKey, setKeyHash);
            }
            l0.d_2.N(v1.i.c, materializedModifier, composer);
            composer.Q(-1663199314);
            ArrayList allSteps = steps;
            // The closed range 0..size-1 gives one index per step; with an empty list it is 0..-1
            // and produces no dots.
            Iterator iterator = IntProgression.Companion.fromClosedRange(0, allSteps.size() - 1, 1).iterator();
            while (true) {
                IntProgressionIterator indices = (IntProgressionIterator) iterator;
                if (!indices.hasNext()) {
                    break;
                }
                int index = indices.nextInt();
                c0.d_2 shape = c0.e_2.a;
                long color;
                // The two branches use separate group keys around the colour lookup, so moving the
                // current dot swaps which group each dot enters.
                if (index == current) {
                    composer.Q(-213355747);
                    color = ((i0.b0_2) composer.k(i0.d0_2.a)).a;
                    composer.p(false);
                } else {
                    composer.Q(-213277162);
                    color = ((i0.b0_2) composer.k(i0.d0_2.a)).B;
                    composer.p(false);
                }
                i0.i1_2.a(androidx.compose.foundation.layout.c_2.e(x0.i.a, dotSize), shape, color, 0L, 0.0F, 0.0F, null,
                        NotificationScreensKt.emptyContent, composer, 12582918, 120);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.L();
        }
        l0.o1_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new StepIndicatorRestart(current, modifier, changed);
        }
    }

    /**
     * A null deviceName selects the pairing prompt texts; any other value selects the linked texts
     * with the name inserted, and the same name goes to TextContent mode 2 as the card body.
     */
    public static final void pairingCard(String deviceName, l0.p_2 composer, int changed) {
        composer.R(605031181);
        // The mask 3 checks only bit 0 and the name's field, which is 2 when f(deviceName) is
        // false.
        if ((((composer.f(deviceName) ? 4 : 2) | changed) & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            promptCard(deviceName == null ? "Pair with your Mac" : "Paired",
                    deviceName == null ? "Open Mellan on your Mac and click Pair New Device."
                    : ExceptionFactory.concat("Mellan is linked to ", deviceName, "."), NotificationScreensKt.computerIcon,
                    t0.f_2.b(-49314820, new TextContent(deviceName, 2), composer), composer, 3456);
        }
        l0.o1_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new SendToDialogContent(deviceName, changed);
        }
    }

    /**
     * Bottom bar with one main button and either a skip button or an 8-size spacer. The main
     * action is picked in a fixed order: Bluetooth needing settings, Bluetooth not done, pairing
     * not done, notifications not done, the READY step, then Continue.
     */
    public static final void bottomBar(OnboardingStep step, boolean done, boolean needsSettings, Function0 onSkip, x0.l_2 modifier,
            Function0 onAllow, Function0 onOpenSettings, Function0 onGrantAccess, Function0 onPair, Function0 onContinue, Function0 onFinish,
            l0.p_2 composer, int changed, int changed1) {
        composer.R(-2067574584);
        // Fields: step 4/2, done 32/16, needsSettings 256/128, onSkip 2048/1024, then 131072/65536
        // for onAllow up to 536870912/268435456 for onContinue. Bit 13, the modifier slot, is
        // never checked and comes from changed.
        int dirty = changed | (composer.d(step.ordinal()) ? 4 : 2) | (composer.g(done) ? 32 : 16) | (composer.g(needsSettings) ? 256 : 128)
                | (composer.h(onSkip) ? 2048 : 1024) | (composer.h(onAllow) ? 131072 : 65536) | (composer.h(onOpenSettings) ? 1048576 : 524288)
                | (composer.h(onGrantAccess) ? 8388608 : 4194304) | (composer.h(onPair) ? 67108864 : 33554432)
                | (composer.h(onContinue) ? 536870912 : 268435456);
        // onFinish has its own mask: 4 when h(onFinish) is true, 2 when false, unless the caller
        // already set bits in changed1 & 6.
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (!composer.h(onFinish) ? 2 : 4) : changed1;
        // 306783378 is 0x12492492, the sum of every low value including bit 13 from changed;
        // dirty1 must also be 2 after masking with 3, so both masks are needed for the skip.
        if ((0x12492493 & dirty) == 306783378 && (dirty1 & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            OnboardingStep bluetooth = OnboardingStep.BLUETOOTH;
            Pair action;
            // needsSettings is tested before done, so on the Bluetooth step it wins even if done
            // is true. Example: BLUETOOTH, done false, needsSettings false gives Allow; PAIR with
            // done true falls through to Continue.
            if (step == bluetooth && needsSettings) {
                action = new Pair("Open Settings", onOpenSettings);
            } else if (step == bluetooth && !done) {
                action = new Pair("Allow", onAllow);
            } else if (step == OnboardingStep.PAIR && !done) {
                action = new Pair("Pair with Mac", onPair);
            } else if (step == OnboardingStep.NOTIFICATIONS && !done) {
                action = new Pair("Grant access", onGrantAccess);
            } else if (step == OnboardingStep.READY) {
                action = new Pair("Start using Mellan", onFinish);
            } else {
                action = new Pair("Continue", onContinue);
            }
            String label = (String) action.getFirst();
            Function0 onClick = (Function0) action.getSecond();
            x0.l_2 columnModifier = androidx.compose.foundation.layout.b_2.f(modifier, 0.0F, 0.0F, 16, 7);
            w.s_2 columnPolicy = w.q_2.a(w.i.c, x0.a_2.o, composer, 0);
            int columnKey = composer.P;
            l0.j1_2 columnLocals = composer.m();
            x0.l_2 materializedModifier = x0.m_2.b(composer, columnModifier);
            v1.n_2 constructor = v1.i.b;
            composer.T();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.c0();
            }
            l0.d_2.N(v1.i.e, columnPolicy, composer);
            l0.d_2.N(v1.i.d, columnLocals, composer);
            v1.h_2 setKeyHash = v1.i.f;
            if (composer.O || !Intrinsics.areEqual(composer.G(), columnKey)) {
                ExceptionFactory.updateNode(columnKey, composer, columnKey, setKeyHash);
            }
            l0.d_2.N(v1.i.c, materializedModifier, composer);
            // The main button is disabled only on AUTO_SYNC while done is false; every other step
            // keeps it enabled even when its action is Continue.
            boolean enabled = step != OnboardingStep.AUTO_SYNC || done;
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            i0.z0_2.b(onClick, fillWidth, enabled, null, null, null, null, null, t0.f_2.b(446467630, new TextContent(label, 1), composer),
                    composer, 805306416, 504);
            // dirty >> 9 & 0xe turns onSkip's 2048 or 1024 into 4 or 2 for the skip button's first
            // argument.
            if (onSkip != null) {
                composer.Q(-163282761);
                i0.z0_2.g(onSkip, fillWidth, false, null, null, null, NotificationScreensKt.skipStepButtonContent, composer,
                        dirty >> 9 & 0xe | 0x30000030, 508);
                composer.p(false);
            } else {
                composer.Q(-163139324);
                q6.v_2.g(composer, androidx.compose.foundation.layout.c_2.b(x0.i.a, 8));
                composer.p(false);
            }
            composer.p(true);
        }
        l0.o1_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new ParamsRenderer(step, done, needsSettings, onSkip, modifier, onAllow, onOpenSettings, onGrantAccess, onPair,
                    onContinue, onFinish, changed, changed1);
        }
    }

    /**
     * Final card. All six arguments go only into the SendToMacPage content and the restart holder,
     * so the tile and notification rows are built in that content object.
     */
    public static final void doneCard(boolean tileAdded, boolean showNotificationSection, boolean notificationsGranted, boolean notificationsRefused,
            Function0 onNotificationAction, Function0 onTileAction, l0.p_2 composer, int changed) {
        composer.R(-287580485);
        // Low values 2, 16, 128, 1024, 8192 and 65536 sum to 74898, which the mask 0x12493 must
        // yield for a skip.
        if (((changed | (composer.g(tileAdded) ? 4 : 2) | (composer.g(showNotificationSection) ? 32 : 16) | (composer.g(notificationsGranted) ? 256 : 128)
                | (composer.g(notificationsRefused) ? 2048 : 1024) | (composer.h(onNotificationAction) ? 16384 : 8192)
                | (composer.h(onTileAction) ? 131072 : 65536)) & 0x12493) == 74898 && composer.x()) {
            composer.L();
        } else {
            promptCard("You're all set", "Copy on your Mac and it lands here.", NotificationScreensKt.checkIcon,
                    t0.f_2.b(-795669142, new SendToMacPage(tileAdded, onTileAction, showNotificationSection, notificationsRefused, notificationsGranted,
                            onNotificationAction), composer), composer, 3510);
        }
        l0.o1_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new SettingsPageContent(tileAdded, showNotificationSection, notificationsGranted, notificationsRefused, onNotificationAction, onTileAction,
                    changed);
        }
    }

    /**
     * Full-width text button whose label is drawn by TextContent mode 3. dirty >> 3 & 0xe moves
     * onClick's 32 or 16 down to 4 or 2 as the button's first field.
     */
    public static final void textButton(String label, Function0 onClick, l0.p_2 composer, int changed) {
        composer.R(1107761940);
        int dirty;
        // Both gates behave as in promptCard: bits already present in changed & 6 or changed &
        // 0x30 skip the check of label or onClick.
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            i0.z0_2.e(onClick, androidx.compose.foundation.layout.c_2.a, false, null, null, null, null,
                    t0.f_2.b(-97137310, new TextContent(label, 3), composer), composer, dirty >> 3 & 0xe | 0x30000030, 508);
        }
        l0.o1_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new TextSectionLambda(changed, 3, label, onClick);
        }
    }

    /**
     * Row: a 24-size icon, a weighted column of title and subtitle, a 22-size check icon when
     * done, and a text button when not done and actionLabel is non-null. Example: done false with
     * label "Allow" shows the button; done false with a null label shows neither extra.
     */
    public static final void resultCard(int icon, String title, String subtitle, boolean done, String actionLabel, Function0 onAction,
            l0.p_2 composer, int changed) {
        composer.R(-1589999062);
        // title is not checked, so bit 4 (value 16) of the 74898 target must come from the
        // caller's changed.
        int dirty = changed | (composer.d(icon) ? 4 : 2) | (composer.f(subtitle) ? 256 : 128) | (composer.g(done) ? 2048 : 1024)
                | (composer.f(actionLabel) ? 16384 : 8192) | (composer.h(onAction) ? 131072 : 65536);
        if ((0x12493 & dirty) == 74898 && composer.x()) {
            composer.L();
        } else {
            w.f_2 spacing = w.i.g(16);
            x0.c_2 verticalAlignment = x0.a_2.n;
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            w.j0_2 rowPolicy = w.i0_2.a(spacing, verticalAlignment, composer, 54);
            int rowKey = composer.P;
            l0.j1_2 rowLocals = composer.m();
            x0.l_2 rowModifier = x0.m_2.b(composer, fillWidth);
            v1.n_2 constructor = v1.i.b;
            composer.T();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.c0();
            }
            v1.h_2 setMeasurePolicy = v1.i.e;
            l0.d_2.N(setMeasurePolicy, rowPolicy, composer);
            v1.h_2 setLocals = v1.i.d;
            l0.d_2.N(setLocals, rowLocals, composer);
            v1.h_2 setKeyHash = v1.i.f;
            if (composer.O || !Intrinsics.areEqual(composer.G(), rowKey)) {
                ExceptionFactory.updateNode(rowKey, composer, rowKey, setKeyHash);
            }
            v1.h_2 setModifier = v1.i.c;
            l0.d_2.N(setModifier, rowModifier, composer);
            i1.b_2 painter = z1.d_2.a(icon, composer, dirty & 0xe);
            l0.m2_2 colorScheme = i0.d0_2.a;
            long primary = ((i0.b0_2) composer.k(colorScheme)).a;
            x0.i modifier = x0.i.a;
            i0.n0_2.a(painter, null, androidx.compose.foundation.layout.c_2.e(modifier, 24), primary, composer, 432);
            w.f_2 textSpacing = w.i.g(2);
            x0.l_2 weighted = w.k0_2.a();
            w.s_2 columnPolicy = w.q_2.a(textSpacing, x0.a_2.o, composer, 6);
            int columnKey = composer.P;
            l0.j1_2 columnLocals = composer.m();
            x0.l_2 columnModifier = x0.m_2.b(composer, weighted);
            composer.T();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.c0();
            }
            l0.d_2.N(setMeasurePolicy, columnPolicy, composer);
            l0.d_2.N(setLocals, columnLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.G(), columnKey)) {
                ExceptionFactory.updateNode(columnKey, composer, columnKey, setKeyHash);
            }
            l0.d_2.N(setModifier, columnModifier, composer);
            l0.m2_2 typography = i0.s1.a;
            i0.n1_2.b(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((i0.r1_2) composer.k(typography)).j, composer, 6, 65534);
            d2.c0_2 subtitleStyle = ((i0.r1_2) composer.k(typography)).k;
            // dirty >> 6 & 0xe moves subtitle's 256 or 128 down to 4 or 2.
            i0.n1_2.b(subtitle, null, ((i0.b0_2) composer.k(colorScheme)).s, 0L, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer,
                    dirty >> 6 & 0xe, 65530);
            composer.p(true);
            if (done) {
                composer.Q(1562631695);
                j1.f_2 checkIcon = a.a_2.E();
                long doneColor = ((i0.b0_2) composer.k(colorScheme)).a;
                i0.n0_2.b(checkIcon, "Done", androidx.compose.foundation.layout.c_2.e(modifier, 22), doneColor, composer, 432);
            } else {
                composer.Q(1531275164);
            }
            composer.p(false);
            composer.p(true);
            if (!done && actionLabel != null) {
                composer.Q(1533497713);
                // dirty >> 12 & 0x7e forwards actionLabel's 16384 or 8192 as 4 or 2 and onAction's
                // 131072 or 65536 as 32 or 16, matching textButton's two fields.
                textButton(actionLabel, onAction, composer, dirty >> 12 & 0x7e);
            } else {
                composer.Q(1501866584);
            }
            composer.p(false);
        }
        l0.o1_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new TypefaceRequestCallback(icon, title, subtitle, done, actionLabel, onAction, changed);
        }
    }

    /**
     * The only input is changed, so the body is skipped when changed is 0 and x() is true; the
     * content is the fixed welcomeFeaturesContent.
     */
    public static final void welcomeCard(int changed, l0.p_2 composer) {
        composer.R(415405360);
        if (changed == 0 && composer.x()) {
            composer.L();
        } else {
            promptCard("Mellan", "Your Mac and this phone, working as one.", NotificationScreensKt.appIcon, NotificationScreensKt.welcomeFeaturesContent,
                    composer, 3510);
        }
        l0.o1_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new ContentLambda(changed, 13);
        }
    }

    /**
     * Opens the system app-details settings screen for this package, using a package-scheme URI
     * built from getPackageName(); it is a plain static call with no composer.
     */
    public static final void openAppSettings(Context context) {
        context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.fromParts("package", context.getPackageName(), null)));
    }
}
