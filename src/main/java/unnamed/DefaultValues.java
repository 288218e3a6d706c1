/*
 * Interface fields are implicitly public static final, so each constant is one object shared by
 * every class that reads it.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PointF;

public interface DefaultValues {
    Float zeroFloat = 0.0f;
    /**
     * defaultAlpha and defaultScale both point at the zeroFloat object, so all three are 0.0f.
     */
    Float defaultAlpha = zeroFloat;
    Float defaultScale = defaultAlpha;
    ColorFilter defaultColorFilter = new ColorFilter();
    Integer[] emptyIntegerArray = new Integer[0];
    Float eightFloat = 8.0f;
    Float elevenFloat = 11.0f;
    Integer FOUR = 4;
    Float fourFloat = 4.0f;
    Float fourteenFloat = 14.0f;
    MatrixHolder matrixHolder = new MatrixHolder();
    Integer ONE = 1;
    Float oneFloat = 1.0f;
    /**
     * final fixes only the reference: PointF has public mutable x and y, so a write through any of
     * these points is seen by every reader.
     */
    PointF pointA = new PointF();
    PointF pointB = new PointF();
    PointF pointC = new PointF();
    PointF pointD = new PointF();
    PointF pointE = new PointF();
    Float sevenFloat = 7.0f;
    Float sixFloat = 6.0f;
    Float tenFloat = 10.0f;
    Integer THREE = 3;
    Float threeFloat = 3.0f;
    Float thirteenFloat = 13.0f;
    Float twelveFloat = 12.0f;
    Float twelvePointOneFloat = 12.1f;
    Integer TWO = 2;
    Float twoFloat = 2.0f;
    Float fiveFloat = 5.0f;
    Float nineFloat = 9.0f;
}
