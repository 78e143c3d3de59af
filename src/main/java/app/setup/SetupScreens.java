/*
 * Builds the setup screen's Compose UI, plus a few platform checks it relies on. setupScreen reads
 * the connection state, peer name, pairing phase, discovered device list and auth error from
 * SessionCoordinator and its PairingSession. It keeps the permission state and the callbacks in
 * remembered slots and hands them down to pairingPhaseContent, autoSyncClipboard,
 * notificationMirroring and setupSection. pairingPhaseContent adds pairingDialog while an attempt
 * is active, and phaseStatus chooses per phase what to show, with the scanning case going to
 * macList and one macListItem per device. Each composable packs one 3-bit changed slot per
 * argument into an int, skips when every slot reads unchanged and the composer is skipping, and
 * gives its restart scope a block built from its original arguments and flags.
 */
package app.setup;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;

import app.auth.AppConfig;
import app.auth.SessionCoordinator;
import app.ble.ConnectionState;
import app.ble.DiscoveredDevice;
import app.clipboard.PermissionState;
import app.callback.Callback;
import app.pairing2.PairingAuthenticating;
import app.pairing2.PairingCodeShown;
import app.pairing2.PairingSucceeded;
import app.pairing2.PairingConnecting;
import app.pairing2.PairingScanning;
import app.pairing2.PairingError;
import app.pairing2.PairingKeyExchange;
import app.pairing2.PairingFailed;
import app.pairing2.PairingIdle;
import app.pairing2.PairingDeviceSelected;
import app.pairing2.PairingAwaitingConfirmation;
import app.pairing2.PairingPhase;
import app.pairing2.PairingRejected;
import app.pairing2.PairingSession;
import settings.AppSettings;
import b.ExceptionFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import l0.Composer;
import l0.MutableIntState;
import l0.MutableState;
import l0.RecomposeScopeImpl;
import l0.State;
import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.internal.ContextScope;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Result.Failure;
import kotlin.ResultKt;

public abstract class SetupScreens {

    /**
     * Installer package names that isInstalledOutsideStore accepts; any other installer, or no
     * installer at all, makes it return true. A LinkedHashSet keeps the two entries in insertion
     * order, though only membership is ever checked.
     */
    public static final LinkedHashSet allowedInstallers;

    static {
        String[] installers = {"com.android.vending", "com.google.android.feedback"};
        // Sized through MapsKt.mapCapacity for two expected entries, so the loop adds both without
        // a resize; the loop bound 2 must stay equal to the array length or entries are skipped or
        // the index overruns.
        LinkedHashSet set = new LinkedHashSet<>(MapsKt.mapCapacity(2));
        for (int index = 0; index < 2; index++) {
            set.add(installers[index]);
        }
        allowedInstallers = set;
    }

    /**
     * Section card for clipboard sync. It reads appSettings.autoClipboard and callback.flow
     * through l0.d_2.t and passes both results, together with appSettings and callback, to a
     * SettingsSectionsLambda that settingsSection hosts. Bits 1-3 of flags carry the appSettings
     * slot and bits 4-6 the callback slot; bit 8 and bit 0x40 switch each comparison from changed
     * to changedInstance, which setupScreen requests by passing 0x48.
     */
    public static final void autoSyncClipboard(AppSettings appSettings, Callback callback, Composer composer, int flags) {
        composer.startRestartGroup(-955732150);
        int dirty;
        // A nonzero (flags & 6) means the caller already knows whether appSettings changed, so no
        // comparison runs and flags is used as is; otherwise 4 marks the slot changed and 2
        // unchanged.
        if ((flags & 6) == 0) {
            dirty = (((flags & 8) == 0 ? composer.changed(appSettings) : composer.changedInstance(appSettings)) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        // Mask 0x13 keeps bit 0 and the low bit of each slot. With both arguments unchanged the
        // slots hold 2 and 16, so the masked value is 18 and the body is skipped if the composer
        // is skipping. When bits 0x30 are already set, the callback comparison is not run.
        if ((((flags & 0x30) == 0
                ? dirty | (((flags & 0x40) == 0 ? composer.changed(callback) : composer.changedInstance(callback)) ? 32 : 16)
                : dirty) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // autoClipboard and callbackState are built only on this non-skipped path and are
            // captured by the section content rather than read here.
            MutableState autoClipboard = l0.d_2.t(appSettings.autoClipboard, composer);
            MutableState callbackState = l0.d_2.t(callback.flow, composer);
            settingsSection("Auto-sync clipboard", t0.f_2.b(-1774324989,
                    new SettingsSectionsLambda(appSettings, callbackState, callback, autoClipboard), composer), composer, 54);
        }
        // A null scope gets no block; otherwise the block captures the same arguments and the
        // incoming flags, not dirty, so a restart starts from what the caller passed.
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TextSectionLambda(flags, 0, appSettings, callback);
        }
    }

    /**
     * Permission step for Bluetooth: a heading, then either a granted note when missing is empty,
     * or an explanation plus one action whose label and callback depend on permanentlyDenied. The
     * four slots sit at bits 1-3, 4-6, 7-9 and 10-12, and every argument is compared on every
     * pass, since no flags bit short-circuits a comparison here.
     */
    public static final void bluetoothPermission(ArrayList missing, boolean permanentlyDenied, Function0 onGrant,
            Function0 onOpenSettings, Composer composer, int flags) {
        composer.startRestartGroup(-1191131452);
        // All four arguments unchanged gives 2 + 16 + 128 + 1024 = 1170, the value the 0x493 mask
        // must yield before the body can be skipped.
        if (((flags | (composer.changedInstance(missing) ? 4 : 2) | (composer.changed(permanentlyDenied) ? 32 : 16)
                | (composer.changedInstance(onGrant) ? 256 : 128) | (composer.changedInstance(onOpenSettings) ? 2048 : 1024))
                & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            w.s_2 measurePolicy = w.q_2.a(w.i.g(8), x0.a_2.o, composer, 6);
            int keyHash = composer.compoundKeyHash;
            l0.j1_2 localMap = composer.currentCompositionLocalMap();
            x0.l_2 modifier = x0.m_2.b(composer, x0.i.a);
            v1.j_2.c.getClass();
            v1.n_2 constructor = v1.i.b;
            // The composer creates a new node while inserting and reuses the existing one
            // otherwise. The l0.d_2.N calls then apply the measure policy, the composition locals,
            // the key hash and the modifier to it, and composer.end(true) further down closes this
            // node.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            l0.d_2.N(v1.i.e, measurePolicy, composer);
            l0.d_2.N(v1.i.d, localMap, composer);
            v1.h_2 setKeyHash = v1.i.f;
            // The key hash is written only on insertion or when the remembered value differs, so
            // an unchanged node is not updated again.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ExceptionFactory.updateNode(keyHash, composer, keyHash, setKeyHash);
            }
            l0.d_2.N(v1.i.c, modifier, composer);
            l0.m2_2 localTypography = i0.s1.a;
            i0.n1_2.b("Bluetooth permission", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ((i0.r1_2) composer.consume(localTypography)).i_2, composer, 6, 65534);
            // An empty missing list counts as fully granted. The two branches open replaceable
            // groups under different keys, so their remembered slots never mix when the list
            // empties or fills.
            if (missing.isEmpty()) {
                composer.startReplaceableGroup(-1282401235);
                d2.c0_2 style = ((i0.r1_2) composer.consume(localTypography)).l;
                i0.n1_2.b("Granted.", null, ((i0.b0_2) composer.consume(i0.d0_2.a)).s, 0L, 0L, null, 0L, 0, false, 0, 0,
                        style, composer, 6, 65530);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1282175741);
                Pair pair;
                // The label and the callback travel together in a Pair, so the action always
                // matches its label; for example, true yields "Open Settings" with onOpenSettings,
                // and false yields "Grant" with onGrant.
                if (permanentlyDenied) {
                    pair = new Pair("Open Settings", onOpenSettings);
                } else {
                    pair = new Pair("Grant", onGrant);
                }
                String label = (String) pair.getFirst();
                Function0 onClick = (Function0) pair.getSecond();
                // The explanation follows the same flag: the denied text points the user to the
                // system app settings, and the other text states why the permission is needed.
                String explanation = permanentlyDenied
                        ? "Android stops asking after a couple of refusals. Allow it under App info \u2192 Permissions."
                        : "Required so Mellan can scan for and connect to your Mac.";
                d2.c0_2 style = ((i0.r1_2) composer.consume(localTypography)).l;
                i0.n1_2.b(explanation, null, ((i0.b0_2) composer.consume(i0.d0_2.a)).s, 0L, 0L, null, 0L, 0, false, 0, 0,
                        style, composer, 0, 65530);
                i0.z0_2.b(onClick, null, false, null, null, null, null, null,
                        t0.f_2.b(803451770, new TextContent(label, 0), composer), composer, 805306368, 510);
                composer.end(false);
            }
            // Closes the node opened by startNode, after whichever branch ran has closed its own
            // replaceable group.
            composer.end(true);
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PermissionSetsLambda(missing, permanentlyDenied, onGrant, onOpenSettings, flags);
        }
    }

    /**
     * Entry composable for the setup screen. It remembers one coroutine scope, one permission list
     * state, a result counter and a pending-request flag across recompositions, derives the nearby
     * permissions still missing, and rebuilds each callback only when an object it captures
     * changes. The slots are sessionCoordinator at bits 1-3, appSettings at 4-6, callback at 7-9
     * and onRunSetupAgain at 10-12; the skip test uses the same 1170 total as bluetoothPermission.
     */
    public static final void setupScreen(SessionCoordinator sessionCoordinator, AppSettings appSettings, Callback callback,
            Function0 onRunSetupAgain, Composer composer, int flags) {
        l0.u0_2 policy = l0.u0_2.i_2;
        PairingSession pairingSession = sessionCoordinator.pairingFlow;
        Intrinsics.checkNotNullParameter(onRunSetupAgain, "onRunSetupAgain");
        composer.startRestartGroup(757200452);
        int dirty = flags | (composer.changedInstance(sessionCoordinator) ? 4 : 2)
                | (composer.changedInstance(appSettings) ? 32 : 16) | (composer.changedInstance(callback) ? 256 : 128)
                | (composer.changedInstance(onRunSetupAgain) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The coroutine scope is created only on the first composition and kept in an l0.y_2
            // holder in the slot table. Later passes read the same scope from the holder's d
            // field, so every launched action shares one scope for the life of this composition.
            Object rememberedScope = composer.rememberedValue();
            l0.u0_2 empty = l0.l_2.a;
            if (rememberedScope == empty) {
                ContextScope createdScope = l0.d_2.w(composer);
                l0.y_2 scopeHolder = new l0.y_2(createdScope);
                composer.updateRememberedValue(scopeHolder);
                rememberedScope = scopeHolder;
            }
            ContextScope coroutineScope = ((l0.y_2) rememberedScope).d;
            // The activity feeds the permanent-denial check, the context is captured by most
            // actions, and the lifecycle owner is the key for the permission refresh effect.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            Activity activity = (Activity) composer.consume(c.j_2.a);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(a4.b_2.a);
            // Each flow passed through l0.d_2.t yields a State; their values are read further
            // down, when the pairing content is assembled.
            State connectionState = l0.d_2.t(sessionCoordinator.getConnectionStateFlow(), composer);
            State peerName = l0.d_2.t(sessionCoordinator.getPeerNameFlow(), composer);
            State phase = l0.d_2.t(pairingSession.getPhase(), composer);
            State discoveredMacs = l0.d_2.t(pairingSession.link.getDiscovered(), composer);
            State authError = l0.d_2.t(sessionCoordinator.getAuthErrorFlow(), composer);
            Object rememberedPermissions = composer.rememberedValue();
            if (rememberedPermissions == empty) {
                // The full missing list from PermissionSets.missingPermissions is computed only
                // here, on the first pass. PermissionRefreshEffect and ResultsHandler both receive
                // this same state object.
                rememberedPermissions = l0.d_2.G(PermissionSets.missingPermissions(context), policy);
                composer.updateRememberedValue(rememberedPermissions);
            }
            MutableState permissionsState = (MutableState) rememberedPermissions;
            Iterable allMissing = (List) permissionsState.getValue();
            // Only entries that also appear in PermissionSets.nearbyPermissions count as missing on this
            // screen; other missing permissions in permissionsState are ignored. The list is
            // rebuilt on every composition.
            ArrayList missing = new ArrayList<>();
            for (Object permission : allMissing) {
                if (PermissionSets.nearbyPermissions.contains(permission)) {
                    missing.add(permission);
                }
            }
            // The Set inside answered is both a key for the denial check and one of its inputs.
            State answered = l0.d_2.t(appSettings.answered, composer);
            Object rememberedCounter = composer.rememberedValue();
            if (rememberedCounter == empty) {
                rememberedCounter = l0.d_2.F(0);
                composer.updateRememberedValue(rememberedCounter);
            }
            // resultCount starts at 0 and is handed to PermissionRefreshEffect and ResultsHandler.
            // Its value is one of the keys for the permanent-denial check, so a new count reruns
            // the check even when missing and answered compare equal.
            MutableIntState resultCount = (MutableIntState) rememberedCounter;
            Set answeredValue = (Set) answered.getValue();
            int count = resultCount.getIntValue();
            // Plain | rather than || runs every comparison on each pass. The result is recomputed
            // on the first pass, or when missing, the answered set or the counter differs from the
            // previous pass.
            boolean inputsChanged = composer.changed(missing) | composer.changed(answeredValue);
            boolean deniedChanged = composer.changed(count) | inputsChanged;
            Object rememberedDenied = composer.rememberedValue();
            if (deniedChanged || rememberedDenied == empty) {
                // NotificationScreensKt.allAnswered receives the activity, the filtered missing
                // list and the answered set. Its Boolean stays cached until one of the three keys
                // moves.
                rememberedDenied = NotificationScreensKt.allAnswered(activity, missing, (Set) answered.getValue());
                composer.updateRememberedValue(rememberedDenied);
            }
            boolean permanentlyDenied = (Boolean) rememberedDenied;
            Object rememberedPending = composer.rememberedValue();
            if (rememberedPending == empty) {
                // requestPending starts false, and the one state object is shared by
                // ResultsHandler and SendMessageAction.
                rememberedPending = l0.d_2.G(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedPending);
            }
            MutableState requestPending = (MutableState) rememberedPending;
            boolean contextChanged = composer.changedInstance(context);
            // settingsBits is the appSettings slot of dirty. A value of 32, which is 4 << 3, means
            // the caller reported a change, so it counts as changed without calling
            // changedInstance; 16 would mean unchanged and leaves the decision to changedInstance.
            int settingsBits = dirty & 0x70;
            boolean observerChanged = contextChanged | (settingsBits == 32 || composer.changedInstance(appSettings))
                    | composer.changedInstance(lifecycleOwner);
            Object rememberedObserver = composer.rememberedValue();
            if (observerChanged || rememberedObserver == empty) {
                rememberedObserver = new PermissionRefreshEffect(lifecycleOwner, context, appSettings, permissionsState,
                        resultCount);
                composer.updateRememberedValue(rememberedObserver);
            }
            // The remembered observer factory goes to l0.d_2.c with lifecycleOwner as its key. A
            // new context, appSettings or owner builds a fresh PermissionRefreshEffect.
            l0.d_2.c(lifecycleOwner, (Function1) rememberedObserver, composer);
            v5.e_2 contract = new v5.e_2(13, false);
            boolean resultInputsChanged = composer.changedInstance(context)
                    | (settingsBits == 32 || composer.changedInstance(appSettings)) | composer.changedInstance(coroutineScope);
            // coordinatorBits is the sessionCoordinator slot; 4 there means the caller reported a
            // change, which again spares the changedInstance call.
            int coordinatorBits = dirty & 0xe;
            boolean handlerChanged = resultInputsChanged
                    | (coordinatorBits == 4 || composer.changedInstance(sessionCoordinator));
            Object rememberedHandler = composer.rememberedValue();
            if (handlerChanged || rememberedHandler == empty) {
                // ResultsHandler gets everything the launcher's result must touch: the context,
                // appSettings, scope, permission list state, counter, pending flag and
                // coordinator.
                rememberedHandler = new ResultsHandler(context, appSettings, coroutineScope, permissionsState,
                        resultCount, requestPending, sessionCoordinator);
                composer.updateRememberedValue(rememberedHandler);
            }
            // The launcher from a.a_2.M takes the contract and the remembered ResultsHandler. It
            // is a key of both the start-pairing action and the request-permissions action, so a
            // new launcher rebuilds both.
            c.m_2 launcher = a.a_2.M(contract, (Function1) rememberedHandler, composer);
            // SendMessageAction captures the missing list, scope, permanent-denial flag, context,
            // launcher, coordinator and pending flag; a change in any of them replaces the stored
            // action.
            boolean startChanged = composer.changedInstance(missing) | composer.changedInstance(coroutineScope)
                    | (coordinatorBits == 4 || composer.changedInstance(sessionCoordinator))
                    | composer.changed(permanentlyDenied) | composer.changedInstance(context)
                    | composer.changedInstance(launcher);
            Object rememberedStart = composer.rememberedValue();
            if (startChanged || rememberedStart == empty) {
                rememberedStart = new SendMessageAction(missing, coroutineScope, permanentlyDenied, context, launcher,
                        sessionCoordinator, requestPending);
                composer.updateRememberedValue(rememberedStart);
            }
            Function0 onStartPairing = (Function0) rememberedStart;
            x0.l_2 fillWidth = androidx.compose.foundation.layout.c_2.b;
            w.t0_2 layoutElement = new w.t0_2(3);
            x0.l_2 insetsModifier = r2.h_2.q0(fillWidth.c(new x0.g_2(layoutElement)), r2.h_2.g0(composer));
            // spacing 20 is both the first size given to b_2.d, with 24 as the second, and the gap
            // passed to w.i.g for the children of this node.
            float spacing = 20;
            x0.l_2 padded = androidx.compose.foundation.layout.b_2.d(insetsModifier, spacing, 24);
            w.s_2 measurePolicy = w.q_2.a(w.i.g(spacing), x0.a_2.o, composer, 6);
            int keyHash = composer.compoundKeyHash;
            l0.j1_2 localMap = composer.currentCompositionLocalMap();
            x0.l_2 modifier = x0.m_2.b(composer, padded);
            v1.j_2.c.getClass();
            v1.n_2 constructor = v1.i.b;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            l0.d_2.N(v1.i.e, measurePolicy, composer);
            l0.d_2.N(v1.i.d, localMap, composer);
            v1.h_2 setKeyHash = v1.i.f;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ExceptionFactory.updateNode(keyHash, composer, keyHash, setKeyHash);
            }
            l0.d_2.N(v1.i.c, modifier, composer);
            i0.n1_2.b(AppConfig.appName, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ((i0.r1_2) composer.consume(i0.s1.a)).e, composer, 6, 65534);
            // The state values are read once here and passed down as plain objects, so
            // pairingPhaseContent compares values, not State holders.
            PairingPhase phaseValue = (PairingPhase) phase.getValue();
            String peerNameValue = (String) peerName.getValue();
            String connectionLabel = ((ConnectionState) connectionState.getValue()).label;
            List macs = (List) discoveredMacs.getValue();
            String authErrorValue = (String) authError.getValue();
            // Five pairing callbacks follow one pattern, each rebuilt only when the coroutine
            // scope or the coordinator changes. The two PairingHandler instances are cast to
            // Function1 for selection and confirmation, and the three PairingCommand instances to
            // Function0 for cancel, unpair and reconnect.
            boolean selectChanged = composer.changedInstance(coroutineScope)
                    | (coordinatorBits == 4 || composer.changedInstance(sessionCoordinator));
            Object rememberedSelect = composer.rememberedValue();
            if (selectChanged || rememberedSelect == empty) {
                rememberedSelect = new PairingHandler(coroutineScope, sessionCoordinator, 0);
                composer.updateRememberedValue(rememberedSelect);
            }
            Function1 onSelectMac = (Function1) rememberedSelect;
            boolean confirmScopeChanged = composer.changedInstance(coroutineScope);
            boolean confirmChanged = (coordinatorBits == 4 || composer.changedInstance(sessionCoordinator)) | confirmScopeChanged;
            Object rememberedConfirm = composer.rememberedValue();
            if (confirmChanged || rememberedConfirm == empty) {
                rememberedConfirm = new PairingHandler(coroutineScope, sessionCoordinator, 1);
                composer.updateRememberedValue(rememberedConfirm);
            }
            Function1 onConfirm = (Function1) rememberedConfirm;
            boolean cancelChanged = composer.changedInstance(coroutineScope)
                    | (coordinatorBits == 4 || composer.changedInstance(sessionCoordinator));
            Object rememberedCancel = composer.rememberedValue();
            if (cancelChanged || rememberedCancel == empty) {
                rememberedCancel = new PairingCommand(coroutineScope, sessionCoordinator, 1);
                composer.updateRememberedValue(rememberedCancel);
            }
            Function0 onCancel = (Function0) rememberedCancel;
            boolean unpairScopeChanged = composer.changedInstance(coroutineScope);
            boolean unpairChanged = (coordinatorBits == 4 || composer.changedInstance(sessionCoordinator))
                    | unpairScopeChanged;
            Object rememberedUnpair = composer.rememberedValue();
            if (unpairChanged || rememberedUnpair == empty) {
                rememberedUnpair = new PairingCommand(coroutineScope, sessionCoordinator, 2);
                composer.updateRememberedValue(rememberedUnpair);
            }
            Function0 onUnpair = (Function0) rememberedUnpair;
            boolean reconnectChanged = composer.changedInstance(coroutineScope)
                    | (coordinatorBits == 4 || composer.changedInstance(sessionCoordinator));
            Object rememberedReconnect = composer.rememberedValue();
            if (reconnectChanged || rememberedReconnect == empty) {
                rememberedReconnect = new PairingCommand(coroutineScope, sessionCoordinator, 0);
                composer.updateRememberedValue(rememberedReconnect);
            }
            // The trailing 0 passes no known slot states, so pairingPhaseContent compares every
            // argument itself.
            pairingPhaseContent(phaseValue, peerNameValue, connectionLabel, macs, authErrorValue, onStartPairing, onSelectMac,
                    onConfirm, onCancel, onUnpair, (Function0) rememberedReconnect, composer, 0);
            // shifted moves appSettings from bits 4-6 to 1-3 and callback from bits 7-9 to 4-6.
            // For example, appSettings unchanged (16) and callback changed (256) give 2 and 32, so
            // autoSyncClipboard receives 2 | 32 | 0x48 = 106.
            int shifted = dirty >> 3;
            int settingsFlags = shifted & 0xe;
            autoSyncClipboard(appSettings, callback, composer, shifted & 0x70 | (settingsFlags | 0x48));
            // notificationMirroring takes only the appSettings slot; bit 8 makes it use
            // changedInstance.
            notificationMirroring(appSettings, composer, 8 | settingsFlags);
            boolean requestChanged = composer.changedInstance(launcher) | composer.changedInstance(missing);
            Object rememberedRequest = composer.rememberedValue();
            if (requestChanged || rememberedRequest == empty) {
                // PhaseAction mode 0 wraps the launcher and the missing list and becomes
                // setupSection's onGrant; it is rebuilt when either one changes.
                rememberedRequest = new PhaseAction(0, launcher, missing);
                composer.updateRememberedValue(rememberedRequest);
            }
            Function0 onRequestPermissions = (Function0) rememberedRequest;
            boolean settingsContextChanged = composer.changedInstance(context);
            Object rememberedSettings = composer.rememberedValue();
            if (settingsContextChanged || rememberedSettings == empty) {
                // ActionRunner mode 0 over the context becomes the open-settings action and is
                // rebuilt only for a new context.
                rememberedSettings = new ActionRunner(context, 0);
                composer.updateRememberedValue(rememberedSettings);
            }
            Function0 onOpenSettings = (Function0) rememberedSettings;
            // Shifting left by 6 moves callback from bits 7-9 to 13-15 and onRunSetupAgain from
            // bits 10-12 to 16-18, which are setupSection's fifth and sixth slots. 0x8000 asks
            // setupSection to compare callback with changedInstance.
            int shiftedUp = dirty << 6;
            setupSection(missing, permanentlyDenied, onRequestPermissions, onOpenSettings, callback, onRunSetupAgain,
                    composer, shiftedUp & 0x70000 | (0xe000 & shiftedUp | 0x8000));
            // Closes the node opened above, after every section has been emitted into it.
            composer.end(true);
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionLambda(sessionCoordinator, appSettings, callback, onRunSetupAgain,
                    flags, 0);
        }
    }

    /**
     * Single-argument text block used for failure and expiry messages. It skips when (dirty & 3)
     * == 2, meaning the text is unchanged and bit 0 is clear.
     */
    public static final void statusText(String text, Composer composer, int flags) {
        composer.startRestartGroup(-330202727);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = flags | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = flags;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            d2.c0_2 style = ((i0.r1_2) composer.consume(i0.s1.a)).k;
            // dirty & 0xe forwards this function's text slot as the first slot of the inner call,
            // so an unchanged text is reported as unchanged there too.
            i0.n1_2.b(text, null, ((i0.b0_2) composer.consume(i0.d0_2.a)).w, 0L, 0L, null, 0L, 0, false, 0, 0, style,
                    composer, dirty & 0xe, 65530);
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new StatusTextLambda(flags, 0, text);
        }
    }

    /**
     * One tappable entry for a discovered device; macList supplies onClick as a remembered
     * PhaseAction bound to this device.
     */
    public static final void macListItem(DiscoveredDevice discoveredDevice, Function0 onClick, Composer composer, int flags) {
        composer.startRestartGroup(1096870594);
        int dirty = flags | (composer.changed(discoveredDevice) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // dirty >> 3 & 0xe moves the onClick slot from bits 4-6 into slot 1, matching
            // onClick's position as the first argument of i0.i1_2.b.
            i0.i1_2.b(onClick, androidx.compose.foundation.layout.c_2.a, false, c0.e_2.a(12), 0L, 0L, 2, 0.0F, null, null,
                    t0.f_2.b(861525655, new MultiActionBlock(1, discoveredDevice), composer), composer,
                    dirty >> 3 & 0xe | 0x180030, 948);
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SetupStepAction(flags, 1, discoveredDevice, onClick);
        }
    }

    /**
     * Card for notification mirroring. listenerEnabled is seeded from isNotificationListenerEnabled only on
     * first composition.
     */
    public static final void notificationMirroring(AppSettings appSettings, Composer composer, int flags) {
        composer.startRestartGroup(1584138849);
        // Single appSettings slot; 2 means unchanged, so (x & 3) == 2 allows a skip. setupScreen
        // passes 8, so appSettings is compared with changedInstance.
        if ((((flags & 6) == 0
                ? (((flags & 8) == 0 ? composer.changed(appSettings) : composer.changedInstance(appSettings)) ? 4 : 2) | flags
                : flags) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(a4.b_2.a);
            MutableState mirroring = l0.d_2.t(appSettings.mirroring, composer);
            Object rememberedValue = composer.rememberedValue();
            l0.u0_2 empty = l0.l_2.a;
            if (rememberedValue == empty) {
                // The seed is read synchronously, only when no value has been stored yet.
                // LifecycleObserverEffect mode 0 receives the same state object.
                rememberedValue = l0.d_2.G(isNotificationListenerEnabled(context), l0.u0_2.i_2);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState listenerEnabled = (MutableState) rememberedValue;
            boolean changed = composer.changedInstance(context) | composer.changedInstance(lifecycleOwner);
            Object rememberedObserver = composer.rememberedValue();
            if (changed || rememberedObserver == empty) {
                rememberedObserver = new LifecycleObserverEffect(lifecycleOwner, context, listenerEnabled, 0);
                composer.updateRememberedValue(rememberedObserver);
            }
            l0.d_2.c(lifecycleOwner, (Function1) rememberedObserver, composer);
            // The section content captures the context, appSettings, listenerEnabled and the
            // mirroring state, so the card reads both states and not copies.
            settingsSection("Notification mirroring", t0.f_2.b(-1342630118,
                    new SettingsSectionsLambda(context, appSettings, listenerEnabled, mirroring), composer), composer, 54);
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new NotificationMirroringLambda(flags, 0, appSettings);
        }
    }

    /**
     * Always emits the "Paired with" section with the peer name, connection label, auth error and
     * the unpair, start and reconnect actions, and adds pairingDialog only while a pairing attempt
     * is in progress. The slots in dirty follow the parameter order, one 3-bit slot each, from
     * pairingPhase at bits 1-3 to onUnpair at bits 28-30.
     */
    public static final void pairingPhaseContent(PairingPhase pairingPhase, String peerName, String connectionLabel,
            List discoveredMacs, String authError, Function0 onStartPairing, Function1 onSelectMac, Function1 onConfirm,
            Function0 onCancel, Function0 onUnpair, Function0 onReconnect, Composer composer, int flags) {
        composer.startRestartGroup(-1305741634);
        int dirty = flags | (composer.changed(pairingPhase) ? 4 : 2) | (composer.changed(peerName) ? 32 : 16)
                | (composer.changed(connectionLabel) ? 256 : 128) | (composer.changedInstance(discoveredMacs) ? 2048 : 1024)
                | (composer.changed(authError) ? 16384 : 8192) | (composer.changedInstance(onStartPairing) ? 131072 : 65536)
                | (composer.changedInstance(onSelectMac) ? 1048576 : 524288)
                | (composer.changedInstance(onConfirm) ? 8388608 : 4194304)
                | (composer.changedInstance(onCancel) ? 67108864 : 33554432)
                | (composer.changedInstance(onUnpair) ? 536870912 : 268435456);
        int dirty1 = !composer.changedInstance(onReconnect) ? 2 : 4;
        // All-unchanged for the ten arguments in dirty is 2 + 16 + 128 + 1024 + 8192 + 65536 +
        // 524288 + 4194304 + 33554432 + 268435456 = 306783378. The eleventh argument,
        // onReconnect, lives in dirty1 because eleven 3-bit slots plus bit 0 need 34
        // bits.
        if ((0x12492493 & dirty) == 306783378 && (dirty1 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            settingsSection("Paired with", t0.f_2.b(394684069, new PairingSectionContent(peerName, connectionLabel,
                    onUnpair, onStartPairing, authError, onReconnect), composer), composer, 54);
            Intrinsics.checkNotNullParameter(pairingPhase, "phase");
            // No dialog once the phase is PairingIdle or PairingSucceeded. The else branch still
            // opens an empty group with its own key, so the two branches never share slots.
            if (!(pairingPhase instanceof PairingIdle) && !(pairingPhase instanceof PairingSucceeded)) {
                composer.startReplaceableGroup(171527083);
                // shifted moves onSelectMac, onConfirm and onCancel down four slots into
                // pairingDialog's slots 3 to 5. discoveredMacs moves from slot 4 to slot 2 through
                // >> 6, phase stays in slot 1, and onStartPairing stays in slot 6 as onRetry. For
                // example, onConfirm unchanged is 4194304, and >> 12 gives 1024, pairingDialog's
                // unchanged value for onConfirm.
                int shifted = dirty >> 12;
                pairingDialog(pairingPhase, discoveredMacs, onSelectMac, onConfirm, onCancel, onStartPairing, composer,
                        dirty & 0xe | dirty >> 6 & 0x70 | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000
                                | dirty & 0x70000);
            } else {
                composer.startReplaceableGroup(156768324);
            }
            // Closes whichever replaceable group the branch opened.
            composer.end(false);
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContentRenderer(pairingPhase, peerName, connectionLabel, discoveredMacs,
                    authError, onStartPairing, onSelectMac, onConfirm, onCancel, onUnpair, onReconnect,
                    flags);
        }
    }

    /**
     * Hands onCancel and four content blocks to i0.z0_2.a: a ListSectionRenderer with onConfirm
     * and onRetry, a SwitchableComposable with onCancel, a MultiActionBlock in mode 0 with the
     * phase, and a ListSectionRenderer with the device list and onSelectMac. All six arguments are
     * null-checked before the restart group opens.
     */
    public static final void pairingDialog(PairingPhase phase, List discoveredMacs, Function1 onSelectMac,
            Function1 onConfirm, Function0 onCancel, Function0 onRetry, Composer composer, int flags) {
        Intrinsics.checkNotNullParameter(phase, "phase");
        Intrinsics.checkNotNullParameter(discoveredMacs, "discoveredMacs");
        Intrinsics.checkNotNullParameter(onSelectMac, "onSelectMac");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        Intrinsics.checkNotNullParameter(onRetry, "onRetry");
        composer.startRestartGroup(629411969);
        int dirty = (composer.changed(phase) ? 4 : 2) | flags;
        // Slots 2 to 5 are compared only when the caller left their bits zero; pairingPhaseContent
        // always fills them, so only phase and onRetry are compared here on that path.
        if ((flags & 0x30) == 0) {
            dirty |= composer.changedInstance(discoveredMacs) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changedInstance(onSelectMac) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 2048 : 1024;
        }
        int dirtyAll = ((flags & 0x6000) == 0 ? dirty | (composer.changedInstance(onCancel) ? 16384 : 8192) : dirty)
                | (composer.changedInstance(onRetry) ? 131072 : 65536);
        // 0x12493 keeps bit 0 and the low bit of six slots; six unchanged slots sum to 2 + 16 +
        // 128 + 1024 + 8192 + 65536 = 74898.
        if ((0x12493 & dirtyAll) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // dirtyAll >> 12 & 0xe moves the onCancel slot from bits 13-15 into slot 1, where
            // onCancel is passed first.
            i0.z0_2.a(onCancel, t0.f_2.b(131919161, new ListSectionRenderer(phase, onConfirm, onRetry), composer), null,
                    t0.f_2.b(-132728329, new SwitchableComposable(onCancel, 0), composer),
                    t0.f_2.b(-397375819, new MultiActionBlock(0, phase), composer),
                    t0.f_2.b(-529699564, new ListSectionRenderer(phase, discoveredMacs, onSelectMac), composer), null,
                    0L, 0L, 0L, 0L, 0.0F, null, composer, dirtyAll >> 12 & 0xe | 0x1b0c30);
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new HeaderRenderer(phase, discoveredMacs, onSelectMac, onConfirm, onCancel,
                    onRetry, flags);
        }
    }

    /**
     * Chooses what to show for each pairing phase subtype, each branch under its own replaceable
     * group key so that switching phases does not reuse another branch's slots. Skipping needs 2 +
     * 16 + 128 = 146 under mask 0x93.
     */
    public static final void phaseStatus(PairingPhase pairingPhase, List discoveredMacs, Function1 onSelectMac,
            Composer composer, int flags) {
        composer.startRestartGroup(-714527522);
        int dirty = (composer.changed(pairingPhase) ? 4 : 2) | flags | (composer.changedInstance(discoveredMacs) ? 32 : 16)
                | (composer.changedInstance(onSelectMac) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (pairingPhase instanceof PairingScanning) {
            composer.startReplaceableGroup(533825479);
            // dirty >> 3 & 0x7e moves discoveredMacs and onSelectMac from slots 2 and 3 into
            // macList's slots 1 and 2.
            macList(discoveredMacs, onSelectMac, composer, dirty >> 3 & 0x7e);
            composer.end(false);
        } else if (pairingPhase instanceof PairingConnecting) {
            composer.startReplaceableGroup(533828273);
            // PairingConnecting and PairingDeviceSelected produce the same title and detail, only
            // under different group keys. Flags 48 mark the detail slot so infoMessage never
            // compares it.
            infoMessage(ExceptionFactory.concat("Connecting to ", ((PairingConnecting) pairingPhase).getDevice().name, "\u2026"),
                    "Exchanging keys. The six-digit code will appear in a moment.", composer, 48);
            composer.end(false);
        } else if (pairingPhase instanceof PairingDeviceSelected) {
            composer.startReplaceableGroup(533834353);
            infoMessage(ExceptionFactory.concat("Connecting to ", ((PairingDeviceSelected) pairingPhase).getDevice().name, "\u2026"),
                    "Exchanging keys. The six-digit code will appear in a moment.", composer, 48);
            composer.end(false);
        } else if (pairingPhase instanceof PairingKeyExchange) {
            composer.startReplaceableGroup(533840382);
            infoMessage(ExceptionFactory.concat("Exchanging keys with ", ((PairingKeyExchange) pairingPhase).getDevice().name,
                    "\u2026"), null, composer, 48);
            composer.end(false);
        } else if (pairingPhase instanceof PairingCodeShown) {
            composer.startReplaceableGroup(533844608);
            PairingCodeShown pairingCodeShown = (PairingCodeShown) pairingPhase;
            // The device name and the digits come straight from the PairingCodeShown phase; 0 lets
            // confirmDigits compare both.
            confirmDigits(pairingCodeShown.getDevice().name, pairingCodeShown.getDigits(), composer, 0);
            composer.end(false);
        } else if (pairingPhase instanceof PairingAwaitingConfirmation) {
            composer.startReplaceableGroup(533848192);
            infoMessage(ExceptionFactory.concat("Waiting for ", ((PairingAwaitingConfirmation) pairingPhase).getDevice().name,
                    " to confirm\u2026"), null, composer, 48);
            composer.end(false);
        } else if (pairingPhase instanceof PairingAuthenticating) {
            composer.startReplaceableGroup(533852701);
            infoMessage(ExceptionFactory.concat("Authenticating with ", ((PairingAuthenticating) pairingPhase).getDevice().name,
                    "\u2026"), null, composer, 48);
            composer.end(false);
        } else if (pairingPhase instanceof PairingFailed) {
            composer.startReplaceableGroup(533856927);
            // Failure and rejection both show getReason().message through statusText, with flags 0
            // so the message is compared.
            statusText(((PairingFailed) pairingPhase).getReason().message, composer, 0);
            composer.end(false);
        } else if (pairingPhase instanceof PairingRejected) {
            composer.startReplaceableGroup(533859103);
            statusText(((PairingRejected) pairingPhase).getReason().message, composer, 0);
            composer.end(false);
        } else if (pairingPhase instanceof PairingError) {
            composer.startReplaceableGroup(533861315);
            // A constant text goes with flags 6: (6 & 6) is nonzero, so statusText skips its own
            // comparison, and (6 & 3) == 2 lets it skip whenever the composer is skipping.
            statusText("Pairing window expired", composer, 6);
            composer.end(false);
        } else {
            // Idle and succeeded phases show nothing. Any other subtype closes the group it opened
            // before throwing NoWhenBranchMatchedException.
            if (!(pairingPhase instanceof PairingIdle) && !(pairingPhase instanceof PairingSucceeded)) {
                composer.startReplaceableGroup(533825278);
                composer.end(false);
                throw new NoWhenBranchMatchedException();
            }
            composer.startReplaceableGroup(533870594);
            composer.end(false);
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ListSectionRenderer(pairingPhase, discoveredMacs, onSelectMac, flags);
        }
    }

    /**
     * A row holding i0.x0_2.a and the title, then an optional detail. Only title takes a slot, and
     * detail is never compared, so callers pass 48 to mark the second slot. Example: (48 | 2) &
     * 0x13 = 18, so an unchanged title allows a skip, while a changed detail alone causes no
     * recomposition here.
     */
    public static final void infoMessage(String title, String detail, Composer composer, int flags) {
        composer.startRestartGroup(-373266785);
        int dirty = flags | (composer.changed(title) ? 4 : 2);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            x0.c_2 centerVertically = x0.a_2.n;
            w.j0_2 rowPolicy = w.i0_2.a(w.i.a, centerVertically, composer, 48);
            int keyHash = composer.compoundKeyHash;
            l0.j1_2 localMap = composer.currentCompositionLocalMap();
            x0.i baseModifier = x0.i.a;
            x0.l_2 modifier = x0.m_2.b(composer, baseModifier);
            v1.j_2.c.getClass();
            v1.n_2 constructor = v1.i.b;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            l0.d_2.N(v1.i.e, rowPolicy, composer);
            l0.d_2.N(v1.i.d, localMap, composer);
            v1.h_2 setKeyHash = v1.i.f;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ExceptionFactory.updateNode(keyHash, composer, keyHash, setKeyHash);
            }
            l0.d_2.N(v1.i.c, modifier, composer);
            i0.x0_2.a(androidx.compose.foundation.layout.b_2.f(baseModifier, 0.0F, 12, 0.0F, 11), 0L, 0.0F, 0L, 0,
                    composer, 6, 30);
            l0.m2_2 localTypography = i0.s1.a;
            i0.n1_2.b(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ((i0.r1_2) composer.consume(localTypography)).j, composer, dirty & 0xe, 65534);
            // The row node closes before detail is emitted, so detail joins the caller's layout
            // rather than the row.
            composer.end(true);
            // A null detail, as in the key exchange, awaiting and authenticating phases, opens an
            // empty group under another key so both branches open one group.
            if (detail != null) {
                composer.startReplaceableGroup(-320150698);
                d2.c0_2 style = ((i0.r1_2) composer.consume(localTypography)).l;
                i0.n1_2.b(detail, null, ((i0.b0_2) composer.consume(i0.d0_2.a)).s, 0L, 0L, null, 0L, 0, false, 0, 0,
                        style, composer, 6, 65530);
            } else {
                composer.startReplaceableGroup(-359350973);
            }
            composer.end(false);
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ModeCallback(flags, 1, title, detail);
        }
    }

    /**
     * Shows a prompt naming the device, then the digits in style e, the same style setupScreen
     * uses for the app name. The skip test needs 2 + 16 = 18 for both arguments unchanged.
     */
    public static final void confirmDigits(String macName, String digits, Composer composer, int flags) {
        composer.startRestartGroup(-1004945861);
        int dirty = flags | (composer.changed(macName) ? 4 : 2) | (composer.changed(digits) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String prompt = ExceptionFactory.concat("Confirm these match the digits on ", macName, ":");
            l0.m2_2 localTypography = i0.s1.a;
            i0.n1_2.b(prompt, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ((i0.r1_2) composer.consume(localTypography)).k, composer, 0, 65534);
            // dirty >> 3 & 0xe forwards the digits slot from bits 4-6 into the first slot of this
            // call.
            i0.n1_2.b(digits, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ((i0.r1_2) composer.consume(localTypography)).e, composer, dirty >> 3 & 0xe, 65534);
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ModeCallback(flags, 0, macName, digits);
        }
    }

    /**
     * Lists the discovered devices, or shows a searching state when there are none. A nonzero
     * (flags & 6) or (flags & 0x30) means the caller already filled that slot; phaseStatus fills
     * both from its own dirty.
     */
    public static final void macList(List discoveredMacs, Function1 onSelectMac, Composer composer, int flags) {
        x0.c_2 centerVertically = x0.a_2.n;
        composer.startRestartGroup(2135050448);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = flags | (composer.changedInstance(discoveredMacs) ? 4 : 2);
        } else {
            dirty = flags;
        }
        int dirtyAll = (flags & 0x30) == 0 ? dirty | (composer.changedInstance(onSelectMac) ? 32 : 16) : dirty;
        if ((dirtyAll & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean empty = discoveredMacs.isEmpty();
            x0.i baseModifier = x0.i.a;
            l0.u0_2 emptyMarker = l0.l_2.a;
            // With no devices, showHint starts false and is handed to a SlowSearchEffect that is
            // remembered once and passed to l0.d_2.d with Unit.INSTANCE. That effect and the check
            // below are the only places here that touch showHint.
            if (empty) {
                composer.startReplaceableGroup(1117394139);
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == emptyMarker) {
                    rememberedValue = l0.d_2.G(Boolean.FALSE, l0.u0_2.i_2);
                    composer.updateRememberedValue(rememberedValue);
                }
                State showHint = (MutableState) rememberedValue;
                Object rememberedEffect = composer.rememberedValue();
                if (rememberedEffect == emptyMarker) {
                    rememberedEffect = new SlowSearchEffect(showHint, null, 0);
                    composer.updateRememberedValue(rememberedEffect);
                }
                l0.d_2.d((Function2) rememberedEffect, Unit.INSTANCE, composer);
                w.j0_2 rowPolicy = w.i0_2.a(w.i.a, centerVertically, composer, 48);
                int keyHash = composer.compoundKeyHash;
                l0.j1_2 localMap = composer.currentCompositionLocalMap();
                x0.l_2 modifier = x0.m_2.b(composer, baseModifier);
                v1.j_2.c.getClass();
                v1.n_2 constructor = v1.i.b;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                l0.d_2.N(v1.i.e, rowPolicy, composer);
                l0.d_2.N(v1.i.d, localMap, composer);
                v1.h_2 setKeyHash = v1.i.f;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    ExceptionFactory.updateNode(keyHash, composer, keyHash, setKeyHash);
                }
                l0.d_2.N(v1.i.c, modifier, composer);
                i0.x0_2.a(androidx.compose.foundation.layout.b_2.f(baseModifier, 0.0F, 12, 0.0F, 11), 0L, 0.0F, 0L, 0,
                        composer, 6, 30);
                l0.m2_2 localTypography = i0.s1.a;
                i0.n1_2.b("Searching for Macs\u2026", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        ((i0.r1_2) composer.consume(localTypography)).j, composer, 6, 65534);
                composer.end(true);
                d2.c0_2 style = ((i0.r1_2) composer.consume(localTypography)).l;
                l0.m2_2 localColorScheme = i0.d0_2.a;
                i0.n1_2.b("Make sure your Mac has Mellan open and has just clicked Settings \u2192 Pair a new device.",
                        null, ((i0.b0_2) composer.consume(localColorScheme)).s, 0L, 0L, null, 0L, 0, false, 0, 0, style,
                        composer, 0, 65530);
                // The longer hint appears only once showHint holds true. The other branch opens an
                // empty group so both sides open one group.
                if ((Boolean) showHint.getValue()) {
                    composer.startReplaceableGroup(1118079146);
                    d2.c0_2 hintStyle = ((i0.r1_2) composer.consume(localTypography)).l;
                    i0.n1_2.b("Your Mac only advertises for pairing while the Pair dialog is open. On your Mac: click the menubar icon \u2192 Settings \u2192 Pair a new device (or Replace pairing if it already shows a peer). The scan keeps running for 10 minutes.",
                            null, ((i0.b0_2) composer.consume(localColorScheme)).s, 0L, 0L, null, 0L, 0, false, 0, 0,
                            hintStyle, composer, 0, 65530);
                } else {
                    composer.startReplaceableGroup(1080740018);
                }
                // The first end closes the hint group, and the second closes the empty-list group
                // opened above.
                composer.end(false);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1118593281);
                // Exactly one device gets its own wording; any other count, for example 3, goes
                // through ExceptionFactory.quantityText with the "Found " prefix and the plural
                // suffix.
                i0.n1_2.b(discoveredMacs.size() == 1 ? "Found one Mac \u2014 tap to pair:"
                        : ExceptionFactory.quantityText(discoveredMacs.size(), "Found ", " Macs \u2014 tap one to pair:"),
                        null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((i0.r1_2) composer.consume(i0.s1.a)).k, composer, 0,
                        65534);
                composer.startReplaceableGroup(-1210833618);
                // Entries carry no key per device, so each entry's remembered click sits at its
                // index in the list. A different device at that index, or an onSelectMac slot
                // reading 32 (changed), rebuilds its PhaseAction mode 2.
                for (DiscoveredDevice discoveredDevice : (List<DiscoveredDevice>) discoveredMacs) {
                    boolean callbackChanged = (dirtyAll & 0x70) == 32;
                    boolean itemChanged = composer.changed(discoveredDevice) | callbackChanged;
                    Object rememberedClick = composer.rememberedValue();
                    if (itemChanged || rememberedClick == emptyMarker) {
                        rememberedClick = new PhaseAction(2, onSelectMac, discoveredDevice);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    macListItem(discoveredDevice, (Function0) rememberedClick, composer, 0);
                }
                composer.end(false);
                // After the list, a row with gap 12 holds an i0.x0_2.a sized by
                // c_2.e(baseModifier, 16) and the still-searching text, so the scan is still shown
                // as running once devices have appeared.
                w.j0_2 rowPolicy = w.i0_2.a(w.i.g(12), centerVertically, composer, 54);
                int keyHash = composer.compoundKeyHash;
                l0.j1_2 localMap = composer.currentCompositionLocalMap();
                x0.l_2 modifier = x0.m_2.b(composer, baseModifier);
                v1.j_2.c.getClass();
                v1.n_2 constructor = v1.i.b;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                l0.d_2.N(v1.i.e, rowPolicy, composer);
                l0.d_2.N(v1.i.d, localMap, composer);
                v1.h_2 setKeyHash = v1.i.f;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    ExceptionFactory.updateNode(keyHash, composer, keyHash, setKeyHash);
                }
                l0.d_2.N(v1.i.c, modifier, composer);
                i0.x0_2.a(androidx.compose.foundation.layout.c_2.e(baseModifier, 16), 0L, 2, 0L, 0, composer, 390, 26);
                d2.c0_2 style = ((i0.r1_2) composer.consume(i0.s1.a)).l;
                i0.n1_2.b("Still searching for more Macs\u2026", null, ((i0.b0_2) composer.consume(i0.d0_2.a)).s, 0L,
                        0L, null, 0L, 0, false, 0, 0, style, composer, 6, 65530);
                composer.end(true);
                composer.end(false);
            }
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TextSectionLambda(flags, 1, discoveredMacs, onSelectMac);
        }
    }

    /**
     * Wraps content in i0.z0_2.f through OutlinedCardContent built from the title and the content.
     * Every caller passes 54, and 54 & 0x13 = 18, so it skips whenever the composer is skipping;
     * flags 0 would give 0 and it would never skip.
     */
    public static final void settingsSection(String title, t0.a_2 content, Composer composer, int flags) {
        composer.startRestartGroup(-1639260944);
        if ((flags & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            i0.z0_2.f(androidx.compose.foundation.layout.c_2.a, null, null, null, null,
                    t0.f_2.b(-1213981956, new OutlinedCardContent(title, content), composer), composer, 196614);
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SetupStepAction(flags, 0, title, content);
        }
    }

    /**
     * The "Setup" card, which reads callback.flow and passes it with every argument to
     * SectionCardContent. Each of the six slots is compared only when the caller left its bits
     * zero.
     */
    public static final void setupSection(ArrayList missing, boolean permanentlyDenied, Function0 onGrant,
            Function0 onOpenSettings, Callback callback, Function0 onRunSetupAgain, Composer composer, int flags) {
        composer.startRestartGroup(1927188663);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changedInstance(missing) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changed(permanentlyDenied) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changedInstance(onGrant) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composer.changedInstance(onOpenSettings) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            // Bit 0x8000, set by setupScreen, picks changedInstance over changed for callback.
            dirty |= ((0x8000 & flags) == 0 ? composer.changed(callback) : composer.changedInstance(callback)) ? 16384 : 8192;
        }
        if ((((0x30000 & flags) == 0 ? dirty | (composer.changedInstance(onRunSetupAgain) ? 131072 : 65536) : dirty)
                & 0x12493) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MutableState callbackState = l0.d_2.t(callback.flow, composer);
            settingsSection("Setup", t0.f_2.b(-1664405712, new SectionCardContent(missing, permanentlyDenied, onGrant,
                    onOpenSettings, callback, onRunSetupAgain, callbackState), composer), composer, 54);
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SettingsContentLambda(missing, permanentlyDenied, onGrant, onOpenSettings, callback,
                    onRunSetupAgain, flags);
        }
    }

    /**
     * Status lines and actions for the Shizuku step, chosen by the ordinal of state. The state is
     * compared by its ordinal int rather than by the enum object.
     */
    public static final void shizukuStatus(PermissionState state, Function0 onGrant, Composer composer, int flags) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onGrant, "onGrant");
        composer.startRestartGroup(-1258106818);
        int dirty = flags | (composer.changed(state.ordinal()) ? 4 : 2) | (composer.changedInstance(onGrant) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(a4.b_2.a);
            Object rememberedValue = composer.rememberedValue();
            l0.u0_2 empty = l0.l_2.a;
            if (rememberedValue == empty) {
                // installed is seeded from whether the package manager returns a launch intent for
                // the Shizuku package; LifecycleObserverEffect mode 1 receives the same state
                // object.
                rememberedValue = l0.d_2.G(
                        context.getPackageManager().getLaunchIntentForPackage("moe.shizuku.privileged.api") != null,
                        l0.u0_2.i_2);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState installed = (MutableState) rememberedValue;
            boolean changed = composer.changedInstance(context) | composer.changedInstance(lifecycleOwner);
            Object rememberedObserver = composer.rememberedValue();
            if (changed || rememberedObserver == empty) {
                rememberedObserver = new LifecycleObserverEffect(lifecycleOwner, context, installed, 1);
                composer.updateRememberedValue(rememberedObserver);
            }
            l0.d_2.c(lifecycleOwner, (Function1) rememberedObserver, composer);
            // Going by the shown texts, ordinal 0 is the not-running case, split on installed; 1
            // is running without a grant; 2 is running and granted. Any other ordinal closes an
            // empty group and throws.
            int ordinal = state.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        composer.startReplaceableGroup(2140159420);
                        composer.end(false);
                        throw new NoWhenBranchMatchedException();
                    }
                    composer.startReplaceableGroup(1920446873);
                    d2.c0_2 style = ((i0.r1_2) composer.consume(i0.s1.a)).l;
                    i0.n1_2.b("Running and granted.", null, ((i0.b0_2) composer.consume(i0.d0_2.a)).s, 0L, 0L, null, 0L,
                            0, false, 0, 0, style, composer, 6, 65530);
                    composer.end(false);
                } else {
                    composer.startReplaceableGroup(1920673049);
                    d2.c0_2 style = ((i0.r1_2) composer.consume(i0.s1.a)).l;
                    i0.n1_2.b("Shizuku is running but Mellan hasn't been granted permission yet.", null,
                            ((i0.b0_2) composer.consume(i0.d0_2.a)).s, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer,
                            6, 65530);
                    // dirty >> 3 & 0xe moves the onGrant slot from bits 4-6 into slot 1, the
                    // position of onGrant in this call.
                    i0.z0_2.b(onGrant, null, false, null, null, null, null, null, NotificationScreensKt.grantShizukuButtonContent, composer,
                            dirty >> 3 & 0xe | 0x30000000, 510);
                    composer.end(false);
                }
            } else {
                composer.startReplaceableGroup(2140179812);
                // installed only matters when ordinal is 0: true offers ActionRunner mode 4, false
                // offers mode 5, and each is rebuilt for a new context.
                if ((Boolean) installed.getValue()) {
                    composer.startReplaceableGroup(1921066532);
                    d2.c0_2 style = ((i0.r1_2) composer.consume(i0.s1.a)).l;
                    i0.n1_2.b("Shizuku is installed but its service isn't running. Open Shizuku and start it \u2014 this is needed after every phone reboot.",
                            null, ((i0.b0_2) composer.consume(i0.d0_2.a)).s, 0L, 0L, null, 0L, 0, false, 0, 0, style,
                            composer, 0, 65530);
                    boolean contextChanged = composer.changedInstance(context);
                    Object rememberedOpen = composer.rememberedValue();
                    if (contextChanged || rememberedOpen == empty) {
                        rememberedOpen = new ActionRunner(context, 4);
                        composer.updateRememberedValue(rememberedOpen);
                    }
                    i0.z0_2.b((Function0) rememberedOpen, null, false, null, null, null, null, null,
                            NotificationScreensKt.openShizukuButtonContent, composer, 805306368, 510);
                    composer.end(false);
                } else {
                    composer.startReplaceableGroup(1921484691);
                    d2.c0_2 style = ((i0.r1_2) composer.consume(i0.s1.a)).l;
                    i0.n1_2.b("Shizuku isn't installed. Install it and start its service to enable auto-clipboard and hotspot.",
                            null, ((i0.b0_2) composer.consume(i0.d0_2.a)).s, 0L, 0L, null, 0L, 0, false, 0, 0, style,
                            composer, 0, 65530);
                    boolean contextChanged = composer.changedInstance(context);
                    Object rememberedInstall = composer.rememberedValue();
                    if (contextChanged || rememberedInstall == empty) {
                        rememberedInstall = new ActionRunner(context, 5);
                        composer.updateRememberedValue(rememberedInstall);
                    }
                    i0.z0_2.b((Function0) rememberedInstall, null, false, null, null, null, null, null,
                            NotificationScreensKt.installShizukuButtonContent, composer, 805306368, 510);
                    composer.end(false);
                }
                composer.end(false);
            }
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ShizukuStatusLambda(state, onGrant, flags, 1);
        }
    }

    public static final void shizukuSection(PermissionState permissionState, Function0 onGrant, Composer composer,
            int flags) {
        composer.startRestartGroup(1946351651);
        // Same two slots as shizukuStatus, so dirty & 0x7e hands both on unchanged.
        int dirty = flags | (composer.changed(permissionState.ordinal()) ? 4 : 2)
                | (composer.changedInstance(onGrant) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Gap 8 between the heading, the description and the status, inside one node closed by
            // composer.end(true).
            w.s_2 measurePolicy = w.q_2.a(w.i.g(8), x0.a_2.o, composer, 6);
            int keyHash = composer.compoundKeyHash;
            l0.j1_2 localMap = composer.currentCompositionLocalMap();
            x0.l_2 modifier = x0.m_2.b(composer, x0.i.a);
            v1.j_2.c.getClass();
            v1.n_2 constructor = v1.i.b;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            l0.d_2.N(v1.i.e, measurePolicy, composer);
            l0.d_2.N(v1.i.d, localMap, composer);
            v1.h_2 setKeyHash = v1.i.f;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ExceptionFactory.updateNode(keyHash, composer, keyHash, setKeyHash);
            }
            l0.d_2.N(v1.i.c, modifier, composer);
            l0.m2_2 localTypography = i0.s1.a;
            i0.n1_2.b("Shizuku", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ((i0.r1_2) composer.consume(localTypography)).i_2, composer, 6, 65534);
            i0.n1_2.b("Shizuku is required for auto-clipboard sync and the hotspot feature.", null, 0L, 0L, 0L, null,
                    0L, 0, false, 0, 0, ((i0.r1_2) composer.consume(localTypography)).k, composer, 6, 65534);
            shizukuStatus(permissionState, onGrant, composer, dirty & 0x7e);
            composer.end(true);
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ShizukuStatusLambda(permissionState, onGrant, flags, 0);
        }
    }

    /**
     * Reports whether this app's own package name is in the set returned by
     * EnabledListenerPackages.getEnabledListenerPackages.
     */
    public static final boolean isNotificationListenerEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Set packages = app.notify.EnabledListenerPackages.getEnabledListenerPackages(context);
        String packageName = context.getPackageName();
        // An exact string match against the returned set, so the result is true only when this
        // app's own package name is listed.
        return packages.contains(packageName);
    }

    // True on Android 13+ when the installer is not one of the allowed store packages.
    public static final boolean isInstalledOutsideStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int sdk = Build.VERSION.SDK_INT;
        // Below API 33 the method returns false without any lookup; for example, SDK 31 skips the
        // block entirely.
        if (sdk >= Build.VERSION_CODES.TIRAMISU) {
            Object installingPackageName;
            try {
                if (sdk >= Build.VERSION_CODES.R) {
                    installingPackageName = context.getPackageManager().getInstallSourceInfo(context.getPackageName())
                            .getInstallingPackageName();
                } else {
                    installingPackageName = context.getPackageManager()
                            .getInstallerPackageName(context.getPackageName());
                }
            } catch (Throwable error) {
                // Any Throwable from the package manager becomes a Failure value instead of
                // leaving the method.
                installingPackageName = ResultKt.createFailure(error);
            }
            // A result of type Failure leaves installer null.
            String installer = (String) (installingPackageName instanceof Failure ? null : installingPackageName);
            // A null installer is not in the set, so a failed lookup or a missing installer name
            // returns true, just as an unlisted installer does.
            if (!CollectionsKt.contains(allowedInstallers, installer)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tries the store details intent for the Shizuku package first and, if no activity handles it,
     * falls back to the web page intent. Both intents carry FLAG_ACTIVITY_NEW_TASK, which
     * startActivity needs when context is not an Activity.
     */
    public static final void openShizukuPage(Context context) {
        Uri storeUri = Uri.parse("market://details?id=moe.shizuku.privileged.api");
        Uri webUri = Uri.parse("https://shizuku.rikka.app/");
        Intent storeIntent = new Intent("android.intent.action.VIEW", storeUri);
        storeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(storeIntent);
        } catch (ActivityNotFoundException notFound) {
            Intent webIntent = new Intent("android.intent.action.VIEW", webUri);
            webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(webIntent);
        }
    }
}
