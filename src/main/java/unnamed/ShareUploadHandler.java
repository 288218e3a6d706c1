/*
 * Takes the captured card bitmap and saves it through syncManager.saveImage. When the save returns
 * the file's URI, it shares the file through ShareUtils.shareScreenshot with the current user id,
 * a new random share id and gameId. The bitmap is recycled whether the save succeeds or fails.
 * Each path ends with one call to callback: success after sharing, or failure on a save error, a
 * capture failure, or an activity that is going away.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.UUID;

import com.ralviza.houseparty.core.sync.commands.SyncError;

import kotlin.jvm.internal.Intrinsics;

/**
 * Last step of sharing a Pick Me score: saves the captured card to a file, opens the share sheet
 * for it (source PICK_ME_END_GAME) and reports the outcome to the callback.
 */
public final class ShareUploadHandler implements ShareUtils.ResultCallback<Bitmap> {
    public final BaseActivity activity;
    public final SyncManager syncManager;
    public final String gameId;
    public final ShareUtils.ResultCallback<Void> callback;

    public ShareUploadHandler(BaseActivity activity, SyncManager syncManager, String gameId, ShareUtils.ResultCallback<Void> callback) {
        // The Kotlin checks throw at construction if any argument is null.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(syncManager, "syncManager");
        Intrinsics.checkNotNullParameter(gameId, "gameId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.activity = activity;
        this.syncManager = syncManager;
        this.gameId = gameId;
        this.callback = callback;
    }

    @Override
    public void onSuccess(final Bitmap bitmap) {
        this.syncManager.saveImage(bitmap, false, new SyncCallback3<Uri>() {
            @Override
            public void onSuccess(Uri fileUri) {
                // The bitmap is recycled before anything else, so it must not be used after the
                // save; the share reads the saved file instead.
                bitmap.recycle();
                // The save completes later, so the activity may have closed in the meantime; in
                // that case nothing is shared and the outcome is reported as a failure.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    callback.onFailure(new IllegalStateException("Context activity is finishing or destroyed, aborting sharing PickMe score."));
                    return;
                }
                ShareUtils.shareScreenshot(activity, fileUri, syncManager.getCurrentUserId(), ShareSheetFragment.ShareSource.PICK_ME_END_GAME,
                        UUID.randomUUID().toString(), gameId);
                callback.onSuccess(null);
            }

            @Override
            public void onError(SyncError error) {
                bitmap.recycle();
                callback.onFailure(error);
            }
        });
    }

    @Override
    public void onFailure(Throwable error) {
        // Capture failures are logged before being passed on, while save errors reach the callback
        // without being logged.
        Logger3.logException(error);
        this.callback.onFailure(error);
    }
}
