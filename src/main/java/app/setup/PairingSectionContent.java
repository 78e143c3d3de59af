package app.setup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class PairingSectionContent implements Function3 {
    public final String peerName;
    public final String connectionLabel;
    public final Function0 onUnpair;
    public final Function0 onStartPairing;
    public final String authError;
    public final Function0 onReconnect;

    public PairingSectionContent(String peerName, String connectionLabel, Function0 onUnpair, Function0 onStartPairing, String authError, Function0 onReconnect) {
        this.peerName = peerName;
        this.connectionLabel = connectionLabel;
        this.onUnpair = onUnpair;
        this.onStartPairing = onStartPairing;
        this.authError = authError;
        this.onReconnect = onReconnect;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        w.t_2 sectionScope = (w.t_2) receiver;
        l0.p_2 composer = (l0.p_2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        Intrinsics.checkNotNullParameter(sectionScope, "$this$SectionCard");
        // Skips when the changed bits show nothing new and the composer allows skipping.
        if ((changed & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            // A non-null peer name shows the paired device and the unpair action; a null name
            // shows pairing instructions and the start-pairing action. Each branch opens its own group
            // and closes it before the error part.
            if (this.peerName != null) {
                composer.Q(-1587312506);
                i0.n1_2.b(this.peerName, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((i0.r1_2) composer.k(i0.s1.a)).j, composer, 0, 65534);
                i0.n1_2.b(this.connectionLabel, null, ((i0.b0_2) composer.k(i0.d0_2.a)).s, 0L, 0L, null, 0L, 0, false, 0, 0, ((i0.r1_2) composer.k(i0.s1.a)).l, composer, 0, 65530);
                i0.z0_2.e(this.onUnpair, null, false, null, null, null, null, NotificationScreensKt.unpairButtonContent, composer, 805306368, 510);
                composer.p(false);
            } else {
                composer.Q(-1586966794);
                i0.n1_2.b("On your Mac, open Mellan → Settings → Pair a new device, then tap below.", null, ((i0.b0_2) composer.k(i0.d0_2.a)).s, 0L, 0L, null, 0L, 0, false, 0, 0, ((i0.r1_2) composer.k(i0.s1.a)).k, composer, 6, 65530);
                i0.z0_2.b(this.onStartPairing, null, false, null, null, null, null, null, NotificationScreensKt.pairWithMacButtonContent, composer, 805306368, 510);
                composer.p(false);
            }
            // The error text and retry action appear only when authError is non-null. The else
            // branch still opens a group, so the single close below always matches an open.
            if (this.authError != null) {
                composer.Q(-1586612247);
                i0.n1_2.b("Paired Mac did not reply: " + this.authError, null, ((i0.b0_2) composer.k(i0.d0_2.a)).w, 0L, 0L, null, 0L, 0, false, 0, 0, ((i0.r1_2) composer.k(i0.s1.a)).l, composer, 0, 65530);
                i0.z0_2.b(this.onReconnect, null, false, null, null, null, null, null, NotificationScreensKt.reconnectButtonContent, composer, 805306368, 510);
            } else {
                composer.Q(-1600776643);
            }
            composer.p(false);
        }
        return Unit.INSTANCE;
    }
}
