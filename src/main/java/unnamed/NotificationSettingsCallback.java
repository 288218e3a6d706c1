package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.ui.onboarding.OnboardingActivity;

/**
 * After the sidekick notification settings were sent from onboarding: onboarding goes on to
 * adding friends; a failure is logged and onboarding goes on all the same.
 */
public final class NotificationSettingsCallback implements SyncCallback3<Void> {
    public final OnboardingActivity activity;

    public NotificationSettingsCallback(OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Void result) {
        activity.goToStep(PermissionType2.PermissionKind.ADD_FRIENDS);
    }

    @Override
    public void onError(SyncError error) {
        Logger3.warn("NotificationSettingsCallback", "Setting sidekick notifications failed");
        activity.goToStep(PermissionType2.PermissionKind.ADD_FRIENDS);
    }
}
