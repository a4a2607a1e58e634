/*
 * Maps an animation's input fraction to an output fraction along a cubic Bézier curve from (0,0)
 * to (1,1) with two given control points. The constructor walks the curve once with PathMeasure
 * and stores points evenly spaced by arc length in two parallel arrays. getInterpolation then
 * answers each query by binary search over the x array and linear interpolation of y, so no curve
 * math runs per frame.
 */
package app.anim.bezier;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.animation.Interpolator;

public class CubicBezierInterpolator
        implements Interpolator {
    public final float[] xValues;
    public final float[] yValues;

    public CubicBezierInterpolator(float x1, float y1, float x2, float y2) {
        super();
        Path path = new Path();
        path.moveTo(0, 0);
        path.cubicTo(x1, y1, x2, y2, 1, 1);
        PathMeasure pathMeasure = new PathMeasure(path, false);
        float length = pathMeasure.getLength();
        // Sample the curve at fixed steps along its length into a lookup table.
        int size = (int)(length / 0.002f) + 1;
        float[] result = new float[2];
        xValues = new float[size];
        yValues = new float[size];
        for (int i = 0; i < size; i++) {
            // Distances run from 0 to the full length inclusive, so the first sample is the start
            // point and the last is the end point.
            float distance = i * length / (size - 1);
            // Only the position is needed, so the tangent output is passed as null.
            pathMeasure.getPosTan(distance, result, null);
            xValues[i] = result[0];
            yValues[i] = result[1];
        }
    }

    @Override
    public float getInterpolation(float x) {
        if (x <= 0) {
            return 0.0f;
        } else if (x >= 1) {
            return 1.0f;
        }
        // Binary search for the samples around x, then interpolate linearly between them.
        int startIndex = 0;
        int endIndex = xValues.length - 1;
        // Narrows until the two indices are adjacent; with 708 samples this takes about 10 steps.
        while (endIndex - startIndex > 1) {
            int m = (startIndex + endIndex) / 2;
            if (x < xValues[m]) {
                endIndex = m;
            }
            else {
                startIndex = m;
            }
        }
        final float xRange = xValues[endIndex] - xValues[startIndex];
        // Two samples with the same x, on a vertical stretch of the curve, would divide by zero,
        // so the start sample's y is returned.
        if (xRange == 0) {
            return yValues[startIndex];
        }
        final float tInRange = x - xValues[startIndex];
        // For example, x = 0.25 between samples at x 0.2 and 0.3 gives fraction 0.5, so the result
        // lies halfway between their y values.
        final float fraction = tInRange / xRange;
        final float startY = yValues[startIndex];
        return startY + (fraction * (yValues[endIndex] - startY));
    }
}
