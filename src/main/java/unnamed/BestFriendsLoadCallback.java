/*
 * Marks the best-friends fetch as finished on its sheet; the shared ReloadCallback then refreshes
 * list state and analytics.
 */
package unnamed;

public class BestFriendsLoadCallback extends ProfileSheetFragment.ReloadCallback<Void> {
    public final ProfileSheetFragment fragment;

    public BestFriendsLoadCallback(ProfileSheetFragment fragment) {
        fragment.super(null);
        this.fragment = fragment;
    }

    @Override
    public void onLoaded() {
        this.fragment.bestFriendsLoaded = true;
    }
}
