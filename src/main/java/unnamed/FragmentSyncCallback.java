/*
 * Handles the result of a sync request started from a fragment. An error shows its user message in
 * the banner and restores the buttons. Success clears the pending request, marks completion, hides
 * the keyboard and dismisses any open dialog.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;

public class FragmentSyncCallback
implements ResultCallback2 {
    public final BaseFragment fragment;

    public FragmentSyncCallback(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public void onError(SyncError error) {
        this.fragment.syncManager.banner.showError(error.getUserMessage(this.fragment.getActivity()));
        // The spinner stops and both buttons are enabled again so the user can retry.
        this.fragment.primaryButton.spinner.stop();
        this.fragment.secondaryButton.setEnabled(true);
        this.fragment.primaryButton.setEnabled(true);
    }

    @Override
    public void onSuccess(Object object) {
        object = (Void)object;
        this.fragment.pendingRequest = null;
        this.fragment.completed = true;
        ActivityState.setKeyboardVisible(false, this.fragment.getContentView());
        if (this.fragment.dialog != null) {
            this.fragment.dialog.dismiss();
        }
    }
}
