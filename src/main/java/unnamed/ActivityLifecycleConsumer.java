/*
 * Reacts to activity lifecycle events by putting fab on screen or taking it off. On RESUMED it
 * reads the current activity, stores that activity's display size on fab and shows fab there. On
 * PAUSED it hides fab and then releases it.
 */
package unnamed;

import android.app.Activity;

import com.instabug.library.tracking.ActivityLifeCycleEvent;
import com.instabug.library.tracking.InstabugInternalTrackingDelegate;
import com.instabug.library.util.InstabugSDKLogger;

public class ActivityLifecycleConsumer implements Consumer2<ActivityLifeCycleEvent> {

    public final ScreenRecordingFab fab;

    public ActivityLifecycleConsumer(ScreenRecordingFab fab) {
        this.fab = fab;
    }

    @Override
    public void accept(ActivityLifeCycleEvent activityLifeCycleEvent) throws Exception {
        switch (activityLifeCycleEvent) {
            case RESUMED: {
                Activity currentActivity = InstabugInternalTrackingDelegate.getInstance().getCurrentActivity();
                // With no current activity, fab is not shown and only a warning is logged.
                if (currentActivity != null) {
                    // Width and height are stored on fab before show, so they stay there after
                    // this call.
                    fab.screenHeight = currentActivity.getResources().getDisplayMetrics().heightPixels;
                    fab.screenWidth = currentActivity.getResources().getDisplayMetrics().widthPixels;
                    fab.show(currentActivity, fab.screenWidth, fab.screenHeight);
                    break;
                }
                InstabugSDKLogger.w("ScreenRecordingFab", "current activity equal null");
                break;
            }
            // Every other event is ignored.
            case PAUSED:
                fab.hide();
                fab.release();
        }
    }
}
