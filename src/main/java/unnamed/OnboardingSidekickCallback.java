package unnamed;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.ui.onboarding.OnboardingActivity;

import java.util.Objects;

/**
 * Handles the result of saving the sidekick mode user setting during onboarding.
 */
public class OnboardingSidekickCallback implements SyncCallback3 {
    public final OnboardingActivity activity;

    public OnboardingSidekickCallback(OnboardingActivity onboardingActivity) {
        this.activity = onboardingActivity;
    }

    @Override
    public void onSuccess(Object result) {
        Logger3.info(OnboardingActivity.TAG, "sidekick mode user settings update successful");
        this.activity.getAppState().notificationsFlag.set(Boolean.TRUE);
        OnboardingActivity onboardingActivity = this.activity;
        if (onboardingActivity.isActive) {
            // Flag 1 pops inclusively, removing the sidekick notifications entry and everything
            // above it. This runs only while resumed, since popping after state is saved throws.
            onboardingActivity.getSupportFragmentManager().popBackStack(SidekickNotificationsOnboardingFragment.class.getName(), 1);
        }
        OnboardingActivity currentActivity = this.activity;
        if (currentActivity.isActive) {
            currentActivity.getSupportFragmentManager().popBackStack(SidekickNotificationsOnboardingFragment.class.getName(), 1);
        }
        // This step runs even when the activity is not resumed.
        currentActivity.goToStep(PermissionType2.PermissionKind.ADD_FRIENDS);
    }

    @Override
    public void onError(SyncError syncError) {
        Logger3.error(OnboardingActivity.TAG, "error updating sidekick mode user settings, error=" + syncError);
        OnboardingActivity onboardingActivity = this.activity;
        String string = onboardingActivity.getString(R.string.generic_error);
        Objects.requireNonNull(onboardingActivity);
        // On failure a generic error notification is shown with no title, and the step does not
        // advance.
        InAppNotificationView inAppNotificationView = new InAppNotificationView(onboardingActivity, null, null);
        inAppNotificationView.setIcon(R.drawable.ic_error_notification);
        inAppNotificationView.setTitleAndMessage((String) null, string);
        onboardingActivity.notificationView.enqueueNotification(inAppNotificationView);
    }
}
