/*
 * Sync callback for a MeSheetFragment action: success reloads the profile photo, and failure hides
 * the progress bar and shows the error's user message as a toast.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;

public class SyncErrorCallback implements SyncCallback3 {
    public final ErrorCallbackTarget errorCallbackTarget;

    public SyncErrorCallback(ErrorCallbackTarget errorCallbackTarget2) {
        this.errorCallbackTarget = errorCallbackTarget2;
    }

    @Override
    public void onSuccess(Object result) {
        ((MeSheetFragment.Holder) this.errorCallbackTarget.holder).fragment.loadProfilePhoto("");
    }

    @Override
    public void onError(SyncError syncError) {
        MeSheetFragment.Holder holder = (MeSheetFragment.Holder) this.errorCallbackTarget.holder;
        // The progress bar is hidden before the toast, so it does not stay visible after a
        // failure.
        MeSheetFragment.setProgressBarVisibility(holder.fragment, false);
        MeSheetFragment meSheetFragment = holder.fragment;
        meSheetFragment.session.uiHandler.showToast(syncError.getUserMessage(meSheetFragment.getActivity()));
    }
}
