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

/**
 * Pager page content. The page index selects an entry of OnboardingComponents.steps, and the ordinal of
 * that step picks which card is drawn.
 */
public final class HorizontalPagerContent implements Function4 {
    public final boolean $bluetoothPermission;
    public final boolean $locationPermissionDenied;
    public final z.d_2 $pagerState;
    public final Context $context;
    public final AppSettings $prefs;
    public final app.callback.Callback $sectionState;
    public final boolean $showDetails;
    public final c.m_2 $startActivityForResult;
    public final l0.z0_2 $tileAddedState;
    public final l0.l2_2 $pairedDeviceName;
    public final l0.z0_2 $notificationAccessState;
    public final l0.z0_2 $missingPermissions;

    public HorizontalPagerContent(boolean bluetoothPermission, boolean locationPermissionDenied, z.d_2 pagerState, Context context, AppSettings appSettings, app.callback.Callback callback, boolean showDetails, c.m_2 activityResultLauncher, l0.z0_2 tileAddedState, l0.z0_2 pairedDeviceName, l0.z0_2 notificationAccessState, l0.z0_2 missingPermissions) {
        this.$bluetoothPermission = bluetoothPermission;
        this.$locationPermissionDenied = locationPermissionDenied;
        this.$pagerState = pagerState;
        this.$context = context;
        this.$prefs = appSettings;
        this.$sectionState = callback;
        this.$showDetails = showDetails;
        this.$startActivityForResult = activityResultLauncher;
        this.$tileAddedState = tileAddedState;
        this.$pairedDeviceName = pairedDeviceName;
        this.$notificationAccessState = notificationAccessState;
        this.$missingPermissions = missingPermissions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        z.v_2 pagerScope = (z.v_2) obj;
        int iIntValue = ((Number) obj2).intValue();
        l0.p_2 composer = (l0.p_2) obj3;
        Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
        x0.l_2 modifierPadding = androidx.compose.foundation.layout.b_2.e(r2.h_2.q0(androidx.compose.foundation.layout.c_2.b, r2.h_2.g0(composer)), 28, 0.0f, 2);
        w.s_2 measurePolicy = w.q_2.a(w.i.c, x0.a_2.o, composer, 0);
        int hash = composer.P;
        l0.j1_2 currentCompositionLocalMap = composer.m();
        x0.l_2 modifierMaterialize = x0.m_2.b(composer, modifierPadding);
        v1.n_2 constructor = v1.i.b;
        // The node opened here is closed by the final p(true). Every branch in between must open
        // and close its own Q/p(false) group.
        composer.T();
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.c0();
        }
        l0.d_2.N(v1.i.e, measurePolicy, composer);
        l0.d_2.N(v1.i.d, currentCompositionLocalMap, composer);
        v1.h_2 setCompoundKeyHash = v1.i.f;
        // The hash is written when inserting or when the stored value differs from the current
        // hash.
        if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(hash))) {
            b.b_2.u(hash, composer, hash, setCompoundKeyHash);
        }
        l0.d_2.N(v1.i.c, modifierMaterialize, composer);
        q6.v_2.g(composer, androidx.compose.foundation.layout.c_2.b(x0.i.a, 40));
        // Ordinals 0 to 5 are the welcome, Bluetooth, pairing, notification, auto-send and done
        // cards.
        int iOrdinal = ((OnboardingStep) OnboardingComponents.steps.get(iIntValue)).ordinal();
        Context context = this.$context;
        l0.u0_2 objEmpty = l0.l_2.a;
        if (iOrdinal == 0) {
            composer.Q(369146328);
            OnboardingComponents.welcomeCard(0, composer);
            composer.p(false);
        } else if (iOrdinal == 1) {
            composer.Q(369148131);
            OnboardingComponents.bluetoothPermissionCard(this.$bluetoothPermission, this.$locationPermissionDenied, composer, 0);
            composer.p(false);
        } else if (iOrdinal == 2) {
            composer.Q(369153964);
            OnboardingComponents.pairingCard((String) this.$pairedDeviceName.getValue(), composer, 0);
            composer.p(false);
        } else if (iOrdinal != 3) {
            if (iOrdinal == 4) {
                composer.Q(369167780);
                OnboardingComponents.autoSendCard(this.$prefs, this.$sectionState, composer, 72);
                composer.p(false);
            } else if (iOrdinal != 5) {
                composer.Q(369146570);
                composer.p(false);
                throw new NoWhenBranchMatchedException();
            } else {
                composer.Q(369174793);
                l0.z0_2 tileAddedState = this.$tileAddedState;
                boolean zBooleanValue = (Boolean) tileAddedState.getValue();
                r6.c_2 listBuilder = PermissionSets.permissionBuckets;
                // z is true only when the bucket list has entries.
                boolean z = !listBuilder.isEmpty();
                // true when none of the bucket permissions is still missing
                boolean allGranted = true;
                // With no buckets, allGranted stays true while z is false. For example, buckets
                // [A, B] with missing [B] give false, and the loop stops at B.
                if (!listBuilder.isEmpty()) {
                    ListIterator iterator = listBuilder.listIterator(0);
                    while (iterator.hasNext()) {
                        String str = (String) iterator.next();
                        if (((List) this.$missingPermissions.getValue()).contains(str)) {
                            allGranted = false;
                            break;
                        }
                    }
                }
                boolean showDetails = this.$showDetails;
                // The checks use | rather than ||, so every g/h check runs on each pass. With ||
                // an earlier true result would skip the later checks.
                boolean zChanged = composer.g(showDetails) | composer.h(context);
                c.m_2 activityResultLauncher = this.$startActivityForResult;
                boolean zChanged2 = zChanged | composer.h(activityResultLauncher);
                Object objRememberedValue = composer.G();
                // The settings action is rebuilt when any of the three inputs changed or nothing
                // is stored yet. Otherwise the stored action is reused.
                if (zChanged2 || objRememberedValue == objEmpty) {
                    objRememberedValue = new NotificationSettingsAction(showDetails, context, activityResultLauncher);
                    composer.Z(objRememberedValue);
                }
                Function0 function0 = (Function0) objRememberedValue;
                boolean zChanged3 = composer.h(context) | composer.f(tileAddedState);
                Object objRememberedValue2 = composer.G();
                if (zChanged3 || objRememberedValue2 == objEmpty) {
                    // Variant 1 selects the quick tile request rather than the settings screen.
                    objRememberedValue2 = new NotificationAccessAction(context, tileAddedState, 1);
                    composer.Z(objRememberedValue2);
                }
                Function0 function02 = (Function0) objRememberedValue2;
                OnboardingComponents.doneCard(zBooleanValue, z, allGranted, showDetails, function0, function02, composer, 0);
                composer.p(false);
            }
        } else {
            composer.Q(369156676);
            boolean zBooleanValue = (Boolean) this.$notificationAccessState.getValue();
            // True only for the page index equal to pagerState.j().
            boolean isCurrentPage = iIntValue == this.$pagerState.j();
            boolean accessGranted = SetupScreens.isInstalledOutsideStore(context);
            boolean zChanged = composer.h(context);
            Object objRememberedValue = composer.G();
            if (zChanged || objRememberedValue == objEmpty) {
                objRememberedValue = new ActionRunner(context, 6);
                composer.Z(objRememberedValue);
            }
            OnboardingComponents.notificationPermissionCard(zBooleanValue, isCurrentPage, accessGranted, (Function0) objRememberedValue, composer, 0);
            composer.p(false);
        }
        // Closes the node opened by T(), after the branch's own group has been closed.
        composer.p(true);
        return Unit.INSTANCE;
    }
}
