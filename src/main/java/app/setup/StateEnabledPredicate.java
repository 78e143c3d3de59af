/*
 * Predicate over OnboardingStep that reports whether a step is enabled. It reads its state holders
 * afresh on every call instead of caching their values. Only noBluetoothPending is a plain boolean
 * fixed at construction, so a change to it needs a new predicate instance. Each call maps the
 * step's ordinal to one check.
 */
package app.setup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

/**
 * Enables setup steps by enum ordinal. Steps 0 and 5 are always enabled; 1 follows
 * noBluetoothPending; 2 needs a non-null peerName; 3 needs listenerEnabled or
 * notificationsSkipped; 4 needs autoSend or autoSyncSkipped. An ordinal above 5 throws. Reordering
 * OnboardingStep changes which rule each step gets.
 */
public final class StateEnabledPredicate implements Function1 {
    public final boolean noBluetoothPending;
    public final l0.l2_2 peerName;
    public final l0.z0_2 listenerEnabled;
    public final l0.z0_2 notificationsSkipped;
    public final l0.l2_2 autoSend;
    public final l0.z0_2 autoSyncSkipped;

    /**
     * peerName and autoSend arrive as l0.z0_2 but are stored in l0.l2_2 fields, so z0_2 must be
     * assignable to l2_2.
     */
    public StateEnabledPredicate(boolean noBluetoothPending, l0.z0_2 peerName, l0.z0_2 listenerEnabled, l0.z0_2 notificationsSkipped, l0.z0_2 autoSend, l0.z0_2 autoSyncSkipped) {
        this.noBluetoothPending = noBluetoothPending;
        this.peerName = peerName;
        this.listenerEnabled = listenerEnabled;
        this.notificationsSkipped = notificationsSkipped;
        this.autoSend = autoSend;
        this.autoSyncSkipped = autoSyncSkipped;
    }

    @Override
    public final Object invoke(Object stepArg) {
        OnboardingStep step = (OnboardingStep) stepArg;
        Intrinsics.checkNotNullParameter(step, "it");
        int ordinal = step.ordinal();
        // enabled starts true and is only ever set false, so the steps with no check keep the
        // default.
        boolean enabled = true;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal != 5) {
                                throw new NoWhenBranchMatchedException();
                            }
                        } else if (!((Boolean) this.autoSend.getValue()).booleanValue() && !((Boolean) this.autoSyncSkipped.getValue()).booleanValue()) {
                            enabled = false;
                        }
                    } else if (!((Boolean) this.listenerEnabled.getValue()).booleanValue() && !((Boolean) this.notificationsSkipped.getValue()).booleanValue()) {
                        enabled = false;
                    }
                } else if (this.peerName.getValue() == null) {
                    enabled = false;
                }
            } else {
                // Taken from the boolean captured at construction, not from a state holder, so it
                // does not change between calls.
                enabled = this.noBluetoothPending;
            }
        }
        return Boolean.valueOf(enabled);
    }
}
