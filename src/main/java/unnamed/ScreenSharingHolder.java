package unnamed;

import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.util.DisplayMetrics;

import com.ralviza.houseparty.ui.house.ScreenSharingController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Starts screen sharing once the projection service is in the foreground: takes the media
 * projection the user granted and asks the streaming SDK for a capture surface of the sharing
 * size; ScreenCaptureCallback mirrors the screen into it.
 */
public final class ScreenSharingHolder implements Function1<Boolean, Unit> {
    public final ScreenSharingController screenSharingController;
    public final int resultCode;
    public final Intent data;

    public ScreenSharingHolder(ScreenSharingController screenSharingController, int resultCode, Intent data) {
        this.screenSharingController = screenSharingController;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public Unit invoke(Boolean shown) {
        if (!shown) {
            return Unit.INSTANCE;
        }
        ScreenSharingController controller = screenSharingController;
        MediaProjectionManager manager = controller.houseActivityDelegate.getMediaProjectionManager();
        controller.mediaProjection = manager.getMediaProjection(resultCode, data);
        controller.projectionCallback = controller.new MediaProjectionCallback();
        controller.mediaProjection.registerCallback(controller.projectionCallback, null);
        DisplayMetrics metrics = ScreenSharingController.getDisplayMetrics(controller);
        ScreenSharingController.CustomCapturerResolution size = new ScreenSharingController.CustomCapturerResolution(metrics.widthPixels,
                metrics.heightPixels);
        controller.houseActivityDelegate.getSyncManager().startCustomCapture(size.outputWidth, size.outputHeight, false, false,
                new ScreenCaptureCallback(this));
        return Unit.INSTANCE;
    }
}
