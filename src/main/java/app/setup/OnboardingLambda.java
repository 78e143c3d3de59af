/*
 * Holds the content bodies for onboarding and setup buttons and pages as one three-argument
 * function object, with variant choosing the body on each invoke. Apart from variants 16 and 17,
 * each variant casts the receiver to w.k0_2, null-checks it under the name of its button kind, and
 * passes one fixed English label to i0.n1_2.b. Variants 16 and 17 take a w.t_2 receiver. Every
 * branch first tests the changed flags and composer.x(), and emits content only when that test
 * fails.
 */
package app.setup;

import app.mellan.companion.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class OnboardingLambda implements Function3 {

    /**
     * Final, so one instance always produces the same body, and each label needs its own instance.
     */
    public final int variant;

    public OnboardingLambda(int variant) {
        this.variant = variant;
    }

    // Each variant is a composable content lambda; when the composer can skip, the group is skipped.
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Worked skip test: changed 16 gives 16 & 17 = 16, so composer.x() decides. Changed 0
        // gives 0, and changed 17 gives 17; both fail the test and render without asking
        // composer.x(). Values 0 to 19 have their own case, and all others, including negatives,
        // reach the Cancel default.
        switch (this.variant) {
            case 0: {
                w.k0_2 scope = (w.k0_2) receiver;
                l0.p_2 composer = (l0.p_2) composerArg;
                // Unboxing throws NullPointerException on a null changedArg, and the cast throws
                // ClassCastException on a non-Integer.
                int changed = (Integer) changedArg;
                // The string only names the receiver in the exception message if it is null; the
                // Kotlin naming $this$Button marks it as the receiver of a Button content lambda.
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // The trailing 6 and 131070 are the same in every label call here, so the
                    // branches differ only in the string.
                    i0.n1_2.b("Pair with Mac", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 131070);
                }
                break;
            }
            // Uses the same Retry label as variant 10; only the receiver name checked differs,
            // Button here and TextButton there.
            case 1: {
                w.k0_2 scope = (w.k0_2) receiver;
                l0.p_2 composer = (l0.p_2) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    i0.n1_2.b("Retry", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 131070);
                }
                break;
            }
            // TextButton and OutlinedButton bodies make the same label call as Button bodies, so
            // only the null-check message tells them apart.
            case 2: {
                w.k0_2 scope = (w.k0_2) receiver;
                l0.p_2 composer = (l0.p_2) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    i0.n1_2.b("Run setup again", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 131070);
                }
                break;
            }
            // Variants 3, 4 and 5 carry the three Shizuku labels, all as Button bodies with
            // identical call shapes.
            case 3: {
                w.k0_2 scope = (w.k0_2) receiver;
                l0.p_2 composer = (l0.p_2) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    i0.n1_2.b("Grant Shizuku permission", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 131070);
                }
                break;
            }
            case 4: {
                w.k0_2 scope = (w.k0_2) receiver;
                l0.p_2 composer = (l0.p_2) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    i0.n1_2.b("Open Shizuku", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 131070);
                }
                break;
            }
            case 5: {
                w.k0_2 scope = (w.k0_2) receiver;
                l0.p_2 composer = (l0.p_2) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    i0.n1_2.b("Install Shizuku", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 131070);
                }
                break;
            }
            // The last Button label before the TextButton run from 7 onward, apart from variant 12
            // and variant 14.
            case 6: {
                w.k0_2 scope = (w.k0_2) receiver;
                l0.p_2 composer = (l0.p_2) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    i0.n1_2.b("Grant notification access", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 131070);
                }
                break;
            }
            // A TextButton body; it differs from variant 6 only in the receiver name and the
            // label.
            case 7: {
                w.k0_2 scope = (w.k0_2) receiver;
                l0.p_2 composer = (l0.p_2) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    i0.n1_2.b("Open App info", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 131070);
                }
                break;
            }
            // The label ends in the single ellipsis character rather than three periods.
            case 8: {
                w.k0_2 scope = (w.k0_2) receiver;
                l0.p_2 composer = (l0.p_2) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    i0.n1_2.b("Choose apps…", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 131070);
                }
                break;
            }
            // A TextButton body with the label Codes match.
            case 9: {
                w.k0_2 scope = (w.k0_2) receiver;
                l0.p_2 composer = (l0.p_2) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    i0.n1_2.b("Codes match", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 131070);
                }
                break;
            }
            // A duplicate of variant 1's Retry text, but checked as a TextButton receiver.
            case 10: {
                w.k0_2 scope = (w.k0_2) receiver;
                l0.p_2 composer = (l0.p_2) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    i0.n1_2.b("Retry", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 131070);
                }
                break;
            }
            // The same text as the default branch, so an out-of-range variant also looks like
            // Cancel.
            case 11: {
                w.k0_2 scope = (w.k0_2) receiver;
                l0.p_2 composer = (l0.p_2) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    i0.n1_2.b("Cancel", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 131070);
                }
                break;
            }
            // An OutlinedButton body; variant 14 is the only other variant that checks this
            // receiver name.
            case 12: {
                w.k0_2 scope = (w.k0_2) receiver;
                l0.p_2 composer = (l0.p_2) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    i0.n1_2.b("Unpair", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 131070);
                }
                break;
            }
            // A TextButton body labelled Check again.
            case 13: {
                w.k0_2 scope = (w.k0_2) receiver;
                l0.p_2 composer = (l0.p_2) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    i0.n1_2.b("Check again", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 131070);
                }
                break;
            }
            // The longest label in the class, checked as an OutlinedButton receiver.
            case 14: {
                w.k0_2 scope = (w.k0_2) receiver;
                l0.p_2 composer = (l0.p_2) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    i0.n1_2.b("Open Android notification access", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 131070);
                }
                break;
            }
            // A TextButton body labelled Allow test notifications.
            case 15: {
                w.k0_2 scope = (w.k0_2) receiver;
                l0.p_2 composer = (l0.p_2) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    i0.n1_2.b("Allow test notifications", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 131070);
                }
                break;
            }
            // Emits nothing: when the skip test fails, no call follows, so this body is empty
            // either way. It checks its w.t_2 receiver under the plain "<this>" name.
            case 16: {
                w.t_2 scope = (w.t_2) receiver;
                l0.p_2 composer = (l0.p_2) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "<this>");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                }
                break;
            }
            // A Page body: it checks its w.t_2 receiver as $this$Page and calls
            // OnboardingComponents.statusHeader four times, each with a drawable, title,
            // description and the same 432 flag.
            case 17: {
                w.t_2 scope = (w.t_2) receiver;
                l0.p_2 composer = (l0.p_2) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$Page");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    OnboardingComponents.statusHeader(R.drawable.ic_content_paste_go, "One shared clipboard", "Copy on either device, paste on the other.", composer, 432);
                    OnboardingComponents.statusHeader(R.drawable.ic_notification, "Notifications on your Mac", "See what your phone gets without picking it up.", composer, 432);
                    // Only the third header sits between composer.Q(886404818) and
                    // composer.p(false); keep the pair around that call if the headers are
                    // reordered.
                    composer.Q(886404818);
                    OnboardingComponents.statusHeader(R.drawable.ic_onboarding_computer, "Hotspot from your Mac", "Turn this phone's hotspot on without touching it.", composer, 432);
                    composer.p(false);
                    OnboardingComponents.statusHeader(R.drawable.ic_onboarding_bluetooth, "Straight over Bluetooth", "No account, no cloud, no server in between.", composer, 432);
                }
                break;
            }
            // A TextButton body labelled Skip this step.
            case 18: {
                w.k0_2 scope = (w.k0_2) receiver;
                l0.p_2 composer = (l0.p_2) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    i0.n1_2.b("Skip this step", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 131070);
                }
                break;
            }
            // Variant 19 is the highest numbered case; the default below covers everything past
            // it.
            case 19: {
                w.k0_2 scope = (w.k0_2) receiver;
                l0.p_2 composer = (l0.p_2) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    i0.n1_2.b("Send", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 131070);
                }
                break;
            }
            // Catches every unlisted variant and renders the same Cancel text as variant 11.
            default: {
                w.k0_2 scope = (w.k0_2) receiver;
                l0.p_2 composer = (l0.p_2) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    i0.n1_2.b("Cancel", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 131070);
                }
                break;
            }
        }
        // All branches share this single return, so no path yields a value other than Unit.
        return Unit.INSTANCE;
    }
}
