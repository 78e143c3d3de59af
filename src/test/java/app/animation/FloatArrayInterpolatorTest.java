/*
 * Checks interpolation between table values and the handling of input outside 0 to 1.
 */
package app.animation;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class FloatArrayInterpolatorTest {
    @Test
    public void interpolatesBetweenNeighbouringValues() {
        FloatArrayInterpolator interpolator = new FloatArrayInterpolator(new float[] {0f, 0.5f, 1f, 0.5f, 0f}) {
        };
        // Five values make four steps of 0.25; 0.6 sits 0.4 of the way into the step from 1 to
        // 0.5, which gives 0.8.
        assertEquals(0.8f, interpolator.getInterpolation(0.6f), 1e-6f);
        // 1.2 gives 1 although the table ends at 0.
        assertEquals(1f, interpolator.getInterpolation(1.2f), 0f);
        assertEquals(0f, interpolator.getInterpolation(-0.1f), 0f);
    }
}
