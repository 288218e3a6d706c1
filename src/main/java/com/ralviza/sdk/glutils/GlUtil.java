package com.ralviza.sdk.glutils;

import android.opengl.GLES20;

/** GL helpers of the recorder's drawers. */
public class GlUtil {
  public static void checkGlError(String msg) {
    int error = GLES20.glGetError();
    if (error != GLES20.GL_NO_ERROR) {
      throw new RuntimeException(msg + ": GLES20 error: " + error);
    }
  }

  /** A new texture of the given target, linear filtering and clamped edges. */
  public static int generateTexture(int target) {
    int[] textures = new int[1];
    GLES20.glGenTextures(1, textures, 0);
    int texture = textures[0];
    GLES20.glBindTexture(target, texture);
    GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
    GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
    GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
    GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    checkGlError("generateTexture");
    return texture;
  }
}
