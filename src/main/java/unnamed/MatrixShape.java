/*
 * Content that can draw itself, and transform a rectangle, under a given Matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface MatrixShape extends Content2 {
    void drawWithMatrix(Canvas canvas, Matrix matrix, int i);

    void transformRect(RectF rectF, Matrix matrix, boolean z);
}
