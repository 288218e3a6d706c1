/*
 * Animates between two matrices by interpolating each of their nine values linearly. The arrays
 * and the result matrix are reused, so each call overwrites the Matrix returned before.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public class MatrixEvaluator implements TypeEvaluator {
  public final float[] startValues = new float[9];
  public final float[] endValues = new float[9];
  public final Matrix tempMatrix = new Matrix();

  @Override
  public Object evaluate(float fraction, Object start, Object end) {
    Matrix startMatrix = (Matrix) start;
    Matrix endMatrix = (Matrix) end;
    startMatrix.getValues(this.startValues);
    endMatrix.getValues(this.endValues);
    for (int i = 0; i < 9; i++) {
      float[] fArr = this.endValues;
      // Start 1, end 3 and fraction 0.25 give (3 - 1) * 0.25 + 1 = 1.5, written over the end
      // array.
      fArr[i] = ((fArr[i] - this.startValues[i]) * fraction) + this.startValues[i];
    }
    this.tempMatrix.setValues(this.endValues);
    return this.tempMatrix;
  }
}
