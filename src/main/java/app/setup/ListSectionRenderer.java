/*
 * Renders one of three pieces of pairing content, with kind fixed by the constructor used. Kind 0
 * builds a layout node and places SetupScreens.phaseStatus inside it. Kind 1 calls phaseStatus
 * directly as a replay entry. Kind 2 shows a button that depends on the pairing phase, or shows
 * nothing. payload holds the device list for kinds 0 and 1 and the retry callback for kind 2,
 * while onSelect holds the selection or confirm callback.
 */
package app.setup;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.pairing2.PairingCodeShown;
import app.pairing2.PairingError;
import app.pairing2.PairingFailed;
import app.pairing2.PairingPhase;
import app.pairing2.PairingRejected;
import kotlin.jvm.internal.Intrinsics;
import b.ExceptionFactory;

/** Device list content and pairing action buttons; {@link #kind} selects which is rendered. */
public final class ListSectionRenderer implements Function2 {
  public final int kind;
  public final PairingPhase phase;
  public final Function1 onSelect;
  public final Object payload;

  /**
   * kind 2 keeps the retry callback in payload and onConfirm in onSelect, used only when the phase
   * is PairingCodeShown.
   */
  public ListSectionRenderer(PairingPhase phase, Function1 onConfirm, Function0 onRetry) {
    kind = 2;
    this.phase = phase;
    this.onSelect = onConfirm;
    this.payload = onRetry;
  }

  @Override
  public final Object invoke(Object arg1, Object arg2) {
    switch (kind) {
      case 0:
        {
          List devices = (List) this.payload;
          l0.p_2 composer = (l0.p_2) arg1;
          // When the low two bits of arg2 equal 2 and composer.x() is true, only composer.L()
          // runs. With arg2 = 6 the bits are 2; with arg2 = 7 they are 3, and the content is
          // emitted.
          if ((((Integer) arg2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
          } else {
            x0.l_2 scrolled = r2.h_2.q0(x0.i.a, r2.h_2.g0(composer));
            w.s_2 measurePolicy = w.q_2.a(w.i.g(12), x0.a_2.o, composer, 6);
            int keyHash = composer.P;
            l0.j1_2 locals = composer.m();
            x0.l_2 modifier = x0.m_2.b(composer, scrolled);
            v1.j_2.c.getClass();
            v1.n_2 nodeFactory = v1.i.b;
            // The order is T, then node creation or reuse, the N calls setting policy, locals, key
            // hash and modifier, then the phaseStatus child, and finally p(true). The child must
            // stay between the setup and p(true).
            composer.T();
            if (composer.O) {
              composer.l(nodeFactory);
            } else {
              composer.c0();
            }
            l0.d_2.N(v1.i.e, measurePolicy, composer);
            l0.d_2.N(v1.i.d, locals, composer);
            v1.h_2 keyHashSetter = v1.i.f;
            // The key hash is written when composer.O is true or when composer.G() returns a value
            // different from keyHash.
            if (composer.O || !Intrinsics.areEqual(composer.G(), keyHash)) {
              ExceptionFactory.updateNode(keyHash, composer, keyHash, keyHashSetter);
            }
            l0.d_2.N(v1.i.c, modifier, composer);
            // This branch passes 0 as the last argument, whereas kind 1 passes l0.d_2.Q(1).
            SetupScreens.phaseStatus(this.phase, devices, this.onSelect, composer, 0);
            composer.p(true);
          }
          return Unit.INSTANCE;
        }
      case 1:
        {
          List devices = (List) this.payload;
          l0.p_2 composer = (l0.p_2) arg1;
          ((Integer) arg2).getClass();
          // The caller's int is not read, so every replay gets the same flag value.
          int flags = l0.d_2.Q(1);
          SetupScreens.phaseStatus(this.phase, devices, this.onSelect, composer, flags);
          return Unit.INSTANCE;
        }
      default:
        {
          Function0 onRetry = (Function0) this.payload;
          l0.p_2 composer = (l0.p_2) arg1;
          if ((((Integer) arg2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
          } else {
            PairingPhase phase = this.phase;
            // Only PairingCodeShown gets the confirm button. PairingFailed, PairingRejected and
            // PairingError get the retry button, and every other phase gets neither.
            if (phase instanceof PairingCodeShown) {
              composer.Q(-2074702712);
              Function1 onConfirm = this.onSelect;
              // The non-short-circuit | makes both checks run. A new PhaseAction is stored when
              // onConfirm or phase changed, or when G returns l0.l_2.a.
              boolean changed = composer.f(onConfirm) | composer.f(phase);
              Object remembered = composer.G();
              if (changed || remembered == l0.l_2.a) {
                remembered = new PhaseAction(1, onConfirm, phase);
                composer.Z(remembered);
              }
              i0.z0_2.g((Function0) remembered, null, false, null, null, null, NotificationScreensKt.codesMatchButtonContent, composer,
                  805306368, 510);
              composer.p(false);
            } else if (!(phase instanceof PairingFailed) && !(phase instanceof PairingRejected)
                && !(phase instanceof PairingError)) {
              // This branch draws nothing, but it still calls Q with its own constant and then
              // p(false), following the same call pattern as the two button branches.
              composer.Q(-2074692323);
              composer.p(false);
            } else {
              composer.Q(-2074694584);
              i0.z0_2.g(onRetry, null, false, null, null, null, NotificationScreensKt.pairingRetryButtonContent, composer, 805306368,
                  510);
              composer.p(false);
            }
          }
          return Unit.INSTANCE;
        }
    }
  }

  /**
   * Kind 0 constructor, which places devices in payload.
   */
  public ListSectionRenderer(PairingPhase phase, List devices, Function1 onSelect) {
    kind = 0;
    this.phase = phase;
    this.payload = devices;
    this.onSelect = onSelect;
  }

  /**
   * The int is not stored; kind 1 in invoke uses l0.d_2.Q(1) instead.
   */
  public ListSectionRenderer(PairingPhase phase, List devices, Function1 onSelect, int changed) {
    kind = 1;
    this.phase = phase;
    this.payload = devices;
    this.onSelect = onSelect;
  }
}
