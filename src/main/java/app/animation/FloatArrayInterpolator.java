package app.animation;

import android.view.animation.Interpolator;

import b.ExceptionFactory;

/**
 * Maps a fraction in [0, 1] onto a piecewise-linear curve through evenly spaced sample values. It
 * needs at least two values, or the segment index below goes out of range.
 */
public abstract class FloatArrayInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public FloatArrayInterpolator(float[] fArr) {
        this.values = fArr;
        // Width of one segment in input units. For example, 5 values give a step of 1/4 = 0.25.
        this.step = 1.0f / (fArr.length - 1);
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        if (f >= 1.0f) {
            return 1.0f;
        }
        if (f <= 0.0f) {
            return 0.0f;
        }
        float[] fArr = this.values;
        // Picks the segment index and clamps it to length-2, so iMin+1 stays in range. For
        // example, with 5 values and f = 0.6, (int) 2.4 = 2.
        int iMin = Math.min((int) ((fArr.length - 1) * f), fArr.length - 2);
        float f2 = this.step;
        float f3 = f2 * iMin;
        // Position inside the segment, from 0 to 1. For example, (0.6 - 0.5) / 0.25 = 0.4.
        float f4 = (f - f3) / f2;
        float f5 = fArr[iMin];
        return ExceptionFactory.lerp(fArr[iMin + 1], f5, f4, f5);
    }
}
