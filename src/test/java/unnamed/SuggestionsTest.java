/*
 * Tests suggested friends end to end against a local server that is started and stopped around
 * each test. The server's friendships are set up so ann and cat share a friend, bob. fetch asks
 * the client to request suggestions and waits for its callback to report "ok". After that,
 * HpOnboardingSuggestions or the onboarding screen's list fills from the synced data. Dismissing
 * or adding a suggestion goes through the client's relationship call, and either a second fetch or
 * the server's recorded relationship shows the result.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.core.sync.features.HpOnboardingSuggestions;
import com.ralviza.houseparty.core.sync.viewmodels.SuggestedUserModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Suggestions (/me/suggestions): friends of friends and address-book matches, and a dismissed one stays away. */
@RunWith(RobolectricTestRunner.class)
public class SuggestionsTest {
    /**
     * Fresh for each test: created in start and stopped in stop.
     */
    HousepartyServer server;

    @Before
    public void start() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    /**
     * Keeps the usernames in the order the suggestions iterate, so a list comparison also checks
     * their order.
     */
    static List<String> usernames(HpOnboardingSuggestions suggestions) {
        List<String> names = new ArrayList<>();
        for (SuggestedUserModel suggestion : suggestions) {
            names.add(suggestion.publicUser.username);
        }
        return names;
    }

    static void fetch(HousePartyClient client) {
        // A one-slot array lets the callback lambda report back; it stays null until the request
        // completes.
        Object[] done = new Object[1];
        client.requestSuggestedFriends(FriendshipTest.into(done));
        // Any non-null value ends the wait, but only "ok" passes, so a failure fails here with its
        // value shown.
        AppRun.idleUntil(() -> done[0] != null);
        assertEquals("ok", done[0]);
    }

    @Test
    public void friendsOfFriendsAreSuggestedUntilDismissed() throws Exception {
        String ann = server.state.addAccount("ann", "pw-ann", "Ann");
        String bob = server.state.addAccount("bob", "pw-bob", "Bob");
        String cat = server.state.addAccount("cat", "pw-cat", "Cat");
        // dan is nobody's friend and must not be suggested; only cat, bob's friend, is.
        server.state.addAccount("dan", "pw-dan", "Dan");
        server.state.befriend(ann, bob);
        server.state.befriend(bob, cat);
        AppRun.signIn("ann", "pw-ann");
        HousePartyClient client = AppComponentHolder.instance;
        HpOnboardingSuggestions suggestions = new HpOnboardingSuggestions(client.syncFeatures.dispatcher, client.syncFeatures.featureHost);
        fetch(client);
        // The feature fills asynchronously after the fetch, so the test waits for the exact list
        // instead of asserting at once.
        AppRun.idleUntil(() -> usernames(suggestions).equals(Arrays.asList("cat")));

        // The suggestion card's dismiss (SuggestedUserCellView: IGNORE).
        Object[] dismissed = new Object[1];
        // IGNORE is the action the suggestion card's dismiss sends, and the string names the
        // screen the change came from.
        client.changeRelationship(suggestions.iterator().next().publicUser, RelationshipAction.IGNORE, "activity_suggestions", FriendshipTest.into(dismissed));
        AppRun.idleUntil(() -> dismissed[0] != null);
        // A second fetch after the ignore shows that the server leaves the dismissed user out of
        // later suggestions.
        fetch(client);
        AppRun.idleUntil(() -> usernames(suggestions).isEmpty());
    }

    /** Onboarding's suggestions screen: a suggested user's Add sends the friend request. */
    @Test
    public void addingASuggestionDuringOnboardingSendsTheFriendRequest() throws Exception {
        String ann = server.state.addAccount("ann", "pw-ann", "Ann");
        String bob = server.state.addAccount("bob", "pw-bob", "Bob");
        String cat = server.state.addAccount("cat", "pw-cat", "Cat");
        server.state.befriend(ann, bob);
        server.state.befriend(bob, cat);
        AppRun.signIn("ann", "pw-ann");
        fetch(AppComponentHolder.instance);
        OnboardingSuggestionsFragment screen = ContactsTest.show(new OnboardingSuggestionsFragment());
        // cat is the only suggestion, so the adapter holds exactly one row.
        AppRun.idleUntil(() -> screen.recyclerView.getAdapter().getItemCount() == 1);
        // Scrolls row 0 into view so it is laid out before its action button is tapped.
        AppRun.tap(EditProfileTest.scrolledTo(screen.recyclerView, 0).findViewById(com.herzick.houseparty.R.id.user_cell_action_button_frame_layout));
        // Attempting is the recorded state of a request sent by ann to cat.
        AppRun.idleUntil(() -> server.settingsPaths.relationship(ann, cat) == party.stella.proto.api.PublicRelationshipStatus.Attempting);
    }
}
