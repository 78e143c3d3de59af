/*
 * Supplies the manual send screen's content for a given text, address and activity. Both kinds
 * only call composer.L() when the low two change bits equal 2 and composer.x() returns true. Kind
 * 1 keeps its confirm and cancel callbacks in the composer between calls and passes them to
 * SendPreviewScreen.
 */
package app.send.compose;

import app.setup.MellanTheme;
import app.setup.CallbackAction;

import app.mellan.companion.ui.send.ManualSendActivity;

import l0.p_2;
import l0.u0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * With kind 0, the content is wrapped in MellanTheme and nests a kind-1 instance. Any other kind
 * renders the send preview with confirm and cancel callbacks.
 */
public final class SendScreenContent implements Function2 {
    public final int kind;
    public final String text;
    /**
     * Passed on as the package name: it is SendActionCallback's payload and SendPreviewScreen's
     * first argument.
     */
    public final String address;
    public final ManualSendActivity activity;

    public SendScreenContent(String text, String address, ManualSendActivity activity, int kind) {
        this.kind = kind;
        this.text = text;
        this.address = address;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit retValue = Unit.INSTANCE;
        ManualSendActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    p_2 composer = (p_2) composerArg;
                    int changed = (Integer) changedArg;
                    if ((changed & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        MellanTheme.ThemedContent(t0.f_2.b(-2098741289,
                                new SendScreenContent(text, address, activity, 1), composer), composer, 6);
                    }
                    return retValue;
                }
            default:
                {
                    p_2 composer = (p_2) composerArg;
                    int changed = (Integer) changedArg;
                    if ((changed & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        boolean activityChanged = composer.h(activity);
                        String address = this.address;
                        boolean addressChanged = activityChanged | composer.f(address);
                        String text = this.text;
                        // The confirm callback is rebuilt when the checks on activity, address or
                        // text return true, or when the stored value is l0.l_2.a; all three checks
                        // run because | does not short-circuit.
                        boolean invalid = composer.f(text) | addressChanged;
                        Object confirm = composer.G();
                        u0_2 empty = l0.l_2.a;
                        if (invalid || confirm == empty) {
                            // The order activity, address, text, 0 fills owner, payload and extra,
                            // so invoking it calls activity.send(address, text) at most once.
                            confirm = new SendActionCallback(activity, address, text, 0);
                            composer.Z(confirm);
                        }
                        Function0 onConfirm = (Function0) confirm;

                        // The cancel action depends only on the activity, so it is checked and
                        // stored apart from confirm.
                        boolean cancelInputsChanged = composer.h(activity);
                        Object cancel = composer.G();
                        if (cancelInputsChanged || cancel == empty) {
                            cancel = new CallbackAction(4, activity);
                            composer.Z(cancel);
                        }
                        // Passing changed 0 leaves dirty in SendPreviewScreen to come only from
                        // its own f and h checks.
                        SendPreviewKt.SendPreviewScreen(address, text, onConfirm, (Function0) cancel, composer, 0);
                    }
                    return retValue;
                }
        }
    }
}
