package unnamed;

/** "Accept" in the sidekick opt-in dialog once notifications are allowed: turns sidekick notifications on and closes. */
public final class SidekickAcceptCallback implements Runnable {
    public final SidekickOptInDialogFragment fragment;

    public SidekickAcceptCallback(SidekickOptInDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        SidekickOptInPresenter presenter = fragment.presenter;
        presenter.syncManager.setNotificationSettings(true, true, true, new SyncErrorListener<>(presenter.activity, presenter.syncManager));
        fragment.dismiss();
    }
}
