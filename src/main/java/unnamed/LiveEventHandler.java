package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.ralviza.houseparty.core.sync.features.HPActivity;

/**
 * Function that ignores its argument and queues a rebuild of the activity list on the feature
 * thread.
 */
public final class LiveEventHandler implements Function1 {

    public final HPActivity activity;

    public LiveEventHandler(HPActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        // The activity list is rebuilt on the feature thread so the live event card follows the
        // current event.
        this.activity.dispatcher.postToFeatureThread(new FeatureRunnable(this.activity, this.activity::buildItems));
        return Unit.INSTANCE;
    }
}
