/*
 * Sync callback for saving house settings: an error goes to the session's error reporter, and
 * success pops the fragment back stack.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;

public class ProfileSaveCallback implements SyncCallback3<Void> {
    public final HouseSettingsFragment fragment;

    public ProfileSaveCallback(HouseSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // unnamed.SyncCallback3
    public void onError(SyncError syncError) {
        this.fragment.session.reportSyncError(this.fragment.getActivity(), syncError, true);
    }

    @Override
    public void onSuccess(Void result) {
        BaseActivity activity = this.fragment.getHostActivity();
        // The back stack is popped only while the activity reports itself active.
        if (activity.isActive) {
            // A null name with flag 1 (POP_BACK_STACK_INCLUSIVE) pops every back-stack entry.
            activity.getSupportFragmentManager().popBackStack(null, 1);
        }
    }
}
