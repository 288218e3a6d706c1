package com.ralviza.sdk.glutils;

import android.graphics.SurfaceTexture;
import android.view.Surface;

/**
 * EGL window surface.
 * <p>
 * It's good practice to explicitly call release() to release the Surface as soon as possible.
 */
public class WindowSurface
        extends EglSurfaceBase {
  /**
   * This stays null for instances built from a SurfaceTexture, and recreate() relies on that.
   */
  private Surface surface;
  private boolean releaseSurface;

  /**
   * Associates an EGL surface with the native window surface.
   * <p>
   * Set releaseSurface to true if you want the Surface to be released when release() is
   * called.
   */
  public WindowSurface(EglCore eglCore, Surface surface, boolean releaseSurface) {
    super(eglCore);
    createWindowSurface(surface);

    // The fields are assigned after createWindowSurface, so a failure there leaves them unset.
    this.surface = surface;
    this.releaseSurface = releaseSurface;
  }

  /**
   * Associates an EGL surface with the SurfaceTexture.
   */
  public WindowSurface(EglCore eglCore, SurfaceTexture surfaceTexture) {
    super(eglCore);
    createWindowSurface(surfaceTexture);
  }

  /**
   * Recreates the EGL surface on the given EglCore. Only supported for Surface-backed instances.
   */
  public void recreate(EglCore newEglCore) {
    if (surface == null) {
      throw new RuntimeException("not yet implemented for SurfaceTexture");
    }
    // The old EGL surface is not released here, so the caller must release it on the old core
    // before calling this.
    mEglCore = newEglCore;
    createWindowSurface(surface);
  }

  /**
   * Releases any resources associated with the EGL surface (and, if configured to do so, with the native window surface itself).
   */
  public void release() {
    releaseEglSurface();
    // The null check makes a second release() leave the Surface alone after the first one has run.
    if (surface != null) {
      if (releaseSurface) {
        surface.release();
      }

      surface = null;
    }
  }
}
