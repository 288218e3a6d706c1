/*
 * Toggles the privacy page's private mode on each press of the private-mode view, by passing the
 * negation of the page's current flag to its setter.
 */
package unnamed;

import com.ralviza.houseparty.ui.settings.PrivateModeView;

public final class PrivateModeListener implements PrivateModeView.Listener {
    public final PrivacyPage owner;

    public PrivateModeListener(PrivacyPage privacyPage) {
        this.owner = privacyPage;
    }

    @Override
    public final void onPressed() {
        PrivacyPage privacyPage = this.owner;
        privacyPage.setPrivateModeOn(!privacyPage.privateModeOn);
    }
}
