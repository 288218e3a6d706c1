package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.util.concurrent.ExecutorService;

/**
 * Draws a drawable centred on a square bitmap filled with a colour, off the UI thread, hands the
 * bitmap to the callback and shuts its one-shot executor down.
 */
public final class DrawableToBitmapTask implements Runnable {
    public final Drawable drawable;
    public final int color;
    public final int size;
    public final DefaultBackgroundCallback callback;
    public final ExecutorService executor;

    public DrawableToBitmapTask(Drawable drawable, int color, int size, DefaultBackgroundCallback callback, ExecutorService executor) {
        this.drawable = drawable;
        this.color = color;
        this.size = size;
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void run() {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        int width = Math.min(size, drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : size);
        int height = Math.min(size, drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : size);
        int left = (size - width) / 2;
        int top = (size - height) / 2;
        drawable.setBounds(left, top, left + width, top + height);
        drawable.draw(new Canvas(bitmap));
        callback.onBitmapReady(bitmap);
        executor.shutdown();
    }
}
