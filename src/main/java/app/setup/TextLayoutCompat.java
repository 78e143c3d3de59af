/*
 * Static one-line wrappers around newer platform text layout and package manager calls. Each one
 * passes its arguments straight through, so any platform version guard has to sit in the caller.
 */
package app.setup;

import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

// Thin wrappers around newer platform text and package manager calls.
public abstract class TextLayoutCompat {
    public static PackageManager.ResolveInfoFlags zeroResolveFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static BoringLayout.Metrics boringMetrics(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirection) {
        // Passes true for useFallbackLineSpacing and null for the metrics to reuse, so a new
        // Metrics object comes back when the text is boring and null otherwise.
        return BoringLayout.isBoring(charSequence, textPaint, textDirection, true, null);
    }

    public static BoringLayout buildWrappedBoringLayout(CharSequence charSequence, TextPaint textPaint, int width, Layout.Alignment alignment, float spacingMult, float spacingAdd, BoringLayout.Metrics metrics, boolean includePad, boolean useFallbackLineSpacing, TextUtils.TruncateAt truncateAt, int ellipsizedWidth) {
        // The parameters arrive with useFallbackLineSpacing before truncateAt, but the constructor
        // takes it last, so the order is rearranged here.
        return new BoringLayout(charSequence, textPaint, width, alignment, spacingMult, spacingAdd, metrics, includePad, truncateAt, ellipsizedWidth, useFallbackLineSpacing);
    }

    public static void applyLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig config) {
        builder.setLineBreakConfig(config);
    }
}
