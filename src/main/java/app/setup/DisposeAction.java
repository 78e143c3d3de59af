/*
 * Undoes an earlier registration, with kind choosing which one. Kinds 0 to 4 remove a lifecycle
 * observer from a LifecycleOwner, and kind 5 hands an observer to observerList.a.n. Kind 6
 * releases a shared view listener holder, and kinds 7 and 8 unregister component callbacks from
 * the application context. Any other kind adds argument to receiver's c collection. receiver and
 * argument must match the casts of the chosen kind, or disposal throws ClassCastException.
 */
package app.setup;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

/** Disposal actions for effects; {@link #kind} selects what is released. */
public final class DisposeAction implements l0.g0 {
  public final int kind;
  public final Object receiver;
  public final Object argument;

  public DisposeAction(int kind, Object receiver, Object argument) {
    this.kind = kind;
    this.receiver = receiver;
    this.argument = argument;
  }

  @Override
  public final void a() {
    Object argument = this.argument;
    Object receiver = this.receiver;
    switch (kind) {
      case 0:
        ((LifecycleOwner) receiver).getLifecycle().removeObserver((PermissionRefreshObserver) argument);
        return;
      case 1:
        ((LifecycleOwner) receiver).getLifecycle().removeObserver((PermissionStateObserver) argument);
        return;
      // Kinds 1 and 2 perform the same removal.
      case 2:
        ((LifecycleOwner) receiver).getLifecycle().removeObserver((PermissionStateObserver) argument);
        return;
      case 3:
        ((LifecycleOwner) receiver).getLifecycle().removeObserver((LifecycleStateObserver) argument);
        return;
      case 4:
        ((LifecycleOwner) receiver).getLifecycle().removeObserver((ResumeObserver) argument);
        return;
      case 5:
        {
          r.f0_2 observerList = (r.f0_2) receiver;
          r.c0_2 observeForeverObserver = (r.c0_2) argument;
          observerList.a.n(observeForeverObserver);
          return;
        }
      case 6:
        {
          w.q0_2 insetsHolder = (w.q0_2) receiver;
          View view = (View) argument;
          // Only the last user detaches the listeners from the view.
          if (--insetsHolder.t == 0) {
            // With t at 1 the decrement reaches 0 and this block runs; with t at 3 it leaves 2,
            // and the view keeps its listeners.
            int[] ids = m3.b0_2.a;
            m3.u_2.l(view, null);
            m3.b0_2.i(view, null);
            // The attach-state listener held in u is removed after the two calls that set null on
            // the view.
            view.removeOnAttachStateChangeListener(insetsHolder.u);
          }
          return;
        }
      case 7:
        ((Context) receiver).getApplicationContext().unregisterComponentCallbacks((w1.g0) argument);
        return;
      case 8:
        ((Context) receiver).getApplicationContext().unregisterComponentCallbacks((w1.h0_2) argument);
        return;
      // Unlike every other kind, this one adds to a collection rather than removing a
      // registration.
      default:
        {
          ((y.m0_2) receiver).c.add(argument);
          return;
        }
    }
  }
}
