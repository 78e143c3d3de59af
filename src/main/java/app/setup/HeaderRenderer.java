package app.setup;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.pairing2.PairingPhase;

/** Recomposition entry that re-invokes the pairing screen with the captured arguments. */
public final class HeaderRenderer implements Function2 {
  public final PairingPhase state;
  public final List devices;
  public final Function1 onNetworkSelected;
  public final Function1 onDeviceTypeSelected;
  public final Function0 onResume;
  public final Function0 onCancel;
  public final int flags;

  /**
   * Every argument is stored unchanged, and flags is only altered when invoke runs.
   */
  public HeaderRenderer(PairingPhase state, List devices, Function1 onNetworkSelected,
      Function1 onDeviceTypeSelected, Function0 onResume, Function0 onCancel, int flags) {
    this.state = state;
    this.devices = devices;
    this.onNetworkSelected = onNetworkSelected;
    this.onDeviceTypeSelected = onDeviceTypeSelected;
    this.onResume = onResume;
    this.onCancel = onCancel;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object arg1, Object arg2) {
    l0.p_2 composer = (l0.p_2) arg1;
    ((Integer) arg2).getClass();
    // Bit 0 is forced on before the call. For example, flags 6 becomes 7, and flags 7 stays 7.
    int changed = l0.d_2.Q(flags | 1);
    SetupScreens.pairingDialog(state, devices, onNetworkSelected, onDeviceTypeSelected, onResume, this.onCancel,
        composer, changed);
    return Unit.INSTANCE;
  }
}
