package unnamed;

import com.ralviza.houseparty.ui.onboarding.OnboardingActivity;

/**
 * Ties the sidekick notifications step to the onboarding screen that shows it.
 */
public final class SidekickNotificationsListener implements SidekickNotificationsOnboardingFragment.OnboardingListener {
    public final OnboardingActivity activity;

    public SidekickNotificationsListener(OnboardingActivity activity) {
        this.activity = activity;
    }
}
