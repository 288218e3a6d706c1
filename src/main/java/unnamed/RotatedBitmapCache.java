/*
 * Renders a source bitmap scaled, centered, rotated and optionally mirrored into RGBA pixel
 * buffers of a requested size, and caches each buffer by rotation and flip. Changing the source
 * bitmap or the output size clears the cache. Map and size updates happen under the object's lock
 * while drawing runs outside it. A frame is cached only if the source is unchanged when drawing
 * ends. A lazily created shared instance is available alongside the constructors.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.nio.ByteBuffer;
import java.util.HashMap;

public class RotatedBitmapCache {

    public Bitmap sourceBitmap;
    public float scale = 1;

    /**
     * Keyed by normalized rotation, plus one when flipped: a 90-degree frame uses key 90 unflipped
     * and key 91 flipped.
     */
    public HashMap<Integer, ByteBuffer> frames = new HashMap<>();

    public int width;
    public int height;

    public boolean hasSourceBitmap() { return sourceBitmap != null; }

    public synchronized void setSourceBitmap(Bitmap sourceBitmap) {
        // Passing the same bitmap keeps the cache; a different one drops every frame drawn from
        // the old one.
        if (this.sourceBitmap == sourceBitmap) return;
        this.sourceBitmap = sourceBitmap;
        frames.clear();
    }

    public ByteBuffer getRotatedFrame(int rotation, int width, int height, boolean hflip) {
        // With no source set, a solid green bitmap of the requested size becomes the source.
        if (this.sourceBitmap == null) {
            final Bitmap dummy = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            dummy.eraseColor(Color.GREEN);
            setSourceBitmap(dummy);
        }
        // Captured locally so the drawing and the final check use one bitmap even if another
        // thread swaps the field.
        final Bitmap sourceBitmap = this.sourceBitmap;

        synchronized (this) {
            // A size change drops all frames, so the cache holds frames of one size at a time.
            if (width != this.width || height != this.height) {
                frames.clear();
            }
            this.width = width;
            this.height = height;
        }

        int rot = rotation % 360;
        // Brings any rotation into 0..359; for example, -90 gives -90 % 360 = -90, then +360 =
        // 270.
        if (rot < 0) rot += 360;

        int index = hflip ? rot + 1 : rot;
        ByteBuffer frame;
        synchronized (this) {
            frame = frames.get(index);
        }
        if (frame == null) {
            final Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(output);
            final Matrix matrix = new Matrix();

            // For 90 or 270 degrees the image is fitted to swapped dimensions, since the rotation
            // turns it back into the requested shape.
            boolean sideways = (rot / 90) % 2 != 0;

            float outputWidth = sideways ? height : width;
            float outputHeight = sideways ? width : height;
            float outputAspect = outputWidth / outputHeight;

            float inputWidth = sourceBitmap.getWidth();
            float inputHeight = sourceBitmap.getHeight();

            float scale;
            // Picks the scale at which the source covers the target. Example: a 1000x500 source
            // into 400x400 gives aspect 1, and 1000 is not below 500, so scale = 400/500 = 0.8,
            // giving 800x400, which is centered and cropped.
            if ((int) (inputWidth / outputAspect) < inputHeight) {
                scale = outputWidth / inputWidth;
            } else {
                scale = outputHeight / inputHeight;
            }

            matrix.postScale(scale, scale);

            float finalWidth = inputWidth * scale;
            float finalHeight = inputHeight * scale;

            if (hflip) {
                // Mirrors around the scaled image's own vertical center, before translation, so
                // the flip does not move the image.
                matrix.postScale(-1, 1, finalWidth / 2f, 0);
            }

            matrix.postTranslate((width - finalWidth) / 2f, (height - finalHeight) / 2f);
            // Turns the image opposite to rot around the center of the output bitmap.
            matrix.postRotate(-rot, width / 2, height / 2);

            Paint paint = null;
            // Antialiasing is enabled only when the cache was built with a scale below 1.
            if (this.scale < 1) {
                paint = new Paint();
                paint.setAntiAlias(true);
            }

            canvas.drawBitmap(sourceBitmap, matrix, paint);

            // Four bytes per ARGB_8888 pixel; for example, 640x480 takes 307,200 × 4 = 1,228,800
            // bytes.
            frame = ByteBuffer.allocateDirect(output.getWidth() * output.getHeight() * 4);
            output.copyPixelsToBuffer(frame);

            synchronized (this) {
                // If the source was swapped while drawing, this frame came from the old bitmap, so
                // it is returned but not cached.
                if (this.sourceBitmap == sourceBitmap) {
                    frames.put(index, frame);
                }
            }
        }

        return frame;
    }

    public RotatedBitmapCache(float scale) { this.scale = scale; }

    public RotatedBitmapCache() {}

    private static RotatedBitmapCache instance;

    /** The cache shared by the virtual-background processor (its person mask). */
    public static synchronized RotatedBitmapCache getInstance() {
        // Created on first request; the method lock keeps concurrent first calls to one instance.
        if (instance == null) {
            instance = new RotatedBitmapCache();
        }
        return instance;
    }
}
