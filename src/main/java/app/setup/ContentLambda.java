/*
 * Dispatches on lambdaId to one of many two-argument bodies. Ids 0 to 14 take a composer and an
 * Integer of change flags, and they call screen, theme and icon composables. Ids 15 to 22 and the
 * default fold coroutine context elements or pass a value through. Most composer cases share one
 * guard: when the low two bits of the flags equal 2 and x() is true, they call L() instead of
 * their body. Case 0 chooses between two setup screens from the onboarding setting. It keeps its
 * ServiceToggleAction and LaunchableAppsLoader objects in the composer through G and Z.
 */
package app.setup;

import app.auth.SessionCoordinator;
import app.callback.Callback;
import app.mellan.companion.R;
import app.mellan.companion.app.MellanApplication;
import app.send.compose.SendPreviewKt;
import settings.AppSettings;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlinx.coroutines.ThreadContextElement;

/**
 * Several composable and coroutine-context lambdas merged into one class; {@code lambdaId} selects the body.
 */
public final class ContentLambda implements Function2 {
    /**
     * Fixed at construction and never changed. Any value other than 0 to 22 falls through to the
     * default context-merge body.
     */
    public final int lambdaId;

    public ContentLambda(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Each case casts arg1 and arg2 to its own types, so arguments meant for a different
        // lambdaId fail with ClassCastException.
        switch (this.lambdaId) {
            case 0: {
                l0.p_2 composer = (l0.p_2) arg1;
                int changed = (Integer) arg2;
                Unit unit = Unit.INSTANCE;
                // G()'s result is compared by identity against this marker to tell an empty slot
                // from a stored object.
                l0.u0_2 empty = l0.l_2.a;
                // The body is skipped only when changed & 3 is 2 and x() is true. For example,
                // changed 6 gives 6 & 3 = 2, so x() decides. Changed 5 gives 1, so the body always
                // runs.
                if ((changed & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    MellanApplication application = MellanApplication.instance;
                    // The onboarding setting is read through l0.d_2.t with the composer. Its
                    // current Boolean value picks SetupScreens.setupScreen or
                    // OnboardingComponents.setupScreen. Each branch opens with a different Q
                    // argument.
                    if ((Boolean) l0.d_2.t(application.getSettings().onboarding, composer).getValue()) {
                        composer.Q(10448519);
                        SessionCoordinator sessionCoordinator = application.getSessionCoordinator();
                        AppSettings appSettings = application.getSettings();
                        Callback callback = application.getCallback();
                        boolean appChanged = composer.h(application);
                        Object action = composer.G();
                        // A new ServiceToggleAction is built and stored with Z only when h reports a
                        // changed application or G returns the empty marker; otherwise the stored
                        // one is reused.
                        if (appChanged || action == empty) {
                            action = new ServiceToggleAction(application, 0);
                            composer.Z(action);
                        }
                        SetupScreens.setupScreen(sessionCoordinator, appSettings, callback, (Function0) action, composer, 584);
                        // Each branch calls Q first and p(false) last, so one Q and one p(false)
                        // pair up on whichever branch runs.
                        composer.p(false);
                    } else {
                        composer.Q(10838840);
                        boolean appChanged = composer.h(application);
                        Object loader = composer.G();
                        // The LaunchableAppsLoader follows the same rule as the action objects: it
                        // is rebuilt only when h reports a change or G returns the empty marker.
                        if (appChanged || loader == empty) {
                            loader = new LaunchableAppsLoader(application, null, 0);
                            composer.Z(loader);
                        }
                        // The loader goes to l0.d_2.d with Unit as its second argument before any
                        // of the screen's inputs are read.
                        l0.d_2.d((Function2) loader, unit, composer);
                        SessionCoordinator sessionCoordinator = application.getSessionCoordinator();
                        AppSettings appSettings = application.getSettings();
                        Callback callback = application.getCallback();
                        // A second h and G pair serves the ServiceToggleAction in this branch.
                        // That action is built with 1, where the other branch uses 0.
                        boolean appChangedAgain = composer.h(application);
                        Object action = composer.G();
                        if (appChangedAgain || action == empty) {
                            action = new ServiceToggleAction(application, 1);
                            composer.Z(action);
                        }
                        OnboardingComponents.setupScreen(sessionCoordinator, appSettings, callback, (Function0) action, composer, 584);
                        composer.p(false);
                    }
                }
                return unit;
            }
            case 1:
                l0.p_2 composer2 = (l0.p_2) arg1;
                // This is the same guard as case 0 in negated form: the body runs unless the low
                // bits are 2 and x() is true. Cases 1 and 4 make the same i0.i1_2.a call and
                // differ only in the NotificationScreensKt content passed.
                if ((((Integer) arg2).intValue() & 3) != 2 || !composer2.x()) {
                    i0.i1_2.a(androidx.compose.foundation.layout.c_2.b, null, 0L, 0L, 0.0f, 0.0f, null, NotificationScreensKt.mainScreenContent, composer2, 12582918, 126);
                } else {
                    composer2.L();
                }
                return Unit.INSTANCE;
            case 2:
                l0.p_2 composer3 = (l0.p_2) arg1;
                if ((((Integer) arg2).intValue() & 3) != 2 || !composer3.x()) {
                    // Cases 2 and 5 differ only in which NotificationScreensKt surface content
                    // goes to MellanTheme.ThemedContent.
                    MellanTheme.ThemedContent(NotificationScreensKt.mainSurfaceContent, composer3, 6);
                } else {
                    composer3.L();
                }
                return Unit.INSTANCE;
            case 3:
                l0.p_2 composer4 = (l0.p_2) arg1;
                if ((((Integer) arg2).intValue() & 3) != 2 || !composer4.x()) {
                    // The settings are read from MellanApplication.instance on each run that is
                    // not skipped, not captured at construction.
                    NotificationScreensKt.MirroredAppsSection(MellanApplication.instance.getSettings(), composer4, 0);
                } else {
                    composer4.L();
                }
                return Unit.INSTANCE;
            case 4:
                l0.p_2 composer5 = (l0.p_2) arg1;
                if ((((Integer) arg2).intValue() & 3) != 2 || !composer5.x()) {
                    i0.i1_2.a(androidx.compose.foundation.layout.c_2.b, null, 0L, 0L, 0.0f, 0.0f, null, NotificationScreensKt.mirroredAppsContent, composer5, 12582918, 126);
                } else {
                    composer5.L();
                }
                return Unit.INSTANCE;
            case 5:
                l0.p_2 composer6 = (l0.p_2) arg1;
                if ((((Integer) arg2).intValue() & 3) != 2 || !composer6.x()) {
                    MellanTheme.ThemedContent(NotificationScreensKt.mirroredAppsSurfaceContent, composer6, 6);
                } else {
                    composer6.L();
                }
                return Unit.INSTANCE;
            case 6:
                l0.p_2 composer7 = (l0.p_2) arg1;
                if ((((Integer) arg2).intValue() & 3) != 2 || !composer7.x()) {
                    OnboardingComponents.appIconImage(0.0f, composer7, 0);
                } else {
                    composer7.L();
                }
                return Unit.INSTANCE;
            case 7:
                l0.p_2 composer8 = (l0.p_2) arg1;
                if ((((Integer) arg2).intValue() & 3) != 2 || !composer8.x()) {
                    // Cases 7, 8 and 10 make the same placeholderIcon call and differ only in the
                    // drawable resource.
                    OnboardingComponents.placeholderIcon(0.0f, R.drawable.ic_onboarding_bluetooth, 0, composer8);
                } else {
                    composer8.L();
                }
                return Unit.INSTANCE;
            case 8:
                l0.p_2 composer9 = (l0.p_2) arg1;
                if ((((Integer) arg2).intValue() & 3) != 2 || !composer9.x()) {
                    OnboardingComponents.placeholderIcon(0.0f, R.drawable.ic_onboarding_computer, 0, composer9);
                } else {
                    composer9.L();
                }
                return Unit.INSTANCE;
            case 9:
                l0.p_2 composer10 = (l0.p_2) arg1;
                if ((((Integer) arg2).intValue() & 3) != 2 || !composer10.x()) {
                    // Build the notifications icon on first use and cache it.
                    j1.f_2 icon = f7.a_2.a;
                    // Only a call that finds f7.a_2.a null builds the vector. Every later call
                    // reuses the stored icon.
                    if (icon == null) {
                        j1.e_2 builder = new j1.e_2("Filled.Notifications", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = j1.h0_2.a;
                        e1.j0_2 fill = new e1.j0_2(e1.q_2.b);
                        // Twenty nodes are added, so the capacity of 32 only presizes the list.
                        ArrayList nodes = new ArrayList<>(32);
                        nodes.add(new j1.n_2(12.0F, 22.0F));
                        nodes.add(new j1.s_2(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F));
                        nodes.add(new j1.t_2(-4.0F));
                        nodes.add(new j1.s_2(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F));
                        // This same instance is appended twice: once just before the second j1.n_2
                        // node and once at the end of the list.
                        j1.j_2 close = j1.j_2.c;
                        nodes.add(close);
                        nodes.add(new j1.n_2(18.0F, 16.0F));
                        nodes.add(new j1.z_2(-5.0F));
                        nodes.add(new j1.s_2(0.0F, -3.07F, -1.64F, -5.64F, -4.5F, -6.32F));
                        nodes.add(new j1.m_2(13.5F, 4.0F));
                        nodes.add(new j1.s_2(0.0F, -0.83F, -0.67F, -1.5F, -1.5F, -1.5F));
                        nodes.add(new j1.x_2(-1.5F, 0.67F, -1.5F, 1.5F));
                        nodes.add(new j1.z_2(0.68F));
                        nodes.add(new j1.k_2(7.63F, 5.36F, 6.0F, 7.92F, 6.0F, 11.0F));
                        nodes.add(new j1.z_2(5.0F));
                        nodes.add(new j1.u_2(-2.0F, 2.0F));
                        nodes.add(new j1.z_2(1.0F));
                        nodes.add(new j1.t_2(16.0F));
                        nodes.add(new j1.z_2(-1.0F));
                        nodes.add(new j1.u_2(-2.0F, -2.0F));
                        nodes.add(close);
                        // The builder receives the node list and fill through j1.e_2.a before b()
                        // is called. The result of b() is both cached and passed to bigIcon.
                        j1.e_2.a(builder, nodes, fill);
                        icon = builder.b();
                        f7.a_2.a = icon;
                    }
                    OnboardingComponents.bigIcon(icon, composer10, 0);
                } else {
                    composer10.L();
                }
                return Unit.INSTANCE;
            case 10:
                l0.p_2 composer11 = (l0.p_2) arg1;
                if ((((Integer) arg2).intValue() & 3) != 2 || !composer11.x()) {
                    OnboardingComponents.placeholderIcon(0.0f, R.drawable.ic_content_paste_go, 0, composer11);
                } else {
                    composer11.L();
                }
                return Unit.INSTANCE;
            case 11:
                l0.p_2 composer12 = (l0.p_2) arg1;
                if ((((Integer) arg2).intValue() & 3) != 2 || !composer12.x()) {
                    OnboardingComponents.bigIcon(a.a_2.E(), composer12, 0);
                } else {
                    composer12.L();
                }
                return Unit.INSTANCE;
            case 12:
                l0.p_2 composer13 = (l0.p_2) arg1;
                // This case has no body besides the guard. It returns Unit either way and makes no
                // other call.
                if ((((Integer) arg2).intValue() & 3) == 2 && composer13.x()) {
                    composer13.L();
                }
                return Unit.INSTANCE;
            case 13:
                l0.p_2 composer14 = (l0.p_2) arg1;
                ((Integer) arg2).intValue();
                // Cases 13 and 14 unbox arg2 without using it, so a null throws
                // NullPointerException. They have no skip guard and pass l0.d_2.Q(1) in place of
                // the incoming flags.
                OnboardingComponents.welcomeCard(l0.d_2.Q(1), composer14);
                return Unit.INSTANCE;
            case 14:
                l0.p_2 composer15 = (l0.p_2) arg1;
                ((Integer) arg2).intValue();
                SendPreviewKt.WindowEffect(l0.d_2.Q(1), composer15);
                return Unit.INSTANCE;
            case 15:
                CoroutineContext context = (CoroutineContext) arg1;
                CoroutineContext.Element element = (CoroutineContext.Element) arg2;
                // Cases 15 and 16 have identical bodies; both return context.plus(element).
                return context.plus(element);
            case 16:
                CoroutineContext context2 = (CoroutineContext) arg1;
                CoroutineContext.Element element2 = (CoroutineContext.Element) arg2;
                return context2.plus(element2);
            case 17:
                // Returns its first argument unchanged and ignores arg2; a non-Boolean arg1 throws
                // ClassCastException.
                Boolean flag = (Boolean) arg1;
                flag.booleanValue();
                return flag;
            case 18:
                // Adds one and ignores arg2: 4 becomes 5, and Integer.MAX_VALUE wraps to
                // Integer.MIN_VALUE.
                return Integer.valueOf(((Integer) arg1).intValue() + 1);
            case 19:
                CoroutineContext.Element element3 = (CoroutineContext.Element) arg2;
                // Elements that are not ThreadContextElement leave the accumulator unchanged.
                if (!(element3 instanceof ThreadContextElement)) {
                    return arg1;
                }
                // The accumulator counts as its Integer value, or as 1 when it is not an Integer.
                // A count of 0 returns the element itself; otherwise the count plus one is
                // returned. For example, arg1 0 gives the element, arg1 2 gives 3, and a
                // non-Integer arg1 gives 2.
                Integer count = null;
                if (arg1 instanceof Integer) {
                    count = (Integer) arg1;
                }
                int countValue = count != null ? count.intValue() : 1;
                return countValue == 0 ? element3 : Integer.valueOf(countValue + 1);
            case 20:
                // Keeps the first ThreadContextElement it meets. A non-null accumulator is
                // returned as is; otherwise element4 is returned if it is a ThreadContextElement,
                // else null. A non-ThreadContextElement arg1 throws ClassCastException.
                ThreadContextElement found = (ThreadContextElement) arg1;
                CoroutineContext.Element element4 = (CoroutineContext.Element) arg2;
                if (found != null) {
                    return found;
                }
                if (element4 instanceof ThreadContextElement) {
                    return element4;
                }
                return null;
            case 21:
                // Identity cast of arg1; arg2 is ignored.
                return (r7.w_2) arg1;
            case 22:
                String acc = (String) arg1;
                CoroutineContext.Element element5 = (CoroutineContext.Element) arg2;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element5, "element");
                // Joins element strings with ", ". For example, acc "" with element E gives "E",
                // and acc "A" with E gives "A, E". A null acc or element throws inside
                // Intrinsics.checkNotNullParameter.
                return acc.length() == 0 ? element5.toString() : acc + ", " + element5;
            default: {
                // Adds an element to a context, keeping the interceptor element last.
                CoroutineContext accContext = (CoroutineContext) arg1;
                CoroutineContext.Element added = (CoroutineContext.Element) arg2;
                CoroutineContext merged = added;
                Intrinsics.checkNotNullParameter(accContext, "acc");
                Intrinsics.checkNotNullParameter(merged, "element");
                // Any element already under the added key is dropped first, so the added element
                // replaces it rather than duplicating it.
                CoroutineContext remaining = accContext.minusKey(added.getKey());
                EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                // If nothing remains after the removal, merged is just the added element.
                if (remaining != emptyContext) {
                    ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) remaining.get(interceptorKey);
                    // Without an interceptor, the added element is appended after everything that
                    // remains.
                    if (interceptor == null) {
                        merged = new CombinedContext(remaining, added);
                    } else {
                        CoroutineContext rest = remaining.minusKey(interceptorKey);
                        // The interceptor is pulled out and placed last. For example, with acc
                        // holding Job and an interceptor D, adding Name gives rest = Job and the
                        // result ((Job, Name), D). With acc holding only D, the result is (Name,
                        // D).
                        if (rest == emptyContext) {
                            merged = new CombinedContext(merged, interceptor);
                        } else {
                            merged = new CombinedContext(new CombinedContext(rest, added), interceptor);
                        }
                    }
                }
                return merged;
            }
        }
    }

    /**
     * lambdaId comes from the second argument; the first is never read.
     */
    public ContentLambda(int ignored, int lambdaId) {
        this.lambdaId = lambdaId;
    }
}
