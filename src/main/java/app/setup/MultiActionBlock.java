/*
 * Runs one of seven two-argument actions chosen by kind, with target cast to whatever type that
 * kind needs. Kinds 0 and 1 emit text: a title for the pairing phase, and a row with a device name
 * and signal label. Kinds 2 to 4 replay a single composable with target. Kind 5 stores a new
 * battery state on the session coordinator and launches a session task. Any other kind folds one
 * coroutine context element into a count and checks that a flow collector receives emissions only
 * from its own coroutine.
 */
package app.setup;

import app.mellan.companion.app.MellanApplication;
import app.ble.DiscoveredDevice;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.pairing2.PairingAuthenticating;
import app.pairing2.PairingAwaitingConfirmation;
import app.pairing2.PairingCodeShown;
import app.pairing2.PairingError;
import app.pairing2.PairingFailed;
import app.pairing2.PairingPhase;
import app.pairing2.PairingRejected;
import app.proto.messages.BatteryState;
import app.auth.SessionCoordinator;
import settings.AppSettings;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.flow.internal.SafeCollector;
import b.ExceptionFactory;

/** Two-argument callbacks shared by several call sites; {@link #kind} selects the behaviour. */
public final class MultiActionBlock implements Function2 {
  public final int kind;
  public final Object target;

  /**
   * The first int is not stored, so this constructor builds the same state as the two-argument
   * one.
   */
  public MultiActionBlock(int unused, int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(Object arg1, Object arg2) {
    // Read only by the default branch, where it ends as the job at which the walk below stops.
    Job parentJob = null;
    Object target = this.target;
    switch (kind) {
      case 0:
        {
          PairingPhase phase = (PairingPhase) target;
          l0.p_2 composer = (l0.p_2) arg1;
          if ((((Integer) arg2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
          } else {
            // PairingCodeShown or PairingAwaitingConfirmation give Verify the codes match, and
            // PairingAuthenticating gives Authenticating. PairingFailed, PairingRejected or
            // PairingError give Pairing failed. Any other phase gives Pair with a Mac.
            i0.n1_2.b(!(phase instanceof PairingCodeShown) && !(phase instanceof PairingAwaitingConfirmation)
                ? phase instanceof PairingAuthenticating ? "Authenticating"
                : !(phase instanceof PairingFailed) && !(phase instanceof PairingRejected) && !(phase instanceof PairingError)
                ? "Pair with a Mac" : "Pairing failed" : "Verify the codes match", null, 0L, 0L, 0L,
                null, 0L, 0, false, 0, 0, null, composer, 0, 131070);
          }
          return Unit.INSTANCE;
        }
      case 1:
        {
          DiscoveredDevice device = (DiscoveredDevice) target;
          l0.p_2 composer = (l0.p_2) arg1;
          if ((((Integer) arg2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
          } else {
            x0.l_2 padded = androidx.compose.foundation.layout.b_2.d(x0.i.a, 16, 12);
            w.s_2 measurePolicy = w.q_2.a(w.i.c, x0.a_2.o, composer, 0);
            int keyHash = composer.P;
            l0.j1_2 locals = composer.m();
            x0.l_2 modifier = x0.m_2.b(composer, padded);
            v1.j_2.c.getClass();
            v1.n_2 nodeFactory = v1.i.b;
            composer.T();
            if (composer.O) {
              composer.l(nodeFactory);
            } else {
              composer.c0();
            }
            l0.d_2.N(v1.i.e, measurePolicy, composer);
            l0.d_2.N(v1.i.d, locals, composer);
            v1.h_2 keyHashSetter = v1.i.f;
            // The key hash is written when composer.O is true or when composer.G() differs from
            // keyHash.
            if (composer.O || !Intrinsics.areEqual(composer.G(), keyHash)) {
              ExceptionFactory.updateNode(keyHash, composer, keyHash, keyHashSetter);
            }
            l0.d_2.N(v1.i.c, modifier, composer);
            String name = device.name;
            l0.m2_2 typographyLocal = i0.s1.a;
            i0.n1_2.b(name, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((i0.r1_2) composer.k(typographyLocal)).j,
                composer, 0, 65534);
            // Signal bands are -60 and above for Strong signal, -80 through -61 for Nearby, and
            // below -80 for Far. For example, rssi -70 gives Nearby · -70 dBm, and rssi -80 still
            // gives Nearby.
            int rssi = device.rssi;
            String label = (rssi >= -60 ? "Strong signal" : rssi >= -80 ? "Nearby" : "Far") + " \u00b7 " + rssi
                + " dBm";
            d2.c0_2 labelStyle = ((i0.r1_2) composer.k(typographyLocal)).l;
            i0.n1_2.b(label, null, ((i0.b0_2) composer.k(i0.d0_2.a)).s, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                composer, 0, 65530);
            // p(true) follows both texts and ends the sequence that began at composer.T().
            composer.p(true);
          }
          return Unit.INSTANCE;
        }
      case 2:
        {
          AppSettings settings = (AppSettings) target;
          l0.p_2 composer = (l0.p_2) arg1;
          ((Integer) arg2).getClass();
          // The caller's int is not read, so the flag value comes out the same on every call.
          NotificationScreensKt.MirroredAppsSection(settings, composer, l0.d_2.Q(1));
          break;
        }
      case 3:
        {
          j1.f_2 icon = (j1.f_2) target;
          l0.p_2 composer = (l0.p_2) arg1;
          ((Integer) arg2).getClass();
          OnboardingComponents.bigIcon(icon, composer, l0.d_2.Q(1));
          break;
        }
      case 4:
        {
          t0.a_2 content = (t0.a_2) target;
          l0.p_2 composer = (l0.p_2) arg1;
          ((Integer) arg2).getClass();
          // Passes l0.d_2.Q(7), where kinds 2 and 3 pass Q(1).
          MellanTheme.ThemedContent(content, composer, l0.d_2.Q(7));
          break;
        }
      case 5:
        {
          MellanApplication application = (MellanApplication) target;
          // In this branch arg1 and arg2 are a battery level and a charging flag, not a composer
          // and an int.
          int level = (Integer) arg1;
          boolean charging = (Boolean) arg2;
          SessionCoordinator coordinator = application.getSessionCoordinator();
          com.google.protobuf.r_2 builder = BatteryState.newBuilder();
          // builder.c() runs before each setter that writes into builder.e, and a() is called only
          // after both fields are set.
          builder.c();
          BatteryState.setLevel((BatteryState) builder.e, level);
          builder.c();
          BatteryState.setCharging((BatteryState) builder.e, charging);
          // The field is set before launch, so it already holds this state when the launched task
          // runs.
          coordinator.batteryState = (BatteryState) builder.a();
          BuildersKt.launch(coordinator.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionTask(coordinator, null, 13));
          break;
        }
      default:
        {
          SafeCollector collector = (SafeCollector) target;
          // One fold step over the emitting context: count is the running total, element is the
          // next entry, and the returned value becomes the new count.
          int count = (Integer) arg1;
          CoroutineContext.Element element = (CoroutineContext.Element) arg2;
          CoroutineContext.Key key = element.getKey();
          CoroutineContext.Element collectorElement = collector.collectContext.get(key);
          // Job elements go through the parent walk. Any other element must be the same instance
          // as the collector's, or count becomes Integer.MIN_VALUE; a matching element adds one.
          if (key == Job.Key) {
            Job collectorJob = (Job) collectorElement;
            Job job = (Job) element;
            // Walk up through scope coroutines until the collector's job or a non-scope job is reached.
            while (job != null) {
              // The walk stops at the collector's own job or at the first job that is not a
              // ScopeCoroutine. A ScopeCoroutine with no parent handle ends the loop with
              // parentJob still null.
              if (job == collectorJob || !(job instanceof ScopeCoroutine)) {
                parentJob = job;
                break;
              }
              ScopeCoroutine scopeCoroutine = (ScopeCoroutine) job;
              // The parent handle is read from the scope coroutine through m7.z0_2.e, and its
              // getParent() gives the next job up.
              ChildHandle parentHandle = (ChildHandle) m7.z0_2.e.get(scopeCoroutine);
              if (parentHandle != null) {
                job = parentHandle.getParent();
                continue;
              }
              job = null;
            }
            // A walk that ends anywhere other than collectorJob throws. When collectorJob is null
            // and the walk also ends at null, the check passes.
            if (parentJob != collectorJob) {
              throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                  + parentJob + ", expected child of " + collectorJob
                  + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                  .toString());
            }
            // A Job counts only when the collector has one; with no collector job the count stays
            // unchanged.
            if (collectorJob != null) {
              count++;
            }
          } else if (element != collectorElement) {
            // Later increments leave this negative unless more than two billion of them follow.
            count = Integer.MIN_VALUE;
          } else {
            count++;
          }
          // Returned boxed as an Integer, unlike the Unit returned by every other kind.
          return count;
        }
    }
    return Unit.INSTANCE;
  }

  public MultiActionBlock(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }
}
