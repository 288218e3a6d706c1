package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.ralviza.houseparty.core.sync.commands.SyncError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

/**
 * One fun fact share: takes the rendered card's bitmap, writes it as a PNG to the cache folder
 * off the main thread, and hands the file to ShareFactBitmapCallback, which opens the share.
 * onFinished runs once the share was handed over or failed.
 */
public final class FunFactShareRequest implements BitmapCapturer.Callback<Bitmap> {
    public final Activity activity;
    public final HousePartyApi session;
    /** The share's analytics attributes (funnel id, type, content, template). */
    public final Map<String, String> properties;
    public final Runnable onFinished;
    /** The app to share to; null lets the user pick in the system chooser. */
    public String shareTarget;

    public FunFactShareRequest(Activity activity, HousePartyApi session, Map<String, String> properties, Runnable onFinished) {
        this.activity = activity;
        this.session = session;
        this.properties = properties;
        this.onFinished = onFinished;
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        ShareFactBitmapCallback callback = new ShareFactBitmapCallback(this, bitmap);
        File file = new File(activity.getCacheDir(), "share_fact_" + properties.get("funnel_id") + ".png");
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                main.post(() -> callback.onSuccess(Uri.fromFile(file)));
            } catch (IOException e) {
                main.post(() -> callback.onError(new SyncError(e.getMessage())));
            }
        }, FunFactShareHelper.TAG).start();
    }

    @Override
    public void onFailure(Throwable throwable) {
        Logger3.logThrowable(6, "Unable to capture the fun fact card.", throwable);
        if (onFinished != null) {
            onFinished.run();
        }
    }
}
