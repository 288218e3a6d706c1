/*
 * Completion callback for a screen capture. On both success and error it resets the manager to the
 * NONE state and releases and clears its virtual display. It then forwards the outcome, the
 * captured Uri or the error, to the manager's result callback when one is set. Finally it stops
 * the media projection service, so either path leaves the manager ready for another capture.
 */
package unnamed;

import android.hardware.display.VirtualDisplay;
import android.net.Uri;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.services.MediaProjectionService;

public class ScreenCaptureCallback2 implements SyncCallback3 {

    public final ScreenCaptureManager controller;

    public ScreenCaptureCallback2(ScreenCaptureManager controller) {
        this.controller = controller;
    }

    @Override
    public void onSuccess(Object result) {

        // The result must be a Uri, or this cast throws before any teardown runs.
        Uri uri = (Uri) result;

        controller.state = ScreenCaptureManager.CaptureState.NONE;

        VirtualDisplay virtualDisplay = controller.virtualDisplay;
        if (virtualDisplay != null) {
            virtualDisplay.release();
            controller.virtualDisplay = null;
        }

        SyncCallback3<Uri> resultCallback = controller.resultCallback;
        if (resultCallback != null) {
            resultCallback.onSuccess(uri);
        }

        MediaProjectionService.Companion.stopProjection(controller.context);
    }

    @Override
    public void onError(SyncError error) {

        controller.state = ScreenCaptureManager.CaptureState.NONE;

        VirtualDisplay virtualDisplay = controller.virtualDisplay;
        if (virtualDisplay != null) {
            virtualDisplay.release();
            controller.virtualDisplay = null;
        }

        SyncCallback3<Uri> resultCallback = controller.resultCallback;
        if (resultCallback != null) {
            resultCallback.onError(error);
        }

        MediaProjectionService.Companion.stopProjection(controller.context);
    }

}
