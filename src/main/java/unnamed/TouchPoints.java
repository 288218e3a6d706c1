/*
 * Pairs an array of PointF touch points with an int count, both set once at construction.
 */
package unnamed;

import android.graphics.PointF;

public final class TouchPoints {
    public final PointF[] points;
    public final int count;

    public TouchPoints(final PointF[] points, final int count) {
        this.points = points;
        this.count = count;
    }
}
