/*
 * Replays one OnboardingComponents.bottomBar call with the step, two booleans, the skip callback,
 * a modifier and six more callbacks captured at construction. invoke ignores the int that comes
 * with the composer. The first flag word is derived from a fixed constant, and the second from the
 * stored changed1.
 */
package app.setup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposition entry that re-invokes the action button with the captured arguments. */
public final class ParamsRenderer implements Function2 {
  public final OnboardingStep step;
  public final boolean done;
  public final boolean needsSettings;
  public final Function0 onSkip;
  public final x0.l_2 modifier;
  public final Function0 onAllow;
  public final Function0 onOpenSettings;
  public final Function0 onGrantAccess;
  public final Function0 onPair;
  public final Function0 onContinue;
  public final Function0 onFinish;
  public final int changed1;

  /**
   * changed is accepted but not stored, because invoke always uses l0.d_2.Q(24577). Only
   * changed1 is kept and passed through.
   */
  public ParamsRenderer(OnboardingStep step, boolean done, boolean needsSettings, Function0 onSkip, x0.l_2 modifier,
      Function0 onAllow, Function0 onOpenSettings, Function0 onGrantAccess, Function0 onPair, Function0 onContinue,
      Function0 onFinish, int changed, int changed1) {
    this.step = step;
    this.done = done;
    this.needsSettings = needsSettings;
    this.onSkip = onSkip;
    this.modifier = modifier;
    this.onAllow = onAllow;
    this.onOpenSettings = onOpenSettings;
    this.onGrantAccess = onGrantAccess;
    this.onPair = onPair;
    this.onContinue = onContinue;
    this.onFinish = onFinish;
    this.changed1 = changed1;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    // A first argument that is not an l0.p_2 throws ClassCastException, and the next line throws
    // on a null or non-Integer second argument.
    l0.p_2 composer = (l0.p_2) composerArg;
    ((Integer) changedArg).getClass();
    int flags = l0.d_2.Q(24577);
    // changed1 is the only per-instance input to the flags, so two renderers that differ only in
    // changed1 pass different second flag words.
    int flags1 = l0.d_2.Q(this.changed1);
    // Argument order matches the constructor, and composer, flags and flags1 follow the captured
    // values.
    OnboardingComponents.bottomBar(step, done, needsSettings, onSkip, modifier, this.onAllow, onOpenSettings, onGrantAccess, onPair,
        onContinue, onFinish, composer, flags, flags1);
    return Unit.INSTANCE;
  }
}
