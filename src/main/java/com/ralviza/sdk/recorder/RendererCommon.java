package com.ralviza.sdk.recorder;

import android.graphics.Matrix;

/** Matrix helpers of the recorder's GL drawing. */
public class RendererCommon {
  /**
   * Converts an android.graphics.Matrix (3x3, row-major) into the 4x4 column-major texture matrix
   * that GL drawers take, with the z axis left untouched.
   */
  public static float[] convertMatrixFromAndroidGraphicsMatrix(Matrix matrix) {
    float[] values = new float[9];
    matrix.getValues(values);
    return new float[] {
        values[0], values[3], 0, values[6],
        values[1], values[4], 0, values[7],
        0, 0, 1, 0,
        values[2], values[5], 0, values[8]};
  }
}
