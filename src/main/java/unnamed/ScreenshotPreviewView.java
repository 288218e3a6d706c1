/*
 * View contract for a fragment that shows a screenshot bitmap, toggles progress and can dismiss
 * the preview.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;

import com.instabug.library.core.ui.BaseContract;

public interface ScreenshotPreviewView extends BaseContract.View<Fragment> {
    void dismissPreview();

    void setProgressVisible(boolean visible);

    void showScreenshot(Bitmap bitmap);
}
