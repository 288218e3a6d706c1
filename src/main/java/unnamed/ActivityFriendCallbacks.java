/*
 * Opens a person's sheet when a person card in the activity list is tapped, using the fragment
 * passed to the constructor. Clearing the fragment's needsRefresh first makes the next onStop skip
 * updateDrawerContent, so the list keeps its scroll position while the sheet is up.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

/**
 * The activity list's person cards: a tap opens the person's sheet.
 */
public class ActivityFriendCallbacks implements ContactCardView.ContactCardListener {
    public final ActivitySearchFragment fragment;

    public ActivityFriendCallbacks(final ActivitySearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCardClicked(ContactCardView view, PublicUserModel user, int position) {
        fragment.needsRefresh = false;
        // The analytics source comes from resolveSourceLabel with locked and partiedBefore both
        // false. The card position goes to the sheet as listPosition.
        SheetPresenter.Builder sheet = new SheetPresenter.Builder(fragment.getHostActivity(), user,
                ActivitySearchFragment.LOG_TAG + ", friendCardClicked", ActivitySearchFragment.analyticsSourceFor(fragment, user, false, false));
        sheet.openedFromActivityList = true;
        sheet.listPosition = position;
        sheet.build().show();
    }
}
