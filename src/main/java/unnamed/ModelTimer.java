/*
 * Holds a user's timing values, a Handler for posting the tick runnable, and a listener; cancel
 * drops everything posted.
 */
package unnamed;

import android.os.Handler;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.Date;

public class ModelTimer {
    public long elapsedMillis;
    public final long delayMillis;
    public final Handler handler;
    public final boolean isBlocked;
    public Date lastUpdated = new Date();
    public final TimerListener listener;
    public Long pendingDelay;
    public final Runnable tickRunnable = new WithSomeoneSampleTask(this);
    public final String userId;

    public interface TimerListener {
    }

    public ModelTimer(PublicUserModel publicUserModel, TimerListener timerListener) {
        this.userId = publicUserModel.id;
        // Users eligible for a streak get zero delay; other users use activeMinutes exactly as
        // stored.
        this.delayMillis = publicUserModel.isEligibleForStreak() ? 0L : publicUserModel.activeMinutes;
        this.isBlocked = publicUserModel.isEligibleForStreak();
        // Binds to the Looper of the constructing thread, which must have one.
        this.handler = new Handler();
        this.listener = timerListener;
    }

    public void cancel() {
        // A null token removes every pending callback and message on this handler.
        this.handler.removeCallbacksAndMessages(null);
    }
}
