package unnamed;

/**
 * Marks mutual friends loaded on success or error.
 */
public class MutualFriendsLoadCallback extends ProfileSheetFragment.ReloadCallback<Void> {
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
