/*
 * Marks the last-together fetch as finished on its sheet, after which ReloadCallback refreshes the
 * sheet's list state and analytics.
 */
package unnamed;

public class LastTogetherLoadCallback extends ProfileSheetFragment.ReloadCallback<Void> {
    public final ProfileSheetFragment fragment;

    public LastTogetherLoadCallback(ProfileSheetFragment fragment) {
        fragment.super(null);
        this.fragment = fragment;
    }

    @Override
    public void onLoaded() {
        this.fragment.lastTogetherLoaded = true;
    }
}
