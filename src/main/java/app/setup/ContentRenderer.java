/*
 * Holds every argument of one SetupScreens.pairingPhaseContent call so that the call can be
 * repeated later. The constructor stores the phase, the peer and paired names, the connection
 * label, the discovered Mac list and six callbacks. invoke replays them with the composer it
 * receives. The fields are final, so each replay passes the same captured values, and fresh values
 * need a new instance.
 */
package app.setup;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.pairing2.PairingPhase;

/** Recomposition entry that re-invokes the pairing phase content with the captured arguments. */
public final class ContentRenderer implements Function2 {
  public final PairingPhase phase;
  public final String peerName;
  public final String connectionLabel;
  /**
   * Raw List whose element type is not checked here; it is handed on exactly as given.
   */
  public final List discoveredMacs;
  public final String pairedName;
  public final Function0 onStartPairing;
  public final Function1 onSelectMac;
  public final Function1 onConfirm;
  public final Function0 onCancel;
  public final Function0 onPairedAction;
  public final Function0 onPairedSecondaryAction;

  /**
   * The trailing int is accepted but not stored, because invoke always
   * passes l0.d_2.Q(1) whatever value was given here.
   */
  public ContentRenderer(PairingPhase phase, String peerName, String connectionLabel, List discoveredMacs, String pairedName, Function0 onStartPairing,
      Function1 onSelectMac, Function1 onConfirm, Function0 onCancel, Function0 onPairedAction, Function0 onPairedSecondaryAction, int changed) {
    this.phase = phase;
    this.peerName = peerName;
    this.connectionLabel = connectionLabel;
    this.discoveredMacs = discoveredMacs;
    this.pairedName = pairedName;
    this.onStartPairing = onStartPairing;
    this.onSelectMac = onSelectMac;
    this.onConfirm = onConfirm;
    this.onCancel = onCancel;
    this.onPairedAction = onPairedAction;
    this.onPairedSecondaryAction = onPairedSecondaryAction;
  }

  @Override
  public final Object invoke(Object arg1, Object arg2) {
    // A first argument that is not an l0.p_2 makes this cast throw ClassCastException.
    l0.p_2 composer = (l0.p_2) arg1;
    ((Integer) arg2).getClass();
    // The flags value does not depend on the caller's second argument and comes out the same on
    // every call.
    int flags = l0.d_2.Q(1);
    // Arguments go out in constructor order, with the composer and flags appended at the end.
    SetupScreens.pairingPhaseContent(phase, peerName, connectionLabel, discoveredMacs, pairedName, this.onStartPairing, onSelectMac, onConfirm, onCancel,
        onPairedAction, onPairedSecondaryAction, composer, flags);
    // Function2 needs a return value, and Unit.INSTANCE is returned because the call yields
    // nothing.
    return Unit.INSTANCE;
  }
}
