/*
 * Renders a view into a square bitmap at the largest size that succeeds, and shares a screenshot
 * through the share sheet. captureViewBitmap lays the view out at SIZES[i] and renders it on a
 * ShareBitmapTask, and on failure it retries at the next smaller size. shareScreenshot builds a
 * send intent with the image, optional game text and string extras, then shows the share sheet, or
 * an error dialog when no app can take the intent.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;

import com.herzick.houseparty.R;

import java.io.File;
import java.util.Map;

public class ShareUtils {
    public static final String TAG = "dm1";

    /**
     * Square edge lengths in pixels, tried from largest to smallest; an index past the end stops
     * the retries.
     */
    public static final int[] SIZES = {1920, 1680, 1440, 1280, 1024, 720};

    public interface ResultCallback<R> {
        void onSuccess(R result);
        void onFailure(Throwable error);
    }

    /**
     * Retry trace: index 0 tries 1920 and a failure retries at 1680; once 720 fails, index 6
     * reports an IllegalArgumentException to the callback.
     */
    public static void captureViewBitmap(View view, int sizeIndex, ResultCallback<Bitmap> callback) {
        if (sizeIndex >= SIZES.length) {
            callback.onFailure(new IllegalArgumentException("Cannot create a bitmap with a sizeIndex greater than sizes array."));
            return;
        }
        // Both dimensions are measured EXACTLY at the same size, so the view is forced into a
        // square and then laid out at the origin.
        view.measure(View.MeasureSpec.makeMeasureSpec(SIZES[sizeIndex], View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(SIZES[sizeIndex], View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        new ShareBitmapTask(new ShareBitmapTask.ShareCallback() {
            @Override
            public void onBitmapReady(Bitmap bitmap) {
                callback.onSuccess(bitmap);
            }

            @Override
            public void onFailure(Throwable error) {
                // Each retry starts from the task's failure callback, so every attempt measures
                // the view again at the smaller size.
                captureViewBitmap(view, sizeIndex + 1, callback);
            }
        }).execute(view);
    }

    public static void shareScreenshot(BaseActivity activity, final Uri shareScreenshotUri, final String textToShare,
                                       ShareSheetFragment.ShareSource screen, String gameName, String gameId) {
        shareScreenshot(activity, shareScreenshotUri, textToShare, screen, gameName, gameId, null);
    }

    public static void shareScreenshot(final BaseActivity activity, final Uri shareScreenshotUri,
            final String textToShare, final ShareSheetFragment.ShareSource source, String gameName, String gameId, Map<String, String> extrasMap) {

        // Game id and share text go in first and extrasMap entries are added after them, so a
        // caller key of "game_id" or "share_content" replaces these values.
        final Map<String, String> extras = GeneralUtils.newMapOfTwoEntries(
                "game_id", gameId, "share_content", textToShare);

        if (extrasMap != null) {
            extras.putAll(extrasMap);
        }

        String body = "";

        // Only the three party-code sources get a formatted body containing the share text; any
        // other source leaves the body empty, so no EXTRA_TEXT is added.
        switch (source) {
            case INSTANT_TRIVIA_SHARE_PARTYCODE:
                body = activity.getResources().getString(R.string.trivia_share_partycode, textToShare);
                break;
            case INSTANT_HEADS_UP_SHARE_PARTYCODE:
                body = activity.getResources().getString(R.string.heads_up_share_partycode, textToShare);
                break;
            case APPLES_SHARE_PARTYCODE:
                body = activity.getResources().getString(R.string.apples_share_partycode, textToShare);
                break;
        }

        if (activity == null || !activity.isActive) {
            return;
        }

        Uri shareUri;

        // From Android N on, the file path is turned into a content URI through the FileProvider
        // authority; older versions pass the given URI through unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //noinspection ConstantConditions
            shareUri = FileProvider.getUriForFile(activity, "com.herzick.houseparty.fileprovider", new File(shareScreenshotUri.getPath()));
        } else {
            shareUri = shareScreenshotUri;
        }

        final Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/jpg");
        shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        if (!TextUtils.isEmpty(body)) {
            shareIntent.putExtra(Intent.EXTRA_TEXT, body);
        }
        for (String key : extras.keySet()) {
            shareIntent.putExtra(key, extras.get(key));
        }

        // When no installed app can resolve the intent, an alert with a single OK button is shown
        // instead and the share sheet is skipped.
        if (!InviteFriendsHelper.canResolveIntent(activity, shareIntent)) {
            AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(activity);
            builder.title = activity.getString(R.string.unable_to_invite_friends_title);
            builder.setMessage(R.string.unable_to_share_screenshot);
            builder.setPositiveButton(R.string.alert_dialog_ok, null);
            builder.show3();
            return;
        }
        ShareSheetFragment.show(activity, shareIntent, source, null, gameName);
    }
}
