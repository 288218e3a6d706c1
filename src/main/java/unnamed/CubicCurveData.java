package unnamed;

import android.graphics.PointF;

import androidx.annotation.RestrictTo;

/**
 * Control points and vertex of one cubic bezier curve segment.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class CubicCurveData {
  public final PointF controlPoint1;
  public final PointF controlPoint2;
  public final PointF vertex;

  public CubicCurveData() {
    // Fresh points let each instance be updated in place without affecting another.
    controlPoint1 = new PointF();
    controlPoint2 = new PointF();
    vertex = new PointF();
  }

  /**
   * @param controlPoint1 The control point for the curve coming into this vertex.
   * @param controlPoint2 The control point for the curve going out of the vertex.
   * @param vertex The vertex.
   */
  public CubicCurveData(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
    // Points are stored by reference, not copied, so later changes to the caller's PointF objects
    // show here.
    this.controlPoint1 = controlPoint1;
    this.controlPoint2 = controlPoint2;
    this.vertex = vertex;
  }
}
