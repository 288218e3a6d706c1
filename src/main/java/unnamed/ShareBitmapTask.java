/*
 * Draws a view into a new bitmap on a background thread and returns it to a callback on the main
 * thread. An out-of-memory error is kept in a field so onPostExecute can report it through
 * onFailure.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.view.View;

public class ShareBitmapTask extends AsyncTask<View, Void, Bitmap> {
    /**
     * Written in doInBackground and read in onPostExecute; stays null unless a bitmap step ran out
     * of memory.
     */
    public OutOfMemoryError oomError;

    public interface ShareCallback {
        void onBitmapReady(Bitmap bitmap);

        void onFailure(Throwable th);
    }

    public final ShareCallback callback;

    public ShareBitmapTask(ShareCallback readyListener) {
        this.callback = readyListener;
    }

    @Override
    public Bitmap doInBackground(View... params) {
        Bitmap bitmap = null;
        try {
            // Uses the measured size, so the view must already be measured; ARGB_8888 takes four
            // bytes per pixel, so 1080x1920 needs about 8.3 MB.
            bitmap = Bitmap.createBitmap(params[0].getMeasuredWidth(), params[0].getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            params[0].draw(new Canvas(bitmap));
        } catch (OutOfMemoryError oom) {
            // 6 is the error log priority
            Logger3.log(6, "Received out of memory when trying to create share bitmap", oom);
            this.oomError = oom;
            // Non-null only when draw failed, so the partly drawn bitmap is freed before null is
            // returned.
            if (bitmap != null) {
                bitmap.recycle();
                bitmap = null;
            }
        }
        return bitmap;
    }

    @Override
    public void onPostExecute(Bitmap result) {
        super.onPostExecute(result);
        if (result != null) {
            this.callback.onBitmapReady(result);
        } else {
            this.callback.onFailure(this.oomError);
        }
    }
}
