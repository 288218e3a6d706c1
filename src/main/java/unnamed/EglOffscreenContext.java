package unnamed;

import android.opengl.EGL14;
import android.opengl.GLSurfaceView;

import java.nio.ByteBuffer;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

/**
 * An EGL context that can be used without an attached view. Useful if only GL computation is needed.
 */
public class EglOffscreenContext {

    public int width;
    public int height;

    public EGL10 egl;
    public EGLDisplay eglDisplay;
    public EGLConfig eglConfig;
    public EGLConfig[] eglConfigs;
    public EGLContext eglContext;
    public EGLSurface eglSurface;
    public GL10 gl;
    public GLSurfaceView.Renderer renderer;
    public ByteBuffer pixelBuffer;
    public String threadName;

    /**
     * Creates a new context with the specified width and height.
     * @param width the width of the context.
     * @param height the height of the context.
     */
    public EglOffscreenContext(int width, int height) {
        // Fixed size of the pbuffer surface; rendering goes to this off-screen buffer.
        this.width = width;
        this.height = height;

        int[] version = new int[2];
        // Attributes for the pbuffer surface size, ended with EGL_NONE.
        int[] attribList = {EGL10.EGL_WIDTH, width, EGL10.EGL_HEIGHT, height, EGL10.EGL_NONE};

        // No error checking performed
        egl = (EGL10) EGLContext.getEGL();
        eglDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        egl.eglInitialize(eglDisplay, version);
        // Query total number of configurations
        int[] totalConfigurations = new int[1];
        // Asks for RGBA 8888 with no depth or stencil; renderable type 4 is the ES2 bit, matching
        // the client version 2 context below.
        int[] configurationAttribs = {
                EGL10.EGL_DEPTH_SIZE, 0,
                EGL10.EGL_STENCIL_SIZE, 0,
                EGL10.EGL_RED_SIZE, 8,
                EGL10.EGL_GREEN_SIZE, 8,
                EGL10.EGL_BLUE_SIZE, 8,
                EGL10.EGL_ALPHA_SIZE, 8,
                EGL10.EGL_RENDERABLE_TYPE, 4,
                EGL10.EGL_NONE
        };
        // Two-pass query: the first call with a null array only returns the match count, used to
        // size the array for the second call.
        egl.eglChooseConfig(eglDisplay, configurationAttribs, null, 0, totalConfigurations);
        // If no config matches, this array is empty and reading element 0 below throws.
        eglConfigs = new EGLConfig[totalConfigurations[0]];
        egl.eglChooseConfig(eglDisplay, configurationAttribs, eglConfigs, eglConfigs.length, totalConfigurations);
        // Use the first matching configuration
        eglConfig = eglConfigs[0];
        // Create a context
        eglContext = egl.eglCreateContext(
                eglDisplay,
                eglConfig,
                EGL10.EGL_NO_CONTEXT,
                new int[]{
                        EGL14.EGL_CONTEXT_CLIENT_VERSION,
                        2,
                        EGL10.EGL_NONE
                }
        );
        // Create a surface
        eglSurface = egl.eglCreatePbufferSurface(
                eglDisplay,
                eglConfig,
                attribList
        );
        // Associate this context with the surface
        egl.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext);
        // Get the GL interface that matches the created context
        gl = (GL10) eglContext.getGL();
        // Records the creating thread, since this thread is the one the context was made current
        // on.
        threadName = Thread.currentThread().getName();
    }

}
