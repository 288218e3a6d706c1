package unnamed;

import kotlin.Unit;
import com.ralviza.houseparty.core.sync.features.HPActivity;

import java.util.Objects;

public final class ActivityTickListener implements Function1 {
    public final HPActivity activity;

    @Override
    public final Object invoke(Object obj) {
        HPActivity hPActivity = this.activity;
        Integer it = (Integer) obj;
        Objects.requireNonNull(hPActivity);
        // Acts only on every fourth tick, when the count is a multiple of 4.
        int intValue = it.intValue() % 4;
        if (intValue == 0) {
            // The marketing flag and the selected tutorial are reset before the update is
            // scheduled.
            hPActivity.showMarketing = false;
            hPActivity.selectedTutorial = null;
            ActivityUpdateAction updateAction = new ActivityUpdateAction(hPActivity);
            hPActivity.dispatcher.postToFeatureThread(new FeatureRunnable(hPActivity, updateAction));
        }
        return Unit.INSTANCE;
    }

    public ActivityTickListener(HPActivity hPActivity) {
        this.activity = hPActivity;
    }
}
