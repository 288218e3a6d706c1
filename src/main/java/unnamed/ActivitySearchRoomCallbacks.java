/*
 * Opens a user's sheet when a user card in the activity list is tapped. It first clears the
 * fragment's needsRefresh, so the next onStop leaves the list as it is.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

/**
 * The activity list's user cards: a tap opens the user's sheet.
 */
public class ActivitySearchRoomCallbacks implements UserCardView.UserCardListener {
    public final ActivitySearchFragment fragment;

    public ActivitySearchRoomCallbacks(final ActivitySearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUserCardClicked(PublicUserModel user, int index) {
        fragment.needsRefresh = false;
        // The source comes from resolveSourceLabel with no lock, no earlier party and no invite.
        // The card index goes to the sheet as listPosition.
        SheetPresenter.Builder sheet = new SheetPresenter.Builder(fragment.getHostActivity(), user,
                ActivitySearchFragment.LOG_TAG + ", userCardClicked", ActivitySearchFragment.analyticsSourceFor(fragment, user, false, false));
        sheet.openedFromActivityList = true;
        sheet.listPosition = index;
        sheet.build().show();
    }
}
