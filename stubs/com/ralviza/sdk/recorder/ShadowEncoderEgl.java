// Stand-in for EGL window surfaces on an encoder's input (a device): as Robolectric's EGL14, plus each
// eglSwapBuffers on a window surface hands the drawn (blank) frame to the encoder behind it
// (ShadowEncoderCodec), stamped with the time of the swap.
package com.ralviza.sdk.recorder;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEGL14;

@Implements(EGL14.class)
public class ShadowEncoderEgl extends ShadowEGL14 {
    /** The window that window surfaces were last made on (Robolectric's EGL surfaces are all one handle). */
    static volatile Object window;

    @Implementation
    protected static EGLSurface eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object win, int[] attribs, int offset) {
        window = win;
        return ShadowEGL14.eglCreateWindowSurface(display, config, win, attribs, offset);
    }

    @Implementation
    protected static boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
        ShadowEncoderCodec.frameDrawn(window, System.nanoTime() / 1000);
        return ShadowEGL14.eglSwapBuffers(display, surface);
    }
}
