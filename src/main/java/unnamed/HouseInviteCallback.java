/*
 * Completes the server call that adds the chosen users to a house: on success it hides the
 * keyboard and hands the house id and users to the fragment's listener; on failure the error goes
 * to a SyncErrorListener.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.List;

/** Hands the invited users on to the fragment's listener once the server has added them to the house. */
public final class HouseInviteCallback implements SyncCallback3<Void> {
    public final HouseInviteFragment fragment;
    public final String houseId;
    public final List<PublicUserModel> users;

    public HouseInviteCallback(HouseInviteFragment fragment, String houseId, List<PublicUserModel> users) {
        this.fragment = fragment;
        this.houseId = houseId;
        this.users = users;
    }

    @Override
    public void onSuccess(Void result) {
        UiUtils.setKeyboardVisible(false, fragment.getHostActivity());
        // With no listener set, the keyboard is still hidden and the result is dropped.
        if (fragment.listener != null) {
            fragment.listener.onInvitesSelected(houseId, users);
        }
    }

    @Override
    public void onError(SyncError error) {
        // A new SyncErrorListener is built for each failure from the fragment's activity and
        // session.
        new SyncErrorListener<Void>(fragment.getActivity(), fragment.session).onError(error);
    }
}
