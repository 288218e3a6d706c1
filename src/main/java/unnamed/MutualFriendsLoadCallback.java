/*
 * Completion callback for the mutual-friends fetch: onLoaded sets the sheet's mutualFriendsLoaded
 * flag, after which ReloadCallback refreshes the sheet's list state and list tracking.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.List;

public class MutualFriendsLoadCallback extends ProfileSheetFragment.ReloadCallback<List<PublicUserModel>> {
    public final ProfileSheetFragment fragment;

    public MutualFriendsLoadCallback(ProfileSheetFragment fragment) {
        fragment.super(null);
        this.fragment = fragment;
    }

    @Override
    public void onLoaded() {
        this.fragment.mutualFriendsLoaded = true;
    }
}
