/*
 * Checks the house drawer's search tab, with Ann signed in and a search bar already focused,
 * against a test server holding three other accounts. Each test types into the search bar, then
 * waits on two things: the rows of the app's HPSearch feature, reduced to short strings by rows,
 * and the tab's list adapter. The list has one more item than the feature because the search bar
 * sits first. Two tests follow Rob's row to a friend request and confirm on the server side,
 * through a sign-in of Rob's own, that the request reached him.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.core.sync.features.HPSearch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The house drawer's search tab (ActivitySearchFragment, HPSearch): typing a name finds friends and other users (/users/search). */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    HousepartyServer server;
    HousePartyClient ann;
    ActivitySearchFragment tab;

    @Before
    public void start() throws Exception {
        server = AppRun.startServer();
        String annId = server.state.addAccount("ann", "pw-ann", "Ann");
        // Cat is Ann's friend; Rob and Dan are not. Only Cat and Rob have "Stone" in their full
        // names.
        server.state.befriend(annId, server.state.addAccount("cat", "pw-cat", "Cat Stone"));
        server.state.addAccount("rob", "pw-rob", "Rob Stone");
        server.state.addAccount("dan", "pw-dan", "Dan");
        AppRun.signIn("ann", "pw-ann");
        ann = AppComponentHolder.instance;
        BaseActivity house = (BaseActivity) AppRun.launch();
        ActivityNavigationFragment drawer = (ActivityNavigationFragment) house.getSupportFragmentManager()
                .findFragmentByTag(ActivityNavigationFragment.class.getName());
        // The drawer's current fragment is taken to be the search tab; the cast fails if another
        // tab is showing.
        tab = (ActivitySearchFragment) drawer.getCurrentFragment();
        tab.searchBar.searchEdit.requestFocus();
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    /**
     * Encodes a header row as HEADER plus its type, and any other row as its activity type,
     * followed by the username when the row has a user.
     */
    static List<String> rows(HPSearch search) {
        List<String> rows = new ArrayList<>();
        for (ActivityModel row : search) {
            rows.add(row.sectionHeader != null ? "HEADER:" + row.sectionHeader.type : row.activityType + (row.user != null ? ":" + row.user.username : ""));
        }
        return rows;
    }

    @Test
    public void typingANameFindsFriendsAndOtherUsersAndAsksOneToBeFriends() throws Exception {
        tab.searchBar.searchEdit.setText("stone");
        // Dan matches nothing. Cat appears twice: once under the friends header and once among
        // username matches, next to Rob.
        List<String> found = Arrays.asList("SEARCH_ADDRESS_BOOK", "HEADER:HEADER_SEARCH_YOUR_FRIENDS", "INTERACTION:cat",
                "HEADER:SEARCH_USERNAME", "SEARCH_USERNAME:cat", "SEARCH_USERNAME:rob");
        AppRun.idleUntil(() -> rows(ann.syncFeatures.search).equals(found));

        // Rob's row: its add button sends the friend request.
        androidx.recyclerview.widget.RecyclerView.Adapter list = tab.recyclerView.getAdapter();
        // 6 feature rows plus the search bar make 7 adapter items.
        AppRun.idleUntil(() -> list.getItemCount() == 1 + found.size());  // the search bar heads the list
        // Adapter position 6 is feature row 5, SEARCH_USERNAME:rob, because the search bar takes
        // position 0.
        AppRun.tap(EditProfileTest.scrolledTo(tab.recyclerView, 6).findViewById(com.herzick.houseparty.R.id.user_cell_action_button_frame_layout));
        untilRobIsAsked();
    }

    /** A stranger's row opens their sheet, drawn on its own background over the results, whose Add friend asks them and turns to Pending. */
    @Test
    public void aStrangersRowOpensTheirSheetOverTheResultsWhoseAddFriendAsksThem() throws Exception {
        tab.searchBar.searchEdit.setText("stone");
        // 7 is the six rows of the previous test plus the search bar; tapping before the adapter
        // catches up would hit a stale row.
        AppRun.idleUntil(() -> rows(ann.syncFeatures.search).contains("SEARCH_USERNAME:rob") && tab.recyclerView.getAdapter().getItemCount() == 7);
        // The name, rather than the add button, opens Rob's profile sheet.
        AppRun.tap(EditProfileTest.scrolledTo(tab.recyclerView, 6).findViewById(com.herzick.houseparty.R.id.user_cell_name_text_view));
        androidx.fragment.app.FragmentManager fragments = tab.getActivity().getSupportFragmentManager();
        // Waits until the sheet is in the overlay container and resumed, so its views are ready to
        // read and tap.
        AppRun.idleUntil(() -> fragments.findFragmentById(com.herzick.houseparty.R.id.overlay_container) instanceof ProfileSheetFragment
                && fragments.findFragmentById(com.herzick.houseparty.R.id.overlay_container).isResumed());
        ProfileSheetFragment sheet = (ProfileSheetFragment) fragments.findFragmentById(com.herzick.houseparty.R.id.overlay_container);
        assertEquals("Rob Stone", sheet.fullNameView.getText().toString());
        // The sheet's head and its list hide the results below them.
        assertTrue(sheet.getView().findViewById(com.herzick.houseparty.R.id.top_content_nested_scroll_layout).isOpaque());
        assertTrue(sheet.pullUpRecycler.isOpaque());
        AppRun.tap(sheet.strangerActionLayout);
        // The add-friend action gives way to the pending layout once the request is sent.
        AppRun.idleUntil(() -> sheet.strangerPendingLayout.isShown() && !sheet.strangerActionLayout.isShown());
        assertEquals(sheet.getString(com.herzick.houseparty.R.string.pending), sheet.strangerPendingText.getText().toString());
        untilRobIsAsked();
    }

    /** Waits until Rob, signed in on his phone, has Ann's friend request waiting for his answer. */
    private static void untilRobIsAsked() throws Exception {
        // Rob's token comes from a sign-in of his own, separate from the app's session.
        String robToken = FriendRequestTest.send(new SignInTask("rob", "pw-rob", "device"), "").getTokenId();
        AppRun.idleUntil(() -> {
            try {
                // Exactly one user must be waiting on Rob; checked exceptions are turned into
                // AssertionError because the condition lambda cannot throw them.
                return FriendRequestTest.waitingFor(robToken).getUsersCount() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** After a search that found people, a name no one has says so too; an empty query says nothing. */
    @Test
    public void aNameNoOneHasAfterOneThatFoundPeopleSaysSo() throws Exception {
        tab.searchBar.searchEdit.setText("stone");
        AppRun.idleUntil(() -> rows(ann.syncFeatures.search).contains("SEARCH_USERNAME:rob") && tab.recyclerView.getAdapter().getItemCount() == 7);
        // While people are found, the empty-state text stays hidden.
        assertEquals(android.view.View.GONE, tab.emptyStateText.getVisibility());
        tab.searchBar.searchEdit.setText("qqq");
        AppRun.idleUntil(() -> tab.emptyStateText.getVisibility() == android.view.View.VISIBLE);
        assertEquals(tab.getString(com.herzick.houseparty.R.string.no_results_for, "qqq"), tab.emptyStateText.getText().toString());
        // Checked without idling, so clearing the query has to hide the text right away.
        tab.searchBar.searchEdit.setText("");  // no query: nothing to say
        assertEquals(android.view.View.GONE, tab.emptyStateText.getVisibility());
    }

    @Test
    public void aNameNoOneHasLeavesOnlyTheAddressBookOfferAndSaysSo() throws Exception {
        tab.searchBar.searchEdit.setText("zzz");
        AppRun.idleUntil(() -> tab.emptyStateText.getVisibility() == android.view.View.VISIBLE);
        // With no matches, only the address-book offer is left; no headers remain.
        assertEquals(Arrays.asList("SEARCH_ADDRESS_BOOK"), rows(ann.syncFeatures.search));
        assertEquals(tab.getString(com.herzick.houseparty.R.string.no_results_for, "zzz"), tab.emptyStateText.getText().toString());
    }
}
