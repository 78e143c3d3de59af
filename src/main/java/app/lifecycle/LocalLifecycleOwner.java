package app.lifecycle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Default factory for the lifecycle owner local; fails when nothing was provided.
public final class LocalLifecycleOwner extends Lambda implements Function0 {
  /**
   * Single shared default; the arity of 0 matches the no-argument invoke.
   */
  public static final LocalLifecycleOwner Missing = new LocalLifecycleOwner(0);

  @Override
  public final Object invoke() {
    throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
  }

  public LocalLifecycleOwner(int arity) {
    super(arity);
  }
}
