package unnamed;

/** "Settings" in the sidekick opt-in dialog once notifications are allowed: opens the settings card and closes. */
public final class SidekickSettingsCallback implements Runnable {
    public final SidekickOptInDialogFragment fragment;

    public SidekickSettingsCallback(SidekickOptInDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ActivityNavigationFragment.Companion.show(fragment.presenter.activity, ActivityNavigationFragment.NavigationType.SETTINGS);
        fragment.dismiss();
    }
}
