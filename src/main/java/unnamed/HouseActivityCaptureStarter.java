package unnamed;

import android.app.Notification;
import android.content.Intent;

import com.ralviza.houseparty.services.MediaProjectionService;
import com.ralviza.houseparty.ui.house.HouseActivity;

import java.util.Objects;

public final class HouseActivityCaptureStarter implements Runnable
{
    public final HouseActivity activity;
    public final int resultCode;
    public final Intent data;

    public HouseActivityCaptureStarter(
        HouseActivity activity,
        int resultCode,
        Intent data)
    {
        this.activity = activity;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final void run()
    {
        final HouseActivity activity = this.activity;
        final int resultCode = this.resultCode;
        final Intent data = this.data;

        final ScreenCaptureManager manager = activity.screenCaptureManager;

        Objects.requireNonNull(manager);

        manager.state = ScreenCaptureManager.CaptureState.STARTED_CAPTURE;

        final CaptureConfig config =
            new CaptureConfig(manager.context, new ScreenCaptureCallback2(manager));

        manager.captureConfig = config;

        final MediaProjectionService.ServiceCompanion serviceCompanion =
            MediaProjectionService.Companion;

        final BaseActivity context = manager.context;

        final CallManager callManager = (CallManager) context.component.getNotificationManager();

        final Notification notification = NotificationHelper.screenRecordingNotification(
            callManager.context,
            callManager.notificationManager,
            true);

        final Binding<Boolean> eventHandler =
            new Binding<>(manager, new MediaProjectionStarter(manager, resultCode, data));

        serviceCompanion.startProjection(context, notification, eventHandler);
    }
}
