/*
 * Runs with whether the screen capture notification started, then either begins a media projection
 * into the manager's capture surface or tears down and reports failure. It reads and writes the
 * ScreenCaptureManager's public fields directly, so captureConfig must be set before invoke runs
 * with true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.media.projection.MediaProjection;
import android.net.Uri;

import com.ralviza.houseparty.core.sync.commands.SyncError;

public final class MediaProjectionStarter implements Function1 {

    public final ScreenCaptureManager manager;
    public final int resultCode;
    public final Intent resultData;

    public MediaProjectionStarter(ScreenCaptureManager manager, int resultCode, Intent resultData) {
        this.manager = manager;
        this.resultCode = resultCode;
        this.resultData = resultData;
    }

    @Override
    public final Object invoke(Object o) {
        ScreenCaptureManager manager = this.manager;
        int resultCode = this.resultCode;
        Intent resultData = this.resultData;
        Boolean isRunning = (Boolean) o;

        // The argument is unboxed here, so a null Boolean throws NullPointerException.
        if (isRunning) {
            manager.mediaProjection = manager.projectionManager.getMediaProjection(resultCode, resultData);
            MediaProjection mediaProjection = manager.mediaProjection;

            // Sized from captureConfig and the activity's screen density; frames go to
            // captureConfig's output surface.
            manager.virtualDisplay = mediaProjection.createVirtualDisplay(ScreenCaptureManager.TAG, manager.captureConfig.width, manager.captureConfig.height, manager.context.getResources().getDisplayMetrics().densityDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC | DisplayManager.VIRTUAL_DISPLAY_FLAG_OWN_CONTENT_ONLY, manager.captureConfig.output.getSurface(), null, null);
        } else {
            Logger3.log(ScreenCaptureManager.TAG, "Notification is not started. Stopping projection.");
            // Resetting state to NONE and releasing any virtual display happen before the callback
            // fires, so the error handler sees an idle manager.
            manager.state = ScreenCaptureManager.CaptureState.NONE;
            if (manager.virtualDisplay != null) {
                manager.virtualDisplay.release();
                manager.virtualDisplay = null;
            }
            SyncCallback3<Uri> callback = manager.resultCallback;
            if (callback != null) {
                callback.onError(new SyncError("Starting media projection notification failed."));
            }
        }
        return Unit.INSTANCE;
    }
}
