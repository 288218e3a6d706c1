/*
 * Marks a SidekickSettingsFragment dirty when onViewDestroyed is called, so the fragment's own
 * onDestroyView then notifies its callback; the fragment installs it as the notifications
 * section's callback.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

public final class NotificationSettingsListener implements SidekickSettingsFragment.ViewDestroyListener {
    public final SidekickSettingsFragment fragment;

    public NotificationSettingsListener(FragmentActivity fragmentActivity, SidekickSettingsFragment sidekickSettingsFragment) {
        this.fragment = sidekickSettingsFragment;
    }

    @Override
    public void onViewDestroyed() {
        this.fragment.dirty = true;
    }
}
