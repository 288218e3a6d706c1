/*
 * Result callback for a legal prompt: accepting switches the presenter's toggle on, while
 * declining resets it to the enabled state of the current settings and leaves it as it is when
 * there are no settings.
 */
package unnamed;

public class DialogCallback extends LegalPromptFragment.ResultCallback {
    public final SyncPresenter owner;

    public DialogCallback(SyncPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onAccepted() {
        SyncPresenter.updateToggle(this.owner, true);
    }

    @Override
    public void onDeclined() {
        if (this.owner.preferences.getCurrentSettings() != null) {
            SyncPresenter syncPresenter = this.owner;
            SyncPresenter.updateToggle(syncPresenter, syncPresenter.preferences.getCurrentSettings().isEnabled());
        }
    }
}
