/*
 * Runs one of three single-argument actions chosen by kind, reading two operands from first and
 * second whose types depend on kind. Kind 0 launches a page scroll coroutine, kind 1 removes a
 * posted callback from a handler, and any other kind calls TetheringController.invokeWithListener
 * with the listener argument.
 */
package app.setup;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.clipboard.TetheringController;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.internal.ContextScope;

/** Single-argument callbacks shared by several call sites; {@link #kind} selects the behaviour. */
public final class DispatchingCallback implements Function1 {
  public final int kind;
  public final Object first;
  public final Object second;

  public DispatchingCallback(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke(Object arg) {
    switch (kind) {
      case 0:
        {
          ContextScope scope = (ContextScope) this.first;
          z.d_2 pager = (z.d_2) this.second;
          // Unboxing throws NullPointerException on a null argument and ClassCastException on a
          // non-Integer.
          int page = (Integer) arg;
          // launch returns at once and the scroll runs later inside scope.
          BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageScrollTask(pager, page, null, 0));
          break;
        }
      case 1:
        {
          n7.d_2 handlerContext = (n7.d_2) this.first;
          f5.c_2 block = (f5.c_2) this.second;
          Throwable cause = (Throwable) arg;
          handlerContext.f.removeCallbacks(block);
          break;
        }
      default:
        {
          Method method = (Method) this.second;
          // A null argument fails here under the name listener, before the reflective call is
          // reached.
          Intrinsics.checkNotNullParameter(arg, "listener");
          Integer zero = 0;
          TetheringController.invokeWithListener(this.first, method, zero, arg);
          break;
        }
    }
    return Unit.INSTANCE;
  }

  /**
   * Sets kind to 2, which lands in the default branch; target goes into first and the Method into
   * second, matching the casts there.
   */
  public DispatchingCallback(TetheringController controller, Object target, Method method) {
    kind = 2;
    this.first = target;
    this.second = method;
  }
}
