/*
 * Click handler that turns a tap into a settings request on the owning fragment's listener, but
 * only when advanced options exist and are enabled.
 */
package unnamed;

import android.view.View;

public final class AdvancedOptionsClickListener implements View.OnClickListener {
    public final NotificationsFragment owner;

    public AdvancedOptionsClickListener(NotificationsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // All three checks must pass; missing options, disabled options or no listener make the
        // tap do nothing.
        if (this.owner.getAdvancedOptions() != null && this.owner.getAdvancedOptions().isEnabled() && this.owner.listener != null) {
            this.owner.listener.onSettingsClicked();
        }
    }
}
