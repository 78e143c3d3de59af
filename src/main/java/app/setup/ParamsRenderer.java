package app.setup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposition entry that re-invokes the action button with the captured arguments. */
public final class ParamsRenderer implements Function2 {
  public final OnboardingStep style;
  public final boolean selected;
  public final boolean enabled;
  public final Function0 onClick;
  public final x0.l_2 modifier;
  public final Function0 onIdle;
  public final Function0 onError;
  public final Function0 onCancel;
  public final Function0 onRetry;
  public final Function0 onModify;
  public final Function0 onDone;
  public final int defaultFlags;

  /**
   * changedFlags is accepted but not stored, because invoke always uses l0.d_2.Q(24577). Only
   * defaultFlags is kept and passed through.
   */
  public ParamsRenderer(OnboardingStep style, boolean selected, boolean enabled, Function0 onClick, x0.l_2 modifier,
      Function0 onIdle, Function0 onError, Function0 onCancel, Function0 onRetry, Function0 onModify,
      Function0 onDone, int changedFlags, int defaultFlags) {
    this.style = style;
    this.selected = selected;
    this.enabled = enabled;
    this.onClick = onClick;
    this.modifier = modifier;
    this.onIdle = onIdle;
    this.onError = onError;
    this.onCancel = onCancel;
    this.onRetry = onRetry;
    this.onModify = onModify;
    this.onDone = onDone;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(Object arg1, Object arg2) {
    l0.p_2 composer = (l0.p_2) arg1;
    ((Integer) arg2).getClass();
    // 24577 is 0x6001, which has bits 0, 13 and 14 set.
    int flags = l0.d_2.Q(24577);
    int defaults = l0.d_2.Q(this.defaultFlags);
    OnboardingComponents.bottomBar(style, selected, enabled, onClick, modifier, this.onIdle, onError, onCancel, onRetry,
        onModify, onDone, composer, flags, defaults);
    return Unit.INSTANCE;
  }
}
