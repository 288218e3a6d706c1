/*
 * Ends onboarding after a sync, whatever its outcome. Both callbacks build the house screen
 * intent, start it as a new task that replaces the existing one, and then finish the onboarding
 * activity.
 */
package unnamed;

import android.content.Intent;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.ui.house.HouseActivity;
import com.ralviza.houseparty.ui.onboarding.OnboardingActivity;

import java.util.Objects;

public class OnboardingSyncCallback implements SyncCallback3 {
    public final OnboardingActivity activity;

    public OnboardingSyncCallback(OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        BaseActivity baseActivity = this.activity;
        String str = OnboardingActivity.TAG;
        Objects.requireNonNull(baseActivity);
        Intent intent = HouseActivity.createIntent(baseActivity);
        // NEW_TASK together with CLEAR_TASK clears the activity's task before the house screen
        // starts, so Back cannot return to onboarding.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        baseActivity.startActivity(intent);
        // Finishing after starting the intent removes the onboarding activity even if the flags
        // leave it alive.
        baseActivity.finish();
    }

    @Override
    public void onError(SyncError syncError) {
        BaseActivity baseActivity = this.activity;
        String str = OnboardingActivity.TAG;
        Objects.requireNonNull(baseActivity);
        Intent intent = HouseActivity.createIntent(baseActivity);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        baseActivity.startActivity(intent);
        baseActivity.finish();
    }
}
