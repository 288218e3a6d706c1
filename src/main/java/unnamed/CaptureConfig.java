/*
 * Receives frames from an ImageReader sized to the display metrics, turns the first RGBA frame
 * into a PNG in the cache directory, and reports its Uri, or an IOException, through the callback.
 * The listener runs on the main looper, and the done flag makes every later frame get closed
 * without being saved.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.media.Image;
import android.media.ImageReader;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.ralviza.houseparty.core.sync.commands.SyncError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * One screen capture: the virtual display draws into {@link #output} at the screen's size; the
 * first frame is saved as a PNG in the cache folder and its Uri goes to the callback.
 */
public final class CaptureConfig implements ImageReader.OnImageAvailableListener {
    public final Context context;
    public final SyncCallback3<Uri> callback;
    public final int width;
    public final int height;
    public final ImageReader output;
    public boolean done;

    public CaptureConfig(Context context, SyncCallback3<Uri> callback) {
        this.context = context;
        this.callback = callback;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        this.width = metrics.widthPixels;
        this.height = metrics.heightPixels;
        // RGBA_8888 gives four bytes per pixel in the order the ARGB_8888 bitmap below copies
        // from; the reader queues at most two images.
        this.output = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2);
        output.setOnImageAvailableListener(this, new Handler(Looper.getMainLooper()));
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        // acquireLatestImage drops older queued frames; null means no frame is ready yet.
        Image image = reader.acquireLatestImage();
        if (image == null) {
            return;
        }
        try {
            // A later frame still reaches the finally block and is closed, which frees the
            // reader's slot.
            if (done) {
                return;
            }
            done = true;
            Image.Plane plane = image.getPlanes()[0];
            ByteBuffer pixels = plane.getBuffer();
            // Rows may be padded: the bitmap is as wide as a padded row, then cropped.
            int rowWidth = plane.getRowStride() / plane.getPixelStride();
            Bitmap padded = Bitmap.createBitmap(rowWidth, height, Bitmap.Config.ARGB_8888);
            padded.copyPixelsFromBuffer(pixels);
            // Example: a 1080-pixel-wide screen with a row stride of 4352 bytes and a pixel stride
            // of 4 gives a 1088-pixel padded bitmap; this crop keeps the left 1080 columns.
            Bitmap bitmap = Bitmap.createBitmap(padded, 0, 0, width, height);
            // The timestamp in the name gives each capture its own file.
            File file = new File(context.getCacheDir(), "screen_capture_" + System.currentTimeMillis() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            callback.onSuccess(Uri.fromFile(file));
        } catch (IOException e) {
            // A failed write reaches the callback as a SyncError with the exception's message;
            // done stays true, so no later frame retries.
            callback.onError(new SyncError(e.getMessage()));
        } finally {
            image.close();
        }
    }
}
