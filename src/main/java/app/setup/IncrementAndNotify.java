package app.setup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Marks the given state as set and passes the next counter value to the callback. */
public final class IncrementAndNotify implements Function0 {
  public final int kind;
  public final Function1 action;
  public final int counter;
  public final l0.z0_2 state;

  public IncrementAndNotify(Function1 action, int counter, l0.z0_2 state, int kind) {
    this.kind = kind;
    this.action = action;
    this.counter = counter;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    // Both branches are identical, so kind has no effect on behaviour.
    switch (kind) {
      case 0:
        {
          // The state is set before the callback runs, so the callback already sees true. At
          // Integer.MAX_VALUE, counter + 1 wraps to Integer.MIN_VALUE.
          state.setValue(Boolean.TRUE);
          Integer next = counter + 1;
          action.invoke(next);
          break;
        }
      default:
        {
          state.setValue(Boolean.TRUE);
          Integer next = counter + 1;
          action.invoke(next);
          break;
        }
    }
    return Unit.INSTANCE;
  }
}
