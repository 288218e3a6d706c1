package com.ralviza.sdk.glutils;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

/**
 * EGL display and context: GLES 2 (or 3 when FLAG_TRY_GLES3 is set and available), sharing with the
 * given context. Surfaces are made from it by {@link EglSurfaceBase}.
 */
public class EglCore {
  public static final int FLAG_RECORDABLE = 1;
  public static final int FLAG_TRY_GLES3 = 2;
  private static final int EGL_RECORDABLE_ANDROID = 0x3142;

  private EGLDisplay eglDisplay = EGL14.EGL_NO_DISPLAY;
  private EGLContext eglContext = EGL14.EGL_NO_CONTEXT;
  private EGLConfig eglConfig;

  public EglCore(EGLContext sharedContext, int flags) {
    if (sharedContext == null) {
      sharedContext = EGL14.EGL_NO_CONTEXT;
    }
    eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
    int[] version = new int[2];
    if (eglDisplay == EGL14.EGL_NO_DISPLAY || !EGL14.eglInitialize(eglDisplay, version, 0, version, 1)) {
      throw new RuntimeException("unable to initialize EGL14");
    }
    int glVersion = (flags & FLAG_TRY_GLES3) != 0 ? 3 : 2;
    for (; glVersion >= 2 && eglContext == EGL14.EGL_NO_CONTEXT; glVersion--) {
      EGLConfig config = getConfig(flags, glVersion);
      if (config == null) {
        continue;
      }
      int[] attribs = {EGL14.EGL_CONTEXT_CLIENT_VERSION, glVersion, EGL14.EGL_NONE};
      EGLContext context = EGL14.eglCreateContext(eglDisplay, config, sharedContext, attribs, 0);
      if (context != null && EGL14.eglGetError() == EGL14.EGL_SUCCESS) {
        eglConfig = config;
        eglContext = context;
      }
    }
    if (eglContext == EGL14.EGL_NO_CONTEXT) {
      throw new RuntimeException("Unable to create EGL context");
    }
  }

  private EGLConfig getConfig(int flags, int version) {
    int renderableType = version >= 3 ? 0x40 /* EGL_OPENGL_ES3_BIT_KHR */ : EGL14.EGL_OPENGL_ES2_BIT;
    int[] attribList = {
        EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
        EGL14.EGL_RENDERABLE_TYPE, renderableType,
        EGL14.EGL_NONE, 0, EGL14.EGL_NONE};
    if ((flags & FLAG_RECORDABLE) != 0) {
      attribList[attribList.length - 3] = EGL_RECORDABLE_ANDROID;
      attribList[attribList.length - 2] = 1;
    }
    EGLConfig[] configs = new EGLConfig[1];
    int[] numConfigs = new int[1];
    if (!EGL14.eglChooseConfig(eglDisplay, attribList, 0, configs, 0, configs.length, numConfigs, 0) || numConfigs[0] == 0) {
      return null;
    }
    return configs[0];
  }

  public EGLSurface createWindowSurface(Object surface) {
    int[] surfaceAttribs = {EGL14.EGL_NONE};
    EGLSurface eglSurface = EGL14.eglCreateWindowSurface(eglDisplay, eglConfig, surface, surfaceAttribs, 0);
    checkEglError("eglCreateWindowSurface");
    if (eglSurface == null) {
      throw new RuntimeException("surface was null");
    }
    return eglSurface;
  }

  public EGLSurface createOffscreenSurface(int width, int height) {
    int[] surfaceAttribs = {EGL14.EGL_WIDTH, width, EGL14.EGL_HEIGHT, height, EGL14.EGL_NONE};
    EGLSurface eglSurface = EGL14.eglCreatePbufferSurface(eglDisplay, eglConfig, surfaceAttribs, 0);
    checkEglError("eglCreatePbufferSurface");
    if (eglSurface == null) {
      throw new RuntimeException("surface was null");
    }
    return eglSurface;
  }

  public void makeCurrent(EGLSurface eglSurface) {
    if (!EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)) {
      throw new RuntimeException("eglMakeCurrent failed");
    }
  }

  public void makeNothingCurrent() {
    EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
  }

  public boolean swapBuffers(EGLSurface eglSurface) {
    return EGL14.eglSwapBuffers(eglDisplay, eglSurface);
  }

  public void setPresentationTime(EGLSurface eglSurface, long nsecs) {
    android.opengl.EGLExt.eglPresentationTimeANDROID(eglDisplay, eglSurface, nsecs);
  }

  public int querySurface(EGLSurface eglSurface, int what) {
    int[] value = new int[1];
    EGL14.eglQuerySurface(eglDisplay, eglSurface, what, value, 0);
    return value[0];
  }

  public String queryString(int what) {
    return EGL14.eglQueryString(eglDisplay, what);
  }

  public void releaseSurface(EGLSurface eglSurface) {
    EGL14.eglDestroySurface(eglDisplay, eglSurface);
  }

  public void release() {
    if (eglDisplay != EGL14.EGL_NO_DISPLAY) {
      makeNothingCurrent();
      EGL14.eglDestroyContext(eglDisplay, eglContext);
      EGL14.eglReleaseThread();
      EGL14.eglTerminate(eglDisplay);
    }
    eglDisplay = EGL14.EGL_NO_DISPLAY;
    eglContext = EGL14.EGL_NO_CONTEXT;
    eglConfig = null;
  }

  private void checkEglError(String msg) {
    int error = EGL14.eglGetError();
    if (error != EGL14.EGL_SUCCESS) {
      throw new RuntimeException(msg + ": EGL error: 0x" + Integer.toHexString(error));
    }
  }
}
