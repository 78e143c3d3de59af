/*
 * Replays one SetupScreens.pairingDialog call with the phase, discovered Mac list, three callbacks
 * and retry action captured at construction, plus the stored flags.
 */
package app.setup;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.pairing2.PairingPhase;

/** Recomposition entry that re-invokes the pairing screen with the captured arguments. */
public final class HeaderRenderer implements Function2 {
  public final PairingPhase phase;
  public final List discoveredMacs;
  public final Function1 onSelectMac;
  public final Function1 onConfirm;
  public final Function0 onCancel;
  public final Function0 onRetry;
  public final int flags;

  public HeaderRenderer(PairingPhase phase, List discoveredMacs, Function1 onSelectMac,
      Function1 onConfirm, Function0 onCancel, Function0 onRetry, int flags) {
    this.phase = phase;
    this.discoveredMacs = discoveredMacs;
    this.onSelectMac = onSelectMac;
    this.onConfirm = onConfirm;
    this.onCancel = onCancel;
    this.onRetry = onRetry;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object arg1, Object arg2) {
    l0.p_2 composer = (l0.p_2) arg1;
    ((Integer) arg2).getClass();
    // Unlike the sibling renderers, the stored flags feed in here with bit 0 forced on: flags 4
    // becomes 5, and flags 5 stays 5.
    int changed = l0.d_2.Q(flags | 1);
    // The composer and the derived value follow the six captured arguments.
    SetupScreens.pairingDialog(phase, discoveredMacs, onSelectMac, onConfirm, onCancel, this.onRetry,
        composer, changed);
    return Unit.INSTANCE;
  }
}
