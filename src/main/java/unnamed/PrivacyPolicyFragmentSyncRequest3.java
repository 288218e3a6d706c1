package unnamed;

import android.view.View;
import android.widget.Toast;

import com.ralviza.houseparty.core.sync.commands.SyncError;

/**
 * Answer to deleting the account with the password typed in the privacy screen: once it is deleted
 * (and the client logged out) the app starts over from the launcher; a wrong password or another
 * failure is shown and the screen stays.
 */
public final class PrivacyPolicyFragmentSyncRequest3 implements SyncCallback3<Void> {
    public final PrivacyPolicyFragment fragment;
    public final String password;

    public PrivacyPolicyFragmentSyncRequest3(PrivacyPolicyFragment fragment, String password) {
        this.fragment = fragment;
        this.password = password;
    }

    @Override
    public void onSuccess(Void result) {
        if (!fragment.isAddedAndReady()) {
            return;
        }
        fragment.progressLayout.setVisibility(View.GONE);
        fragment.getActivity().finish();
    }

    @Override
    public void onError(SyncError error) {
        if (!fragment.isAddedAndReady()) {
            return;
        }
        fragment.progressLayout.setVisibility(View.GONE);
        Toast.makeText(fragment.getActivity(), error.getUserMessage(fragment.getActivity()), Toast.LENGTH_LONG).show();
    }
}
