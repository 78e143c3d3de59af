/*
 * Holds two arguments and a changed value, and on invoke calls one composable with them, chosen by
 * kind. Every kind except 2 forwards l0.d_2.Q(changed | 1) as the flags. Kind 2 passes its changed
 * value as the icon and computes flags from a fixed 433. The changedArg given to invoke is unboxed
 * but never forwarded.
 */
package app.setup;

import java.util.List;

import settings.AppSettings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Two-argument composable that re-invokes a section with its stored arguments. Kind 0 is the
 * auto-sync clipboard section, 1 is the Mac list, 2 is a status header and any other value is an
 * action button.
 */
public final class TextSectionLambda implements Function2 {
    public final Object first;
    public final Object second;
    /**
     * Holds the caller's changed flags for kinds other than 2; for kind 2 it holds the icon
     * instead.
     */
    public final int changed;
    public final int kind;

    /**
     * Setting kind to 2 through this constructor makes invoke read first and second as strings and
     * changed as the icon.
     */
    public TextSectionLambda(int changed, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    // Here "changed" carries the icon passed to OnboardingComponents.statusHeader
    public TextSectionLambda(int icon, int marker, String title, String subtitle) {
        // marker is accepted, but the kind is always 2; title goes to first and subtitle to
        // second.
        this.kind = 2;
        this.changed = icon;
        this.first = title;
        this.second = subtitle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    AppSettings appSettings = (AppSettings) this.first;
                    app.callback.Callback callback = (app.callback.Callback) this.second;
                    l0.p_2 composer = (l0.p_2) composerArg;
                    ((Integer) changedArg).intValue();
                    // changedArg is only unboxed above, which throws NullPointerException on null.
                    // The flags sent come from changed | 1, which sets the lowest bit before Q:
                    // for example 6 becomes 7, and 7 stays 7.
                    SetupScreens.autoSyncClipboard(appSettings, callback, composer, l0.d_2.Q(this.changed | 1));
                    break;
                }
            case 1:
                {
                    List discoveredMacs = (List) this.first;
                    Function1 onSelectMac = (Function1) this.second;
                    l0.p_2 composer = (l0.p_2) composerArg;
                    ((Integer) changedArg).intValue();
                    SetupScreens.macList(discoveredMacs, onSelectMac, composer, l0.d_2.Q(this.changed | 1));
                    break;
                }
            case 2:
                {
                    String title = (String) this.first;
                    String subtitle = (String) this.second;
                    l0.p_2 composer = (l0.p_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // A fixed 433 is used here because changed holds the icon rather than flags.
                    int flags = l0.d_2.Q(433);
                    OnboardingComponents.statusHeader(this.changed, title, subtitle, composer, flags);
                    break;
                }
            default:
                {
                    String label = (String) this.first;
                    Function0 onClick = (Function0) this.second;
                    l0.p_2 composer = (l0.p_2) composerArg;
                    ((Integer) changedArg).intValue();
                    OnboardingComponents.textButton(label, onClick, composer, l0.d_2.Q(this.changed | 1));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
