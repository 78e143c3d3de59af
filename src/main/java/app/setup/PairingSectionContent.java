package app.setup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class PairingSectionContent implements Function3 {
    public final String macLabel;
    public final String displayName;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final String errorText;
    public final Function0 retryAction;

    public PairingSectionContent(String str, String str2, Function0 primaryAction, Function0 secondaryAction, String str3, Function0 retryAction) {
        this.macLabel = str;
        this.displayName = str2;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.errorText = str3;
        this.retryAction = retryAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        w.t_2 sectionScope = (w.t_2) obj;
        l0.p_2 composer = (l0.p_2) obj2;
        int intValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(sectionScope, "$this$SectionCard");
        // Skips when the changed bits show nothing new and the composer allows skipping.
        if ((intValue & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            // A non-null MAC label shows the paired device and the primary action; a null label
            // shows pairing instructions and the secondary action. Each branch opens its own group
            // and closes it before the error part.
            if (this.macLabel != null) {
                composer.Q(-1587312506);
                i0.n1_2.b(this.macLabel, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((i0.r1_2) composer.k(i0.s1.a)).j, composer, 0, 65534);
                i0.n1_2.b(this.displayName, null, ((i0.b0_2) composer.k(i0.d0_2.a)).s, 0L, 0L, null, 0L, 0, false, 0, 0, ((i0.r1_2) composer.k(i0.s1.a)).l, composer, 0, 65530);
                i0.z0_2.e(this.primaryAction, null, false, null, null, null, null, NotificationScreensKt.onboardingLambda12, composer, 805306368, 510);
                composer.p(false);
            } else {
                composer.Q(-1586966794);
                i0.n1_2.b("On your Mac, open Mellan → Settings → Pair a new device, then tap below.", null, ((i0.b0_2) composer.k(i0.d0_2.a)).s, 0L, 0L, null, 0L, 0, false, 0, 0, ((i0.r1_2) composer.k(i0.s1.a)).k, composer, 6, 65530);
                i0.z0_2.b(this.secondaryAction, null, false, null, null, null, null, null, NotificationScreensKt.onboardingLambda0, composer, 805306368, 510);
                composer.p(false);
            }
            // The error text and retry action appear only when errorText is non-null. The else
            // branch still opens a group, so the single close below always matches an open.
            if (this.errorText != null) {
                composer.Q(-1586612247);
                i0.n1_2.b("Paired Mac did not reply: " + this.errorText, null, ((i0.b0_2) composer.k(i0.d0_2.a)).w, 0L, 0L, null, 0L, 0, false, 0, 0, ((i0.r1_2) composer.k(i0.s1.a)).l, composer, 0, 65530);
                i0.z0_2.b(this.retryAction, null, false, null, null, null, null, null, NotificationScreensKt.onboardingLambda1, composer, 805306368, 510);
            } else {
                composer.Q(-1600776643);
            }
            composer.p(false);
        }
        return Unit.INSTANCE;
    }
}
