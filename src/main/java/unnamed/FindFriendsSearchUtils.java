package unnamed;

import com.ralviza.houseparty.ui.onboarding.FindFriendsSearchView;

/**
 * The default bodies of FindFriendsSearchView.SearchListener's optional callbacks (the search
 * field's focus, start, reset and end of a search): a listener that does not handle one does
 * nothing for it.
 */
public final class FindFriendsSearchUtils {
    private FindFriendsSearchUtils() {
    }

    public static void onFocusChanged(FindFriendsSearchView.SearchListener listener, boolean hasFocus) {
    }

    public static void setSearchActive(FindFriendsSearchView.SearchListener listener, boolean active) {
    }

    public static void startSearch(FindFriendsSearchView.SearchListener listener) {
    }

    public static void resetSearch(FindFriendsSearchView.SearchListener listener) {
    }

    public static void endSearch(FindFriendsSearchView.SearchListener listener) {
    }
}
