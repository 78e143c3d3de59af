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
  public final String title;
  public final String detail;
  public final List items;
  public final String trailing;
  public final Function0 onBack;
  public final Function1 onConfirm;
  public final Function1 onCancel;
  public final Function0 onRetry;
  public final Function0 onSkip;
  public final Function0 onDone;

  /**
   * state is stored as phase. The trailing int is accepted but not stored, because invoke always
   * passes l0.d_2.Q(1) whatever value was given here.
   */
  public ContentRenderer(PairingPhase state, String title, String detail, List items, String trailing, Function0 onBack,
      Function1 onConfirm, Function1 onCancel, Function0 onRetry, Function0 onSkip, Function0 onDone, int ret) {
    this.phase = state;
    this.title = title;
    this.detail = detail;
    this.items = items;
    this.trailing = trailing;
    this.onBack = onBack;
    this.onConfirm = onConfirm;
    this.onCancel = onCancel;
    this.onRetry = onRetry;
    this.onSkip = onSkip;
    this.onDone = onDone;
  }

  @Override
  public final Object invoke(Object arg1, Object arg2) {
    // arg2 is only cast and null-checked through getClass. A null or non-Integer value throws, and
    // its value is otherwise ignored.
    l0.p_2 composer = (l0.p_2) arg1;
    ((Integer) arg2).getClass();
    int flags = l0.d_2.Q(1);
    SetupScreens.pairingPhaseContent(phase, title, detail, items, trailing, this.onBack, onConfirm, onCancel, onRetry,
        onSkip, onDone, composer, flags);
    return Unit.INSTANCE;
  }
}
