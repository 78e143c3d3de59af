/*
 * Builds the body of one of three settings sections, chosen by the constructor that made the
 * lambda: a clipboard auto-send card, a clipboard auto-send page that also shows Shizuku status,
 * or a notification mirroring card. Each branch first checks the changed bits to decide whether to
 * skip. It then emits rows and columns by hand through the composer and l0.d_2.N setters. Each
 * handler object is taken from composer.G() and replaced, then passed to composer.Z(), only when
 * one of its inputs reports a change or G() returns l0.l_2.a. Holder, dependency and state mean
 * different things per kind.
 */
package app.setup;

import android.content.Context;

import app.clipboard.PermissionState;
import settings.AppSettings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import b.ExceptionFactory;

public final class SettingsSectionsLambda implements Function3 {
    /**
     * Kinds 0 and 1 store the auto-send enabled state here and read it as a Boolean; kind 2 stores
     * the Context used for the access, App info and app-choice actions.
     */
    public final Object holder;
    public final AppSettings appSettings;
    /**
     * Kinds 0 and 1 store the Callback here, which the toggle and refresh handlers receive; kind 2
     * stores the notification-access state, read as a Boolean.
     */
    public final Object dependency;
    /**
     * Holds the permission state, read as a PermissionState, in kinds 0 and 1, and the
     * mirror-enabled Boolean in kind 2.
     */
    public final l0.l2_2 state;
    public final int kind;

    public SettingsSectionsLambda(AppSettings appSettings, l0.z0_2 state, app.callback.Callback callback, l0.z0_2 holder) {
        this.kind = 0;
        this.appSettings = appSettings;
        this.state = state;
        this.dependency = callback;
        this.holder = holder;
    }

    /**
     * Takes the same argument types as the kind 0 constructor in a different order, and the order
     * alone picks the page layout instead of the card, so swapping arguments at a call site
     * changes what is drawn.
     */
    public SettingsSectionsLambda(app.callback.Callback callback, AppSettings appSettings, l0.z0_2 state, l0.z0_2 holder) {
        this.kind = 1;
        this.dependency = callback;
        this.appSettings = appSettings;
        this.state = state;
        this.holder = holder;
    }

    /**
     * Kind 2 gives the fields different roles: holder is the Context, dependency the
     * access-granted state and state the mirror switch.
     */
    public SettingsSectionsLambda(Context context, AppSettings appSettings, l0.z0_2 dependency, l0.z0_2 state) {
        this.kind = 2;
        this.holder = context;
        this.appSettings = appSettings;
        this.dependency = dependency;
        this.state = state;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    app.callback.Callback callback = (app.callback.Callback) this.dependency;
                    l0.l2_2 enabled = (l0.l2_2) holder;
                    w.t_2 scope = (w.t_2) receiver;
                    l0.p_2 composer = (l0.p_2) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$SectionCard");
                    // Same skip test as the other kinds: changed masked with 0x11 equal to 16,
                    // plus composer.x() true, means nothing is redrawn and composer.L() runs
                    // instead.
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        // This key is matched by the second of the two p(false) calls after the
                        // warning note.
                        composer.Q(-753129188);
                        d2.c0_2 introStyle = i0.z0_2.i(composer).l;
                        i0.n1_2.b("All copied text \u2014 including from apps you're not actively using \u2014 will be sent to your Mac. This is an advanced alternative to the Quick Settings tile.",
                                null, i0.z0_2.h(composer).s, 0L, 0L, null, 0L, 0, false, 0, 0, introStyle, composer, 0, 65530);
                        x0.c_2 verticalAlignment = x0.a_2.n;
                        // The row below is emitted by hand: its measure policy, composition locals
                        // and materialized modifier go to l0.d_2.N in that order, and updateNode
                        // runs only when composer.O is set or the stored key differs from
                        // compositeKey.
                        w.j0_2 rowPolicy = w.i0_2.a(w.i.a, verticalAlignment, composer, 48);
                        int compositeKey = composer.P;
                        l0.j1_2 locals = composer.m();
                        x0.i modifier = x0.i.a;
                        x0.l_2 materialized = x0.m_2.b(composer, modifier);
                        v1.j_2.c.getClass();
                        v1.n_2 nodeFactory = v1.i.b;
                        composer.T();
                        // composer.O picks between l(nodeFactory) and c0(); the rest of the setup
                        // runs the same either way.
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.c0();
                        }
                        l0.d_2.N(v1.i.e, rowPolicy, composer);
                        l0.d_2.N(v1.i.d, locals, composer);
                        v1.h_2 setCompositeKey = v1.i.f;
                        if (composer.O || !Intrinsics.areEqual(composer.G(), compositeKey)) {
                            ExceptionFactory.updateNode(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        l0.d_2.N(v1.i.c, materialized, composer);
                        d2.c0_2 titleStyle = i0.z0_2.i(composer).k;
                        i0.n1_2.b("Auto-send clipboard to Mac", w.k0_2.a(), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                                6, 65532);
                        // checked is read from enabled on each pass; the handler object does not
                        // depend on it.
                        boolean checked = (Boolean) enabled.getValue();
                        AppSettings settings = this.appSettings;
                        boolean changedSettings = composer.h(settings);
                        l0.l2_2 permission = this.state;
                        // Bitwise | runs all three checks on every pass instead of stopping at the
                        // first true one, so settings, permission and callback are each checked
                        // every time.
                        boolean invalid = changedSettings | composer.f(permission) | composer.h(callback);
                        Object onCheckedChange = composer.G();
                        if (invalid || onCheckedChange == l0.l_2.a) {
                            // Mode 0 is this card's handler; the kind 1 page builds the same class
                            // with mode 1.
                            onCheckedChange = new AutoClipboardToggle(settings, callback, permission, 0);
                            composer.Z(onCheckedChange);
                        }
                        androidx.compose.material3.a_2.a(checked, (Function1) onCheckedChange, null, false, null, composer, 0, 124);
                        // This p(true) pairs with the T() call that began the row, so the note
                        // below falls outside the row.
                        composer.p(true);
                        // Explain why nothing syncs while the toggle is on but Shizuku is not ready
                        if ((Boolean) enabled.getValue() && (PermissionState) permission.getValue() != PermissionState.Ready) {
                            // The two note branches use different keys but share the p(false) that
                            // follows; for example enabled true with permission not Ready takes
                            // this branch, and any other combination takes the empty one.
                            composer.Q(-751708179);
                            d2.c0_2 noteStyle = i0.z0_2.i(composer).l;
                            i0.n1_2.b("Mellan can only auto-sync when Shizuku is running and has been granted permission. The toggle stays on, so auto-sync resumes automatically once Shizuku is ready.",
                                    null, i0.z0_2.h(composer).s, 0L, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 0, 65530);
                        } else {
                            composer.Q(-774547553);
                        }
                        composer.p(false);
                        // Pairs with the -753129188 key given at the top of this branch.
                        composer.p(false);
                        // The remaining heading and text follow the row and the warning and do not
                        // depend on either state.
                        q6.v_2.g(composer, androidx.compose.foundation.layout.b_2.f(modifier, 4, 0.0F, 0.0F, 13));
                        i0.n1_2.b("Sending to your Mac", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, i0.z0_2.i(composer).i_2,
                                composer, 6, 65534);
                        d2.c0_2 sendingStyle = i0.z0_2.i(composer).l;
                        i0.n1_2.b("Pick the apps' Share menu \u2192 Send to Mac, select text and tap Send to Mac in the popup menu, or add the Send clipboard tile in your Quick Settings for one-tap sending of whatever you just copied.",
                                null, i0.z0_2.h(composer).s, 0L, 0L, null, 0L, 0, false, 0, 0, sendingStyle, composer, 0, 65530);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    app.callback.Callback callback = (app.callback.Callback) this.dependency;
                    l0.l2_2 enabled = (l0.l2_2) holder;
                    w.t_2 scope = (w.t_2) receiver;
                    l0.p_2 composer = (l0.p_2) composerArg;
                    int changed = (Integer) changedArg;
                    // Requires a non-null Page receiver; unlike kind 0, no outer Q call precedes
                    // the row, so only the status block below needs a matching p(false).
                    Intrinsics.checkNotNullParameter(scope, "$this$Page");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        x0.c_2 verticalAlignment = x0.a_2.n;
                        w.j0_2 rowPolicy = w.i0_2.a(w.i.a, verticalAlignment, composer, 48);
                        int compositeKey = composer.P;
                        l0.j1_2 locals = composer.m();
                        x0.l_2 materialized = x0.m_2.b(composer, x0.i.a);
                        v1.j_2.c.getClass();
                        v1.n_2 nodeFactory = v1.i.b;
                        composer.T();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.c0();
                        }
                        l0.d_2.N(v1.i.e, rowPolicy, composer);
                        l0.d_2.N(v1.i.d, locals, composer);
                        v1.h_2 setCompositeKey = v1.i.f;
                        if (composer.O || !Intrinsics.areEqual(composer.G(), compositeKey)) {
                            ExceptionFactory.updateNode(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        l0.d_2.N(v1.i.c, materialized, composer);
                        // The title style comes from composer.k(i0.s1.a) rather than i0.z0_2.i,
                        // unlike the card title in kind 0.
                        d2.c0_2 titleStyle = ((i0.r1_2) composer.k(i0.s1.a)).j;
                        i0.n1_2.b("Send every copy automatically", w.k0_2.a(), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                                composer, 6, 65532);
                        boolean checked = (Boolean) enabled.getValue();
                        AppSettings settings = this.appSettings;
                        boolean changedSettings = composer.h(settings);
                        l0.l2_2 permission = this.state;
                        boolean invalid = changedSettings | composer.f(permission) | composer.h(callback);
                        Object onCheckedChange = composer.G();
                        // Read once and reused for both handler checks in this branch.
                        l0.u0_2 empty = l0.l_2.a;
                        if (invalid || onCheckedChange == empty) {
                            onCheckedChange = new AutoClipboardToggle(settings, callback, permission, 1);
                            composer.Z(onCheckedChange);
                        }
                        androidx.compose.material3.a_2.a(checked, (Function1) onCheckedChange, null, false, null, composer, 0, 124);
                        composer.p(true);
                        // Shizuku status is shown only while the toggle is on; when it is off,
                        // just the key 831537728 and the closing p(false) run.
                        if ((Boolean) enabled.getValue()) {
                            composer.Q(859113623);
                            PermissionState value = (PermissionState) permission.getValue();
                            boolean changedCallback = composer.h(callback);
                            Object onRefresh = composer.G();
                            if (changedCallback || onRefresh == empty) {
                                // A new RefreshAction in mode 1 is made only when the callback
                                // changed or G() returned empty.
                                onRefresh = new RefreshAction(callback, 1);
                                composer.Z(onRefresh);
                            }
                            // shizukuStatus receives the current permission value and the handler
                            // chosen above.
                            SetupScreens.shizukuStatus(value, (Function0) onRefresh, composer, 0);
                            // Reads permission again instead of reusing value; both reads come
                            // from the same state in this pass.
                            if ((PermissionState) permission.getValue() != PermissionState.Ready) {
                                composer.Q(859265151);
                                OnboardingComponents.captionText("Leave it on \u2014 auto-sync starts by itself once Shizuku is ready, including after a reboot.",
                                        composer, 6);
                            } else {
                                composer.Q(831537728);
                            }
                            // Pairs with the inner key; the p(false) after the outer if pairs with
                            // 859113623 or with the off-branch key.
                            composer.p(false);
                        } else {
                            composer.Q(831537728);
                        }
                        composer.p(false);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Context context = (Context) holder;
                    // The constructor declares it as l0.z0_2, and it is read here as l0.l2_2 for
                    // getValue().
                    l0.l2_2 accessGranted = (l0.z0_2) this.dependency;
                    w.t_2 scope = (w.t_2) receiver;
                    l0.p_2 composer = (l0.p_2) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$SectionCard");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        d2.c0_2 introStyle = i0.z0_2.i(composer).l;
                        i0.n1_2.b("Show your phone's notifications on your Mac while connected.", null, i0.z0_2.h(composer).s,
                                0L, 0L, null, 0L, 0, false, 0, 0, introStyle, composer, 6, 65530);
                        // Used only by the next branch; the later checks call
                        // accessGranted.getValue() again.
                        boolean granted = (Boolean) accessGranted.getValue();
                        l0.u0_2 empty = l0.l_2.a;
                        // Without access the card shows why, a grant button and, for installs
                        // outside the store, restricted-settings help; with access it shows
                        // NotificationAccessStatus further down instead.
                        if (!granted) {
                            composer.Q(738422472);
                            d2.c0_2 missingStyle = i0.z0_2.i(composer).l;
                            i0.n1_2.b("Mellan needs notification access to see incoming notifications.", null,
                                    i0.z0_2.h(composer).s, 0L, 0L, null, 0L, 0, false, 0, 0, missingStyle, composer, 6, 65530);
                            boolean changedContext = composer.h(context);
                            // Same handler pattern as the toggles, keyed only on the context.
                            Object openAccess = composer.G();
                            if (changedContext || openAccess == empty) {
                                // ActionRunner modes differ per button in this card: 1 for
                                // granting access, 2 for App info and 3 for choosing apps.
                                openAccess = new ActionRunner(context, 1);
                                composer.Z(openAccess);
                            }
                            i0.z0_2.b((Function0) openAccess, null, false, null, null, null, null, null,
                                    NotificationScreensKt.grantNotificationAccessButtonContent, composer, 805306368, 510);
                            // The restricted-settings help appears only when
                            // isInstalledOutsideStore returns true for this context.
                            if (SetupScreens.isInstalledOutsideStore(context)) {
                                composer.Q(738846924);
                                d2.c0_2 restrictedStyle = i0.z0_2.i(composer).l;
                                i0.n1_2.b("Toggle greyed out? This happens when the app was installed outside the Play Store. First tap the greyed-out toggle once \u2014 that makes Android reveal \"Allow restricted settings\" in the \u22ee menu on the App info page. Enable that, then come back and grant access.",
                                        null, i0.z0_2.h(composer).s, 0L, 0L, null, 0L, 0, false, 0, 0, restrictedStyle, composer, 0, 65530);
                                boolean changedContextForInfo = composer.h(context);
                                Object openAppInfo = composer.G();
                                if (changedContextForInfo || openAppInfo == empty) {
                                    openAppInfo = new ActionRunner(context, 2);
                                    composer.Z(openAppInfo);
                                }
                                i0.z0_2.g((Function0) openAppInfo, null, false, null, null, null,
                                        NotificationScreensKt.openAppInfoButtonContent, composer, 805306368, 510);
                                composer.p(false);
                            } else {
                                // With access missing and no outside-store install, only the
                                // paired key and p(false) run.
                                composer.Q(710782376);
                                composer.p(false);
                            }
                        } else {
                            composer.Q(710782376);
                        }
                        // Pairs with the outer missing-access key or 710782376; each inner branch
                        // has already matched its own key.
                        composer.p(false);
                        if ((Boolean) accessGranted.getValue()) {
                            composer.Q(-1777243806);
                            NotificationScreensKt.NotificationAccessStatus(false, false, false, composer, 6, 14);
                        } else {
                            composer.Q(710782376);
                        }
                        composer.p(false);
                        AppSettings settings = this.appSettings;
                        // excludeSilent is derived from settings.excludeSilent here and is later
                        // only read through getValue() for the silent switch.
                        l0.l2_2 excludeSilent = l0.d_2.t(settings.excludeSilent, composer);
                        // Controls are dimmed while notification access is missing
                        float alpha;
                        if ((Boolean) accessGranted.getValue()) {
                            alpha = 1.0F;
                        } else {
                            alpha = 0.38F;
                        }
                        x0.l_2 columnModifier = x0.i.a;
                        x0.l_2 rowModifier;
                        // With alpha 1.0, both modifiers stay x0.i.a. With 0.38, only the column
                        // gets the dimmed modifier and the rows keep the plain one, so the dimming
                        // is applied once, at the column.
                        if (alpha == 1.0F) {
                            rowModifier = columnModifier;
                        } else {
                            // Only x0.i.a and the alpha vary here; the other arguments are fixed
                            // values.
                            x0.l_2 dimmed = androidx.compose.ui.graphics.a_2.a(columnModifier, alpha, 0.0F, null, true, 126971);
                            rowModifier = columnModifier;
                            columnModifier = dimmed;
                        }
                        // The column spaces its children 8 apart and aligns them with x0.a_2.o.
                        w.f_2 spacing = w.i.g(8);
                        x0.b_2 horizontalAlignment = x0.a_2.o;
                        w.s_2 columnPolicy = w.q_2.a(spacing, horizontalAlignment, composer, 6);
                        int columnKey = composer.P;
                        l0.j1_2 columnLocals = composer.m();
                        x0.l_2 columnMaterialized = x0.m_2.b(composer, columnModifier);
                        v1.j_2.c.getClass();
                        v1.n_2 nodeFactory = v1.i.b;
                        composer.T();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.c0();
                        }
                        // The setter references are pulled into locals because the two rows and
                        // the label column below pass the same ones to l0.d_2.N.
                        v1.h_2 setMeasurePolicy = v1.i.e;
                        l0.d_2.N(setMeasurePolicy, columnPolicy, composer);
                        v1.h_2 setLocals = v1.i.d;
                        l0.d_2.N(setLocals, columnLocals, composer);
                        v1.h_2 setCompositeKey = v1.i.f;
                        if (composer.O || !Intrinsics.areEqual(composer.G(), columnKey)) {
                            ExceptionFactory.updateNode(columnKey, composer, columnKey, setCompositeKey);
                        }
                        v1.h_2 setModifier = v1.i.c;
                        l0.d_2.N(setModifier, columnMaterialized, composer);
                        x0.c_2 verticalAlignment = x0.a_2.n;
                        w.d_2 horizontalArrangement = w.i.a;
                        w.j0_2 mirrorRowPolicy = w.i0_2.a(horizontalArrangement, verticalAlignment, composer, 48);
                        int mirrorRowKey = composer.P;
                        l0.j1_2 mirrorRowLocals = composer.m();
                        // Rows use rowModifier, which is always the plain x0.i.a.
                        x0.l_2 mirrorRowMaterialized = x0.m_2.b(composer, rowModifier);
                        composer.T();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.c0();
                        }
                        l0.d_2.N(setMeasurePolicy, mirrorRowPolicy, composer);
                        l0.d_2.N(setLocals, mirrorRowLocals, composer);
                        if (composer.O || !Intrinsics.areEqual(composer.G(), mirrorRowKey)) {
                            ExceptionFactory.updateNode(mirrorRowKey, composer, mirrorRowKey, setCompositeKey);
                        }
                        l0.d_2.N(setModifier, mirrorRowMaterialized, composer);
                        d2.c0_2 titleStyle = i0.z0_2.i(composer).k;
                        i0.n1_2.b("Mirror notifications to Mac", w.k0_2.a(), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                                composer, 6, 65532);
                        l0.l2_2 mirrorEnabled = this.state;
                        boolean mirrorChecked = (Boolean) mirrorEnabled.getValue();
                        boolean changedSettings = composer.h(settings);
                        Object onMirrorChange = composer.G();
                        if (changedSettings || onMirrorChange == empty) {
                            // Mode 0 handles the mirror switch and mode 1 the silent switch; both
                            // are rebuilt only when settings changes, not when the switch state
                            // changes.
                            onMirrorChange = new PreferenceToggleHandler(settings, 0);
                            composer.Z(onMirrorChange);
                        }
                        // The mirror switch is enabled only while access is granted; its checked
                        // value comes from state.
                        androidx.compose.material3.a_2.a(mirrorChecked, (Function1) onMirrorChange, null, (Boolean) accessGranted.getValue(), null,
                                composer, 0, 108);
                        // Ends the mirror row; the silent row below reuses the same arrangement
                        // and alignment.
                        composer.p(true);
                        w.j0_2 silentRowPolicy = w.i0_2.a(horizontalArrangement, verticalAlignment, composer, 48);
                        int silentRowKey = composer.P;
                        l0.j1_2 silentRowLocals = composer.m();
                        x0.l_2 silentRowMaterialized = x0.m_2.b(composer, rowModifier);
                        composer.T();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.c0();
                        }
                        l0.d_2.N(setMeasurePolicy, silentRowPolicy, composer);
                        l0.d_2.N(setLocals, silentRowLocals, composer);
                        if (composer.O || !Intrinsics.areEqual(composer.G(), silentRowKey)) {
                            ExceptionFactory.updateNode(silentRowKey, composer, silentRowKey, setCompositeKey);
                        }
                        l0.d_2.N(setModifier, silentRowMaterialized, composer);
                        x0.l_2 labelModifier = w.k0_2.a();
                        // The label column stacks the title above its explanation, using w.i.c and
                        // the shared horizontal alignment.
                        w.s_2 labelPolicy = w.q_2.a(w.i.c, horizontalAlignment, composer, 0);
                        int labelKey = composer.P;
                        l0.j1_2 labelLocals = composer.m();
                        x0.l_2 labelMaterialized = x0.m_2.b(composer, labelModifier);
                        composer.T();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.c0();
                        }
                        l0.d_2.N(setMeasurePolicy, labelPolicy, composer);
                        l0.d_2.N(setLocals, labelLocals, composer);
                        if (composer.O || !Intrinsics.areEqual(composer.G(), labelKey)) {
                            ExceptionFactory.updateNode(labelKey, composer, labelKey, setCompositeKey);
                        }
                        l0.d_2.N(setModifier, labelMaterialized, composer);
                        i0.n1_2.b("Exclude silent notifications", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                                i0.z0_2.i(composer).k, composer, 6, 65534);
                        d2.c0_2 silentNoteStyle = i0.z0_2.i(composer).l;
                        i0.n1_2.b("Notifications that arrive silently on your phone stay off your Mac.", null,
                                i0.z0_2.h(composer).s, 0L, 0L, null, 0L, 0, false, 0, 0, silentNoteStyle, composer, 6, 65530);
                        // Ends the label column before the silent switch is placed beside it in
                        // the same row.
                        composer.p(true);
                        boolean silentChecked = (Boolean) excludeSilent.getValue();
                        boolean changedSettingsForSilent = composer.h(settings);
                        Object onSilentChange = composer.G();
                        if (changedSettingsForSilent || onSilentChange == empty) {
                            onSilentChange = new PreferenceToggleHandler(settings, 1);
                            composer.Z(onSilentChange);
                        }
                        // The silent switch needs both access and mirroring: granted true with
                        // mirroring false leaves it disabled.
                        androidx.compose.material3.a_2.a(silentChecked, (Function1) onSilentChange, null,
                                (Boolean) accessGranted.getValue() && (Boolean) mirrorEnabled.getValue(), null, composer, 0, 108);
                        composer.p(true);
                        boolean changedContextForApps = composer.h(context);
                        Object onChooseApps = composer.G();
                        if (changedContextForApps || onChooseApps == empty) {
                            onChooseApps = new ActionRunner(context, 3);
                            composer.Z(onChooseApps);
                        }
                        // The Choose apps button is disabled while access is missing.
                        i0.z0_2.g((Function0) onChooseApps, null, (Boolean) accessGranted.getValue(), null, null, null,
                                NotificationScreensKt.chooseAppsButtonContent, composer, 805306368, 506);
                        // This p(true) pairs with the T() of the outer column begun after the
                        // alpha choice.
                        composer.p(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
