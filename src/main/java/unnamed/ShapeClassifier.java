/*
 * Classifies a freehand path as an arrow, line, rectangle, oval or nothing by comparing fit
 * scores. A small arrow template is scored against the path at 36 rotations, and the best rotation
 * may be swapped for the opposite one. The winner then competes with the analyzer's best rectangle
 * and oval fits. The top score wins unless its start or end overlap exceeds 0.5, which gives NONE.
 * The result carries the shape and, on some branches, an angle and size.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;

public class ShapeClassifier {
    public ShapeResult classifyShape(Path srcPath) {
        ShapeResult resultShape = new ShapeResult();
        PathAnalyzer analyzer = new PathAnalyzer(srcPath);
        ShapeCandidate oval = analyzer.find(ShapeType.OVAL);
        // The analyzer's path, read after the oval search, is the target that every rotated
        // template is measured against.
        Path path = analyzer.path;
        ArrayList<ShapeCandidate> candidates = new ArrayList<>();

        // Sample arrow from (0, 14) with its head at (28, 14)
        PointF top = new PointF(0f, 14f);
        PointF center = new PointF(28f, 14f);
        float angle = GeometryUtils.angleBetween(center.x,center.y,top.x,top.y);
        // The two head barbs are 9 units long, placed at the shaft angle plus 225 and plus 135
        // degrees around the head point.
        PointF mPointFirstPoint = GeometryUtils.polarPoint(9, angle + 225, center);
        PointF mPointSecondPoint = GeometryUtils.polarPoint(9, angle + 135, center);
        Path arrow = new Path();
        arrow.moveTo(top.x, top.y);
        arrow.lineTo(center.x, center.y);
        arrow.moveTo(mPointFirstPoint.x, mPointFirstPoint.y);
        arrow.lineTo(center.x, center.y);
        arrow.lineTo(mPointSecondPoint.x, mPointSecondPoint.y);

        // evaluate rotations of sample arrow at 10 degree intervals
        for (int i = 0; i < 360; i += 10) {
            Path r = PathRotator.rotate(arrow, i);
            ShapeCandidate nextArrow = analyzer.measure(r, path);
            // Candidates are added in rotation order, so a candidate's index is its angle divided
            // by 10, which the opposite-direction lookup below relies on.
            nextArrow.angle = i;
            candidates.add(nextArrow);
        }

        // candidate arrow with the highest score
        ShapeCandidate candidate = Collections.max(candidates);

        // Swaps only for angles outside 0–20, 160–200 and 340–360, and only when the side from
        // endX versus startX (BOTTOM if endX is greater, else TOP) is BOTTOM above 180 or TOP
        // below 180.
        if((candidate.angle < 0 || candidate.angle > 20)
                && (candidate.angle > 360 || candidate.angle < 340)
                && (candidate.angle < 160 || candidate.angle > 200)
                && !(candidate.angle > 180 && (candidate.endX > candidate.startX ? ShapeCandidate.Side.BOTTOM : ShapeCandidate.Side.TOP) == ShapeCandidate.Side.TOP)
                && !(candidate.angle < 180 && (candidate.endX > candidate.startX ? ShapeCandidate.Side.BOTTOM : ShapeCandidate.Side.TOP) == ShapeCandidate.Side.BOTTOM)) {
            // use the rotation pointing the opposite way
            if (candidate.angle < 180) {
                // For example, 70 maps to index (70 + 180) / 10 = 25, the 250 rotation; 290 maps
                // to index 11, the 110 rotation.
                candidate = candidates.get((candidate.angle + 180) / 10);
            } else {
                candidate = candidates.get((candidate.angle - 180) / 10);
            }

            analyzer.recycle(candidates);
        }

        ShapeCandidate rect = analyzer.find(ShapeType.RECT);

        // The arrow must strictly beat both fits; a tie falls through to the rectangle-versus-oval
        // test, where a tie goes to the oval.
        if (candidate.score > rect.score && candidate.score > oval.score) {
            if (candidate.overlapStart > 0.5F || candidate.overlapEnd > 0.5F) {
                // arrows with overlapping ends are rejected
                resultShape.shape = ShapeType.NONE;
            } else {
                // Only candidates shorter than 100 are kept. If start and end lie within 10 on
                // both axes, the result is LINE: start (0,0) and end (5,8) give LINE, while end
                // (30,8) gives ARROW.
                if (candidate.length < 100) {
                    if (Math.abs(candidate.startX - candidate.endX) < 10 && Math.abs(candidate.endY - candidate.startY) < 10) {
                        resultShape.shape = ShapeType.LINE;
                    } else {
                        resultShape.shape = ShapeType.ARROW;
                    }
                    resultShape.angle = candidate.angle;
                } else {
                    resultShape.shape = ShapeType.NONE;
                }
            }
        } else if (rect.score > oval.score) {
            if (rect.overlapStart > 0.5F || rect.overlapEnd > 0.5F) {
                resultShape.shape = ShapeType.NONE;
            } else {
                resultShape.shape = ShapeType.RECT;
                resultShape.angle = rect.angle;
                resultShape.size = rect.size;
            }
        } else {
            if (oval.overlapStart > 0.5F || oval.overlapEnd > 0.5F) {
                resultShape.shape = ShapeType.NONE;
            } else {
                resultShape.shape = ShapeType.OVAL;
                resultShape.angle = oval.angle;
                resultShape.size = oval.size;
            }
        }
        return resultShape;
    }

    /**
     * Every branch above sets shape. angle and size keep their default 0 where they are not set,
     * such as for NONE, and lines and arrows get no size.
     */
    public static class ShapeResult {
        public @Nullable
        ShapeType shape;
        public int angle;
        public float size;
    }

}
