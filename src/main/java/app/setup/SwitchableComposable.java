package app.setup;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Button content lambdas; {@link #kind} selects which label and modifier are used. */
public final class SwitchableComposable implements Function2 {
  public final int kind;
  public final Function0 onClick;

  public SwitchableComposable(Function0 onClick, int kind) {
    this.kind = kind;
    this.onClick = onClick;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    // kind 0 draws NotificationScreensKt.cancelButtonContent, kind 1 draws linked content with a click
    // modifier, and any other kind draws plain content.
    switch (kind) {
      case 0:
        {
          l0.p_2 composer = (l0.p_2) composerArg;
          // When the low two bits of changedArg equal 2 and composer.x() holds, only composer.L() runs
          // and no button is emitted. For example, changedArg = 6 (binary 110) gives 2.
          if ((((Integer) changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.L();
          } else {
            t0.a_2 content = NotificationScreensKt.cancelButtonContent;
            i0.z0_2.g(onClick, null, false, null, null, null, content, composer, 805306368, 510);
          }
          return Unit.INSTANCE;
        }
      case 1:
        {
          l0.p_2 composer = (l0.p_2) composerArg;
          if ((((Integer) changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.L();
          } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            // The ActionRunner is rebuilt only when the context changed or the slot still holds
            // l0.l_2.a. Otherwise the remembered one is reused.
            boolean contextChanged = composer.h(context);
            Object remembered = composer.G();
            if (contextChanged || remembered == l0.l_2.a) {
              remembered = new ActionRunner(context, 9);
              composer.Z(remembered);
            }
            Function0 onObscuredTouch = (Function0) remembered;
            MultiFunctionLambda touchHandler = new MultiFunctionLambda(1, onObscuredTouch);
            p1.r_2 touchFilter = new p1.r_2(touchHandler);
            x0.g_2 modifier = new x0.g_2(touchFilter);
            // The last argument is 508 here and 510 in the other branches. The two values differ
            // only in the bit worth 2.
            i0.z0_2.g(onClick, modifier, false, null, null, null, app.send.compose.ComposeStyles.sendButtonContent, composer, 805306368, 508);
          }
          return Unit.INSTANCE;
        }
      default:
        {
          l0.p_2 composer = (l0.p_2) composerArg;
          if ((((Integer) changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.L();
          } else {
            i0.z0_2.g(onClick, null, false, null, null, null, app.send.compose.ComposeStyles.cancelButtonContent, composer, 805306368, 510);
          }
          return Unit.INSTANCE;
        }
    }
  }
}
