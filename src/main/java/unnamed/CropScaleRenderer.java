/*
 * Draws one texture through a GPU filter on a GLSurfaceView and fits the image to the surface,
 * either by cropping texture coordinates or by shrinking the quad. calculateVertices turns the
 * surface size, image size, rotation and flips into the vertex and texture buffers;
 * onSurfaceChanged runs it again once the real surface size is known. Each frame clears the
 * screen, runs the tasks queued for before the draw, lets the filter draw, and then runs the tasks
 * queued for after it. Threads waiting on lock are woken after each size change.
 */
package unnamed;

import android.annotation.TargetApi;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Build;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.LinkedList;
import java.util.Queue;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class CropScaleRenderer implements GLSurfaceView.Renderer
{
    /**
     * A full-screen quad in clip space as a triangle strip: (-1,-1), (1,-1), (-1,1), (1,1).
     */
    public static final float[] VERTICES = {-1.0F, -1.0F, 1.0F, -1.0F, -1.0F, 1.0F, 1.0F, 1.0F};
    public final Queue<Runnable> runOnDraw;
    public final Queue<Runnable> runOnDrawEnd;
    public final Object lock = new Object();
    /**
     * Both buffers are direct and in native byte order, 4 bytes per float, as GL needs for
     * client-side vertex data; textureBuffer is first filled by calculateVertices.
     */
    public final FloatBuffer vertexBuffer;
    public final FloatBuffer textureBuffer;
    public GpuFilter filter;
    public int surfaceWidth, surfaceHeight;
    public int imageWidth;
    public int imageHeight;
    public Rotation rotation;
    public boolean flipHorizontal;
    public boolean flipVertical;
    public ScaleMode scaleType;
    public int textureId;

    public CropScaleRenderer(final GpuFilter filter)
    {
        this.textureId = -1;
        this.scaleType = ScaleMode.CENTER_CROP;
        this.filter = filter;
        this.runOnDraw = new LinkedList<>();
        this.runOnDrawEnd = new LinkedList<>();
        this.vertexBuffer = ByteBuffer.allocateDirect(CropScaleRenderer.VERTICES.length * 4).order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        this.vertexBuffer.put(CropScaleRenderer.VERTICES).position(0);
        this.textureBuffer = ByteBuffer.allocateDirect(TextureRotation.TEXTURE_COORDS.length * 4).order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        this.flipHorizontal = false;
        this.flipVertical = false;
        this.rotation = Rotation.NORMAL;
        this.calculateVertices();
    }

    public final void calculateVertices()
    {
        float outputWidth = this.surfaceWidth;
        float outputHeight = this.surfaceHeight;
        // A 90 or 270 degree rotation swaps the output sides, so the image is measured against the
        // rotated surface.
        if (this.rotation == Rotation.ROTATION_270 || this.rotation == Rotation.ROTATION_90)
        {
            outputHeight = this.surfaceWidth;
            outputWidth = this.surfaceHeight;
        }
        final float ratio1 = outputWidth / this.imageWidth;
        final float ratio2 = outputHeight / this.imageHeight;
        // The larger scale makes the image cover the whole output. For a 1080x1920 surface and a
        // 640x480 image the ratios are 1.6875 and 4, so the image becomes 2560x1920; ratioWidth is
        // then about 2.37 and ratioHeight is 1.
        final float ratioMax = Math.max(ratio1, ratio2);
        final int imageWidthNew = Math.round(this.imageWidth * ratioMax);
        final int imageHeightNew = Math.round(this.imageHeight * ratioMax);
        final float ratioWidth = imageWidthNew / outputWidth;
        final float ratioHeight = imageHeightNew / outputHeight;
        float[] vertices = CropScaleRenderer.VERTICES;
        float[] textureCords = TextureRotation.getRotation(this.rotation, this.flipHorizontal, this.flipVertical);
        if (this.scaleType == ScaleMode.CENTER_CROP)
        {
            // In that example, distHorizontal is (1 - 1080/2560) / 2, about 0.289, so texture x
            // runs from about 0.289 to 0.711 (the middle 42%) and distVertical is 0.
            final float distHorizontal = (1.0F - 1.0F / ratioWidth) / 2.0F;
            final float distVertical = (1.0F - 1.0F / ratioHeight) / 2.0F;
            textureCords = new float[]{addDistance(textureCords[0], distHorizontal), addDistance(textureCords[1], distVertical),
                    addDistance(textureCords[2], distHorizontal), addDistance(textureCords[3], distVertical),
                    addDistance(textureCords[4], distHorizontal), addDistance(textureCords[5], distVertical),
                    addDistance(textureCords[6], distHorizontal), addDistance(textureCords[7], distVertical),};
        }
        else
        {
            // Otherwise the quad shrinks: in the example x is divided by 1 and y by about 2.37, so
            // y spans about ±0.42.
            vertices = new float[]{vertices[0] / ratioHeight, vertices[1] / ratioWidth, vertices[2] / ratioHeight,
                    vertices[3] / ratioWidth, vertices[4] / ratioHeight, vertices[5] / ratioWidth, vertices[6] / ratioHeight,
                    vertices[7] / ratioWidth,};
        }
        // clear resets position and limit, and position(0) after put makes GL read from the start.
        this.vertexBuffer.clear();
        this.vertexBuffer.put(vertices).position(0);
        this.textureBuffer.clear();
        this.textureBuffer.put(textureCords).position(0);
    }

    public final float addDistance(final float coordinate, final float distance)
    {
        // Texture coordinates are expected to be 0 or 1: 0 moves inward to distance, and any other
        // value moves to 1 - distance.
        return coordinate == 0.0F ? distance : 1.0F - distance;
    }

    public final void runAll(final Queue<Runnable> queue)
    {
        // Drains the queue while holding its monitor, so threads that add tasks under the same
        // monitor wait until the drain ends; each task runs on the GL thread.
        synchronized (queue)
        {
            while (!queue.isEmpty())
            {
                queue.poll().run();
            }
        }
    }

    @Override
    public void onDrawFrame(final GL10 gl)
    {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        // Tasks queued for before the draw, such as uniform updates, take effect in this frame's
        // draw.
        runAll(this.runOnDraw);
        this.filter.onDraw(this.textureId, this.vertexBuffer, this.textureBuffer);
        runAll(this.runOnDrawEnd);
    }

    @Override
    public void onSurfaceChanged(final GL10 gl, final int width, final int height)
    {
        this.surfaceWidth = width;
        this.surfaceHeight = height;

        GLES20.glViewport(0, 0, width, height);
        // The filter's program must be in use before the filter reacts to the new output size.
        GLES20.glUseProgram(this.filter.programId);
        this.filter.onOutputSizeChanged(width, height);

        this.calculateVertices();

        // Wakes any thread waiting on lock for the surface size to be set.
        synchronized (this.lock)
        {
            this.lock.notifyAll();
        }
    }

    @Override
    public void onSurfaceCreated(final GL10 gl, final EGLConfig config)
    {
        GLES20.glClearColor(0, 0, 0, 1);
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        this.filter.init();
        // The flag is set only after init returns, so an exception during init leaves it false.
        this.filter.isInitialized = true;
    }
}
