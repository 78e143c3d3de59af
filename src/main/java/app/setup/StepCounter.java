/*
 * Hands onChange the value count minus one for kind 0 and count plus one for any other kind, where
 * count is fixed at construction.
 */
package app.setup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Passes the previous ({@code kind} 0) or next counter value to the callback. */
public final class StepCounter implements Function0 {
  public final int kind;
  public final Function1 onChange;
  public final int count;

  public StepCounter(Function1 onChange, int count, int kind) {
    this.kind = kind;
    this.onChange = onChange;
    this.count = count;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        {
          // count 0 gives -1, and Integer.MIN_VALUE wraps to Integer.MAX_VALUE; no bound is
          // checked.
          Integer previous = count - 1;
          onChange.invoke(previous);
          break;
        }
      default:
        {
          Integer next = count + 1;
          onChange.invoke(next);
          break;
        }
    }
    return Unit.INSTANCE;
  }
}
