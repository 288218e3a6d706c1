/*
 * Builds a small thumbnail of a video in the background and returns it as a Base64 PNG string.
 * doInBackground grabs a frame with MediaMetadataRetriever, scales it to 50 by 89 pixels and
 * encodes it. onPostExecute then reports the string or an error to the callback on the main
 * thread. The error field carries a background failure across to onPostExecute.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.util.Base64;

import com.ralviza.houseparty.core.sync.commands.SyncError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class VideoThumbnailTask extends AsyncTask<Void, Void, String> {
    public SyncError error;
    public final SyncCallback3<String> callback;
    public final String path;

    public VideoThumbnailTask(String path, SyncCallback3<String> callback) {
        this.path = path;
        this.callback = callback;
    }

    @Override
    public String doInBackground(Void... voidArr) {
        Bitmap bitmap = null;
        MediaMetadataRetriever mediaMetadataRetriever = null;
        try {
            mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(this.path);
            bitmap = mediaMetadataRetriever.getFrameAtTime();
        } catch (Exception e) {
            // Kept instead of thrown so onPostExecute can report it; bitmap stays null.
            this.error = new SyncError(e);
        } finally {
            if (mediaMetadataRetriever != null) {
                try {
                    mediaMetadataRetriever.release();
                } catch (IOException e) {
                    // The frame is already taken; a failed release changes nothing for it.
                }
            }
        }
        // A missing frame returns null, which onPostExecute treats as failure.
        if (bitmap == null) {
            return null;
        }
        // Fixed 50x89 size regardless of the source aspect ratio; false turns off filtering while
        // scaling.
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, 50, 89, false);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 0 has no effect.
        createScaledBitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        createScaledBitmap.recycle();
        // A single line with no newlines.
        return Base64.encodeToString(byteArray, Base64.NO_WRAP);
    }

    @Override
    public void onPostExecute(String encoded) {
        if (encoded != null) {
            this.callback.onSuccess(encoded);
            return;
        }
        // getFrameAtTime can return null without throwing; this gives that case an error to
        // report.
        if (this.error == null) {
            this.error = new SyncError("Unknown error when generating video thumbnail.");
        }
        this.callback.onError(this.error);
    }
}
