/*
 * Pairs a touch position with its pointer id, keeping multi-touch points apart.
 */
package unnamed;

import android.graphics.PointF;

public final class TouchPoint {
    public final PointF point;
    public final int pointerId;

    public TouchPoint(PointF pointF, int i) {
        this.point = pointF;
        this.pointerId = i;
    }
}
