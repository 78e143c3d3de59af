package app.setup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Marks the given skipped flag as set and passes the next page to the callback. */
public final class IncrementAndNotify implements Function0 {
  public final int kind;
  public final Function1 goToPage;
  public final int currentPage;
  public final l0.z0_2 skipped;

  public IncrementAndNotify(Function1 goToPage, int currentPage, l0.z0_2 skipped, int kind) {
    this.kind = kind;
    this.goToPage = goToPage;
    this.currentPage = currentPage;
    this.skipped = skipped;
  }

  @Override
  public final Object invoke() {
    // Both branches are identical, so kind has no effect on behaviour.
    switch (kind) {
      case 0:
        {
          // The skipped flag is set before the callback runs, so the callback already sees true. At
          // Integer.MAX_VALUE, currentPage + 1 wraps to Integer.MIN_VALUE.
          skipped.setValue(Boolean.TRUE);
          Integer nextPage = currentPage + 1;
          goToPage.invoke(nextPage);
          break;
        }
      default:
        {
          skipped.setValue(Boolean.TRUE);
          Integer nextPage = currentPage + 1;
          goToPage.invoke(nextPage);
          break;
        }
    }
    return Unit.INSTANCE;
  }
}
