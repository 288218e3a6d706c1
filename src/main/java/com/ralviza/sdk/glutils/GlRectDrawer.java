package com.ralviza.sdk.glutils;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/** Draws an RGB texture into a viewport rectangle, the texture coordinates moved by a 4x4 matrix. */
public class GlRectDrawer {
  private static final String VERTEX_SHADER =
      "uniform mat4 tex_mat;\nattribute vec4 in_pos;\nattribute vec4 in_tc;\nvarying vec2 tc;\n"
      + "void main() {\n  gl_Position = in_pos;\n  tc = (tex_mat * in_tc).xy;\n}\n";
  private static final String FRAGMENT_SHADER =
      "precision mediump float;\nvarying vec2 tc;\nuniform sampler2D tex;\n"
      + "void main() {\n  gl_FragColor = texture2D(tex, tc);\n}\n";
  private static final FloatBuffer FULL_RECTANGLE = floatBuffer(new float[] {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f});
  private static final FloatBuffer FULL_RECTANGLE_TEX = floatBuffer(new float[] {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f});

  private int program = -1;

  private static FloatBuffer floatBuffer(float[] values) {
    FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
    buffer.put(values).position(0);
    return buffer;
  }

  private static int compile(int type, String source) {
    int shader = GLES20.glCreateShader(type);
    GLES20.glShaderSource(shader, source);
    GLES20.glCompileShader(shader);
    return shader;
  }

  public void drawRgb(int textureId, float[] texMatrix, int frameWidth, int frameHeight, int viewportX, int viewportY,
      int viewportWidth, int viewportHeight) {
    if (program == -1) {
      program = GLES20.glCreateProgram();
      GLES20.glAttachShader(program, compile(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
      GLES20.glAttachShader(program, compile(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
      GLES20.glLinkProgram(program);
    }
    GLES20.glUseProgram(program);
    GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "tex"), 0);
    GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "tex_mat"), 1, false, texMatrix, 0);
    int pos = GLES20.glGetAttribLocation(program, "in_pos");
    int tc = GLES20.glGetAttribLocation(program, "in_tc");
    GLES20.glEnableVertexAttribArray(pos);
    GLES20.glVertexAttribPointer(pos, 2, GLES20.GL_FLOAT, false, 0, FULL_RECTANGLE);
    GLES20.glEnableVertexAttribArray(tc);
    GLES20.glVertexAttribPointer(tc, 2, GLES20.GL_FLOAT, false, 0, FULL_RECTANGLE_TEX);
    GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
    GLES20.glViewport(viewportX, viewportY, viewportWidth, viewportHeight);
    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
  }

  public void release() {
    if (program != -1) {
      GLES20.glDeleteProgram(program);
      program = -1;
    }
  }
}
