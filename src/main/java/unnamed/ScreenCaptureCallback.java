/*
 * Receives the capture surface from the streaming SDK and starts screen sharing onto it. It
 * creates a virtual display from the controller's media projection at the given size and the
 * display's density, or stores null when no projection exists. It then sets the sync manager's
 * player state to screen sharing.
 */
package unnamed;

import android.media.projection.MediaProjection;
import android.view.Surface;

import com.ralviza.houseparty.ui.house.ScreenSharingController;
import com.ralviza.sdk.StreamingSDK;

public final class ScreenCaptureCallback implements StreamingSDK.CustomCapturerCallback {

    public final ScreenSharingHolder controller;

    @Override
    public final void onResult(Error error, int width, int height, Surface surface) {
        ScreenSharingController sharingController = controller.screenSharingController;
        MediaProjection projection = sharingController.mediaProjection;
        sharingController.virtualDisplay = projection != null
                ? projection.createVirtualDisplay("ScreenSharingController", width, height,
                ScreenSharingController.getDisplayMetrics(sharingController).densityDpi, 3, surface, null, null) : null;
        // The screen-sharing state is set even when no virtual display was created.
        controller.screenSharingController.houseActivityDelegate.getSyncManager().setPlayerState(InRoomStateType.ScreenSharing, true, null);
    }

    public ScreenCaptureCallback(ScreenSharingHolder controller) {
        this.controller = controller;
    }
}
