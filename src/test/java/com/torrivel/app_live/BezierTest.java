/*
 * Checks CubicBezierInterpolator against its own xValues and yValues tables rather than fixed
 * numbers, so the test holds for whatever samples the platform produces.
 */
package com.torrivel.app_live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.anim.bezier.CubicBezierInterpolator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The curve's samples come from the platform's PathMeasure (a straight line under Robolectric's
 * legacy graphics, the mode that runs on every machine here); what the class itself computes is
 * the lookup between its samples and the clamping, checked against its own table.
 */
@RunWith(RobolectricTestRunner.class)
public class BezierTest {

    @Test
    public void interpolatesBetweenTheCurvesSamplesAndClampsOutsideZeroToOne() {
        CubicBezierInterpolator ease = new CubicBezierInterpolator(0.25f, 0.1f, 0.25f, 1f);
        float[] xs = ease.xValues;
        float[] ys = ease.yValues;
        assertEquals(0f, xs[0], 1e-4f);
        assertEquals(1f, ys[ys.length - 1], 1e-4f);
        // Steps through about seven samples. At each one, a midpoint x, such as 0.25 between
        // samples at 0.2 and 0.3, must give the mean of their ys, which shows straight-line
        // interpolation between samples. A sample's own x must give its y.
        for (int i = 1; i < xs.length; i += xs.length / 7) {
            float x = (xs[i - 1] + xs[i]) / 2;
            assertTrue(xs[i] > xs[i - 1]);
            assertEquals("x = " + x, (ys[i - 1] + ys[i]) / 2, ease.getInterpolation(x), 1e-4f);
            assertEquals(ys[i], ease.getInterpolation(xs[i]), 1e-4f);
        }
        // Zero tolerance: inputs at or beyond the ends must clamp to exactly 0 and 1.
        assertEquals(0f, ease.getInterpolation(0f), 0f);
        assertEquals(0f, ease.getInterpolation(-0.5f), 0f);
        assertEquals(1f, ease.getInterpolation(1f), 0f);
        assertEquals(1f, ease.getInterpolation(1.5f), 0f);
    }
}
