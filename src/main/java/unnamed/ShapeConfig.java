/*
 * Holds a shape's transform (type, position, scale, rotation, pivot), its outline and marker point
 * lists, and three values kept within 0 to 1.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Arrays;
import java.util.List;

public class ShapeConfig {
    public float endValue;
    public final List<TouchPoints> markers;
    public float middleValue;
    public List<TouchPoint> outlines;
    public PointF position;
    public float pivotX;
    public float pivotY;
    public float rotation;
    public float scaleX;
    public float scaleY;
    public float startValue;
    public int type;

    public ShapeConfig(int type, PointF position, float scaleX, float scaleY, float rotation, float pivotX, float pivotY, TouchPoint[] outlines, TouchPoints[] markers, float startValue, float endValue, float middleValue, float ignoredValue) {
        this.type = type;
        this.position = position;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotation = rotation;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        // Arrays.asList gives fixed-size lists backed by the passed arrays, so array writes show
        // in the lists and add or remove throws.
        this.outlines = Arrays.asList(outlines);
        this.markers = Arrays.asList(markers);
        // Out-of-range values become -1 rather than being pulled into range: 0.4 stays 0.4 while
        // 1.5 and -0.2 both become -1, and NaN fails both comparisons so it also becomes -1.
        this.startValue = clamp01(startValue);
        this.endValue = clamp01(endValue);
        this.middleValue = clamp01(middleValue);
    }

    // Returns the value if it lies within [0, 1], otherwise -1.
    public static float clamp01(float f) {
        if (f >= 0.0f && f <= 1.0f) {
            return f;
        }
        return -1.0f;
    }
}
