/*
 * Handles tick counts: when a count is divisible by four, it clears the activity's marketing flag
 * and selected tutorial, then posts an item rebuild to the feature thread. Other counts change
 * nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.ralviza.houseparty.core.sync.features.HPActivity;

import java.util.Objects;

public final class ActivityTickListener implements Function1<Integer, Unit> {
    public final HPActivity activity;

    @Override
    public final Unit invoke(Integer it) {
        HPActivity hPActivity = this.activity;
        Objects.requireNonNull(hPActivity);
        // Example: tick 8 gives 0 and triggers the reset; tick 9 gives 1 and is ignored.
        int intValue = it.intValue() % 4;
        if (intValue == 0) {
            hPActivity.showMarketing = false;
            hPActivity.selectedTutorial = null;
            hPActivity.dispatcher.postToFeatureThread(new FeatureRunnable(hPActivity, hPActivity::buildItems));
        }
        return Unit.INSTANCE;
    }

    public ActivityTickListener(HPActivity hPActivity) {
        this.activity = hPActivity;
    }
}
