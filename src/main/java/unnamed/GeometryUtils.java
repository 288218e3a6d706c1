package unnamed;

import android.graphics.PointF;

/**
 * Plane geometry for the drawn shapes (e.g. a bubble's arrow corners).
 */
public final class GeometryUtils {
    private GeometryUtils() {
    }

    /**
     * Sets {@code out} to the point {@code distance} away from {@code origin} at {@code degrees}
     * (0 points right; angles grow clockwise on screen, so 90 points down).
     */
    public static void pointAtAngle(float distance, int degrees, PointF origin, PointF out) {
        double radians = Math.toRadians(degrees);
        out.set((float) (origin.x + distance * Math.cos(radians)), (float) (origin.y + distance * Math.sin(radians)));
    }
}
