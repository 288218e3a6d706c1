package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;

/**
 * On save, shows an error or leaves the settings screen.
 */
public class ProfileSaveCallback implements SyncCallback3<Void> {
    public final HouseSettingsFragment fragment;

    public ProfileSaveCallback(HouseSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // unnamed.SyncCallback3
    public void onError(SyncError syncError) {
        HPApiManager hPApiManager = this.fragment.session.syncManager;
        hPApiManager.showError(syncError.getUserMessage(this.fragment.getActivity()));
    }

    @Override
    public void onSuccess(Void result) {
        BaseActivity activity = this.fragment.getHostActivity();
        if (activity.resumed) {
            // Pops only while the activity is resumed; flag 1 also pops the entry itself
            // (POP_BACK_STACK_INCLUSIVE).
            activity.getSupportFragmentManager().popBackStack(null, 1);
        }
    }
}
