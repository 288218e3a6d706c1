/*
 * Sync callback for the friends list: on success it refreshes the adapter if one exists, on either
 * outcome it hides the loading indicator, and on error it also shows the error's user message
 * through the navigator.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;

import java.util.List;

public class FriendsSyncCallback2 implements SyncCallback<List<?>> {

    public final FriendsListFragment fragment;

    public FriendsSyncCallback2(FriendsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<?> response) {
        if (fragment.adapter != null) {
            fragment.adapter.notifyDataSetChanged();
        }

        fragment.hideLoading();
    }

    @Override
    public void onError(SyncError error) {
        fragment.hideLoading();
        fragment.analyticsProvider.navigator.showError(error.getUserMessage(fragment.getActivity()));
    }
}
