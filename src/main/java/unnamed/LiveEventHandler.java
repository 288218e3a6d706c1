package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.ralviza.houseparty.core.sync.features.HPActivity;

/**
 * Function that ignores its argument and queues a task to start the live event on the activity's
 * task queue.
 */
public final class LiveEventHandler implements Function1 {

    public final HPActivity activity;

    public LiveEventHandler(HPActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        LiveEventStarter starter = new LiveEventStarter(this.activity);
        this.activity.dispatcher.postToFeatureThread(new FeatureRunnable(this.activity, starter));
        return Unit.INSTANCE;
    }
}
