/*
 * Exposes automatic screen recording through ScreenRecordingContract by forwarding each call to
 * the InternalAutoScreenRecorderHelper singleton. The delegate holds no state of its own.
 * getInstance creates the shared instance lazily on its first call and returns that same object on
 * later calls. isEnabled, clear, getAutoScreenRecordingFileUri and delete each return or do
 * exactly what the helper does. The file URI may be null.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.instabug.library.internal.video.InternalAutoScreenRecorderHelper;
import com.instabug.library.internal.video.ScreenRecordingContract;

public class AutoScreenRecordingDelegate implements ScreenRecordingContract {
    public static AutoScreenRecordingDelegate instance;

    public static AutoScreenRecordingDelegate getInstance() {
        if (instance == null) {
            instance = new AutoScreenRecordingDelegate();
        }
        return instance;
    }

    @Override // com.instabug.library.internal.video.ScreenRecordingContract
    public boolean isEnabled() {
        return InternalAutoScreenRecorderHelper.getInstance().isEnabled();
    }

    @Override // com.instabug.library.internal.video.ScreenRecordingContract
    public void clear() {
        InternalAutoScreenRecorderHelper.getInstance().clear();
    }

    @Override // com.instabug.library.internal.video.ScreenRecordingContract
    @Nullable
    public Uri getAutoScreenRecordingFileUri() {
        return InternalAutoScreenRecorderHelper.getInstance().getAutoScreenRecordingFileUri();
    }

    @Override // com.instabug.library.internal.video.ScreenRecordingContract
    public void delete() {
        InternalAutoScreenRecorderHelper.getInstance().delete();
    }
}
