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

    public FloatArrayInterpolator(float[] values) {
        this.values = values;
        // Width of one segment in input units. For example, 5 values give a step of 1/4 = 0.25.
        this.step = 1.0f / (values.length - 1);
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        // Picks the segment index and clamps it to length-2, so segment+1 stays in range. For
        // example, with 5 values and input = 0.6, (int) 2.4 = 2.
        int segment = Math.min((int) ((this.values.length - 1) * input), this.values.length - 2);
        float segmentStart = this.step * segment;
        // Position inside the segment, from 0 to 1. For example, (0.6 - 0.5) / 0.25 = 0.4.
        float position = (input - segmentStart) / this.step;
        float startValue = this.values[segment];
        return ExceptionFactory.lerp(this.values[segment + 1], startValue, position, startValue);
    }
}
