/*
 * Builds the send confirmation screen. It makes a preview of the text, with pattern matches
 * replaced and length capped, and stores it in the composer. It then passes the preview, the
 * package name and the confirm and cancel callbacks to z0_2.a. WindowEffect finds the window
 * behind the current view and registers a CallbackAction for it.
 */
package app.send.compose;

import app.setup.ActionLambda;
import app.setup.CallbackAction;
import app.setup.ContentLambda;
import app.setup.SendToDialogContent;
import app.setup.SwitchableComposable;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.internal.Intrinsics;
import d7.s_2;

import i0.z0_2;

import java.util.regex.Pattern;

import l0.l_2;
import l0.o1_2;
import l0.p_2;

import outline.n_2;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;

public abstract class SendPreviewKt {

    public static final s_2 replacementPattern = new s_2(1);

    public static final void SendPreviewScreen(String packageName, String text, Function0 onConfirm, Function0 onCancel, p_2 composer, int changed) {
        composer.R(-849272397);
        // Each argument contributes one of two bits: packageName 4 or 2, text 32 or 16, onConfirm
        // 256 or 128, onCancel 2048 or 1024; these are ORed onto the caller's changed.
        int dirty = changed | (composer.f(packageName) ? 4 : 2) |
                (composer.f(text) ? 32 : 16) |
                (composer.h(onConfirm) ? 256 : 128) |
                (composer.h(onCancel) ? 2048 : 1024);
        // Masking with 1171 and comparing to 1170 needs bits 2, 16, 128 and 1024 set and bit 1
        // clear before composer.x() is consulted.
        if (((dirty & 1171) == 1170) && composer.x()) {
            composer.L();
        } else {
            // This is 1 only when bit 32 is set and bits 16 and 64 are clear.
            int textChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object cached = composer.G();
            if (textChanged != 0 || cached == l_2.a) {
                s_2 pattern = SendPreviewKt.replacementPattern;
                pattern.getClass();
                // Every pattern match becomes U+FFFD before the length check, so the cap measures
                // the replaced string.
                String replaced = ((Pattern) pattern.e).matcher(text).replaceAll("\ufffd");
                Intrinsics.checkNotNullExpressionValue(replaced, "replaceAll(...)");
                int length = replaced.length();
                int limit = 32768;
                // Up to 32768 chars the whole string is kept with hiddenChars 0. For 40000 BMP
                // chars the first 32768 are kept and hiddenChars is 7232. A split pair counts once
                // among the hidden code points.
                if (length <= 32768) {
                    cached = new SendPreview(replaced, 0);
                } else {
                    // Do not cut a surrogate pair in half.
                    if (Character.isHighSurrogate(replaced.charAt(32767))) {
                        limit = 32767;
                    }
                    cached = new SendPreview(StringsKt.take(replaced, limit), replaced.codePointCount(limit, replaced.length()));
                }
                composer.Z(cached);
            }
            SendPreview preview = (SendPreview) cached;

            // Screen height in dp times 0.35, e.g. 800 dp gives 280.0, passed to
            // PreviewTextContent as its height.
            float maxHeight = ((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).screenHeightDp * 0.35F;
            // The last argument shifts dirty right by 9 and keeps bits 2, 4 and 8, so onCancel's
            // 1024 or 2048 bit lands at 2 or 4, matching its place as the first argument; e.g.
            // 2048 becomes 4.
            z0_2.a(
                    onCancel,
                    t0.f_2.b(504534523, new SwitchableComposable(onConfirm, 1), composer),
                    null,
                    t0.f_2.b(-1283335299, new SwitchableComposable(onCancel, 2), composer),
                    t0.f_2.b(1223762175, new SendToDialogContent(packageName), composer),
                    t0.f_2.b(329827264, new PreviewTextContent(preview, maxHeight), composer),
                    null,
                    0L,
                    0L,
                    0L,
                    0L,
                    0.0F,
                    null,
                    composer,
                    dirty >> 9 & 0xe | 0x1b0c30);
        }
        o1_2 scope = composer.r();
        if (scope != null) {
            // Built from the original changed rather than dirty, with the same four arguments.
            scope.d = new ActionLambda(packageName, text, onConfirm, onCancel, changed);
        }
    }

    public static final void WindowEffect(int changed, p_2 composer) {
        composer.R(727350603);
        if (changed == 0 && composer.x()) {
            composer.L();
        } else {
            // A window is found only when the view's parent is an n_2; otherwise window stays
            // null, and the CallbackAction is built with null.
            ViewParent parent = ((View) composer.k(AndroidCompositionLocals_androidKt.f)).getParent();
            boolean isWindowProvider = parent instanceof n_2;
            Window window = null;
            n_2 windowProvider;
            if (isWindowProvider) {
                windowProvider = (n_2) parent;
            } else {
                windowProvider = null;
            }
            if (windowProvider != null) {
                window = ((r2.l_2) windowProvider).l;
            }
            boolean windowChanged = composer.h(window);
            Object effect = composer.G();
            // A new CallbackAction(5, window) replaces the stored one when composer.h(window)
            // returns true or when the stored value is l_2.a.
            if (windowChanged || effect == l_2.a) {
                effect = new CallbackAction(5, window);
                composer.Z(effect);
            }
            l0.d_2.f((Function0) effect, composer);
        }
        o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ContentLambda(changed, 14);
        }
    }
}
