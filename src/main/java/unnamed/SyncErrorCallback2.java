/*
 * Sync callback for the house settings screen: success carries no value and does nothing, while an
 * error becomes a user-facing message shown on the view of the fragment's session.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;

public class SyncErrorCallback2 implements SyncCallback3 {
    public final HouseSettingsFragment fragment;

    public SyncErrorCallback2(HouseSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        Void unused = (Void) result;
    }

    @Override
    public void onError(SyncError error) {
        onSyncError(error);
    }

    public void onSyncError(SyncError error) {
        final HouseSettingsFragment fragment = this.fragment;
        // The message is built with the fragment's current activity; getActivity() returns null
        // once the fragment is detached.
        fragment.session.view.showError(error.getUserMessage(fragment.getActivity()));
    }
}
