package app.setup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

/**
 * Enables setup steps by enum ordinal. Steps 0 and 5 are always enabled; 1 follows allowed; 2
 * needs a non-null message; 3 needs connected or connecting; 4 needs busy or loading. An ordinal
 * above 5 throws. Reordering OnboardingStep changes which rule each step gets.
 */
public final class StateEnabledPredicate implements Function1 {
    public final boolean allowed;
    public final l0.l2_2 message;
    public final l0.z0_2 connected;
    public final l0.z0_2 connecting;
    public final l0.l2_2 busy;
    public final l0.z0_2 loading;

    public StateEnabledPredicate(boolean z, l0.z0_2 message, l0.z0_2 connected, l0.z0_2 connecting, l0.z0_2 busy, l0.z0_2 loading) {
        this.allowed = z;
        this.message = message;
        this.connected = connected;
        this.connecting = connecting;
        this.busy = busy;
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object obj) {
        OnboardingStep step = (OnboardingStep) obj;
        Intrinsics.checkNotNullParameter(step, "it");
        int ordinal = step.ordinal();
        boolean enabled = true;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal != 5) {
                                throw new NoWhenBranchMatchedException();
                            }
                        } else if (!((Boolean) this.busy.getValue()).booleanValue() && !((Boolean) this.loading.getValue()).booleanValue()) {
                            enabled = false;
                        }
                    } else if (!((Boolean) this.connected.getValue()).booleanValue() && !((Boolean) this.connecting.getValue()).booleanValue()) {
                        enabled = false;
                    }
                } else if (((String) this.message.getValue()) == null) {
                    enabled = false;
                }
            } else {
                enabled = this.allowed;
            }
        }
        return Boolean.valueOf(enabled);
    }
}
