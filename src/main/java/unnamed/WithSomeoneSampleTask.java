/*
 * Periodic sampling task for one user's with-someone streak. On each run it counts a sample if the
 * user is still a participant, saves the streak, and calls the controller's threshold callback on
 * the sample that crosses the configured threshold. It then reposts itself. The timer supplies the
 * user id, the listener holding the controller, and the handler and runnable for the next run.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;

public final class WithSomeoneSampleTask implements Runnable {
    public final ModelTimer timer;

    public WithSomeoneSampleTask(ModelTimer timer2) {
        this.timer = timer2;
    }

    @Override
    public final void run() {
        ModelTimer timer2 = this.timer;
        ModelTimer.Listener listener = timer2.listener;
        String userId = timer2.userId;
        // The listener must be a ControllerHolder, or this cast throws ClassCastException.
        WithSomeoneStreakController controller = ((ControllerHolder) listener).controller;
        String tag = WithSomeoneStreakController.TAG;
        Logger3.log(tag, "WithSomeoneStreakController onSample userId:" + userId);
        // A user who is no longer a participant is not counted, but the task still reposts itself
        // below.
        if (((HashSet) controller.userIdsOf(controller.participants)).contains(userId)) {
            ModelTimer streak = controller.streaksByUserId.get(userId);
            if (streak == null) {
                GeneralUtils.log("localWithSomeone wasn't properly initialized", tag);
            } else {
                streak.sampleCount += 1L;
                streak.lastSampleDate = new Date();
                ArrayList<ModelTimer> list = new ArrayList<>();
                list.add(streak);
                controller.saveStreaks(list);
                int threshold = HPClientConfigurationRealmSync.getConfiguration().withSomeoneStreakThreshold;
                // Example: with threshold 10 and previousCount 4, incrementing sampleCount to 6
                // gives 9 < 10 and 10 >= 10, so the callback fires. At 7 the first test fails, so
                // it does not fire again.
                long previous = streak.previousCount;
                long limit = threshold;
                // Only when this sample makes the total cross the configured threshold
                if (previous + streak.sampleCount - 1L < limit && previous + streak.sampleCount >= limit) {
                    controller.onStreakThresholdReached(list);
                }
            }
        }
        // Sample again in one minute
        timer2.handler.postDelayed(timer2.sampleRunnable, 60000L);
    }
}
