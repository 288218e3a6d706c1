/*
 * Handles the result of a sync command that returns no value and logs a failure as a failed
 * deletion of suggestions after onboarding; success and error both continue by asking the
 * activity's component to sync the profile with a new OnboardingSyncCallback.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.ui.onboarding.OnboardingActivity;

public class SuggestionDeleteCallback implements SyncCallback3<Void> {

    public final OnboardingActivity activity;

    public SuggestionDeleteCallback(final OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final Void value) {
        activity.component.syncProfile(new OnboardingSyncCallback(activity));
    }

    @Override
    public void onError(SyncError error) {
        Logger3.logThrowable(
                6,
                "Deleting all the suggestions right after on boarding failed.",
                error);

        // Continue the same way as on success.
        activity.component.syncProfile(new OnboardingSyncCallback(activity));
    }
}
