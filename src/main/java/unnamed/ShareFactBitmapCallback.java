/*
 * Handles the result of preparing a share image. On success it recycles the source bitmap and, if
 * the activity is still alive, shares the resulting file with the "fun_fact" label and then runs
 * onFinished. On error it logs the failure and runs onFinished.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.ralviza.houseparty.core.sync.commands.SyncError;

import java.io.File;

public class ShareFactBitmapCallback implements SyncCallback3 {

  public final Bitmap bitmap;

  public final FunFactShareRequest host;

  public ShareFactBitmapCallback(FunFactShareRequest host, Bitmap bitmap) {
    this.host = host;
    this.bitmap = bitmap;
  }

  @Override
  public void onError(SyncError syncError) {
    String str = FunFactShareHelper.TAG;
    Logger3.logThrowable(6, "Unable to prepare shareFact bitmap.", syncError);
    Runnable runnable = this.host.onFinished;
    if (runnable != null) {
      runnable.run();
    }
  }

  @Override
  public void onSuccess(Object result) {
    Uri fileUri = (Uri) result;
    // The bitmap is recycled before the activity check, so it is released even when sharing is
    // abandoned, and it must not be drawn afterwards.
    this.bitmap.recycle();
    if (!this.host.activity.isFinishing()
        && !this.host.activity.isDestroyed()) {
      String str = FunFactShareHelper.TAG;
      // From API 24 on, a file Uri cannot be passed to other apps, so the path is wrapped in a
      // FileProvider content Uri; older versions share the raw Uri.
      if (Build.VERSION.SDK_INT >= 24) {
        Uri uriForFile = FileProvider.getUriForFile(
          this.host.activity,
            "com.herzick.houseparty.fileprovider",
          new File(fileUri.getPath()));
        FunFactShareRequest shareRequest = this.host;
        InviteFriendsHelper.shareImage(uriForFile, shareRequest.shareTarget, shareRequest.activity, "fun_fact");
      } else {
        FunFactShareRequest host = this.host;
        InviteFriendsHelper.shareImage(fileUri, host.shareTarget, host.activity, "fun_fact");
      }
      Runnable runnable = this.host.onFinished;
      if (runnable != null) {
        runnable.run();
      }
    } else {
      Logger3.logMessage(FunFactShareHelper.TAG, "Context activity is finishing or destroyed, aborting sharing bitmap.");
    }
  }
}
