package com.ralviza.sdk.glutils;

import android.opengl.EGL14;
import android.opengl.EGLSurface;

/** One EGL surface (window or offscreen) of an {@link EglCore}. */
public class EglSurfaceBase {
  protected EglCore mEglCore;
  private EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;
  private int width = -1;
  private int height = -1;

  protected EglSurfaceBase(EglCore eglCore) {
    mEglCore = eglCore;
  }

  public void createWindowSurface(Object surface) {
    if (eglSurface != EGL14.EGL_NO_SURFACE) {
      throw new IllegalStateException("surface already created");
    }
    eglSurface = mEglCore.createWindowSurface(surface);
  }

  public int getWidth() {
    return width < 0 ? mEglCore.querySurface(eglSurface, EGL14.EGL_WIDTH) : width;
  }

  public int getHeight() {
    return height < 0 ? mEglCore.querySurface(eglSurface, EGL14.EGL_HEIGHT) : height;
  }

  public void releaseEglSurface() {
    mEglCore.releaseSurface(eglSurface);
    eglSurface = EGL14.EGL_NO_SURFACE;
    width = height = -1;
  }

  public void makeCurrent() {
    mEglCore.makeCurrent(eglSurface);
  }

  public boolean swapBuffers() {
    return mEglCore.swapBuffers(eglSurface);
  }

  public void setPresentationTime(long nsecs) {
    mEglCore.setPresentationTime(eglSurface, nsecs);
  }
}
