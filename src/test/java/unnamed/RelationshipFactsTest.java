/*
 * Builds small friend graphs on the test server and checks the two relationship answers the app
 * fetches about another user. The mutual-friends case goes through both the client's fetch
 * callback and an HPMutualFriends feature. The last-together case makes Bob and Dan report company
 * with their own sign-in tokens, then reads the answer both through SyncManager and through a
 * direct request with Ann's token.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.core.sync.features.HPMutualFriends;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Relationship facts on the profile sheet: the mutual friends (/mutual_friends/%s) that HPMutualFriends lists, and
 * whom a friend was last together with (/last_with/%s).
 */
@RunWith(RobolectricTestRunner.class)
public class RelationshipFactsTest {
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
     * Collects usernames in iteration order, so a result can be compared with an ordered list; it
     * takes both the fetched list and the HPMutualFriends feature.
     */
    static List<String> usernames(Iterable<PublicUserModel> users) {
        List<String> names = new ArrayList<>();
        for (PublicUserModel user : users) {
            names.add(user.username);
        }
        return names;
    }

    @Test
    public void theProfileSheetsMutualFriendsAreTheFriendsBothHave() throws Exception {
        String ann = server.state.addAccount("ann", "pw-ann", "Ann");
        String bob = server.state.addAccount("bob", "pw-bob", "Bob");
        String cat = server.state.addAccount("cat", "pw-cat", "Cat");
        String dan = server.state.addAccount("dan", "pw-dan", "Dan");
        // Ann's friends are Bob and Cat, and Bob's are Ann, Cat and Dan, so Cat is the only friend
        // that Ann and Bob both have.
        server.state.befriend(ann, bob);
        server.state.befriend(ann, cat);
        server.state.befriend(bob, cat);
        server.state.befriend(bob, dan);
        AppRun.signIn("ann", "pw-ann");
        HousePartyClient client = AppComponentHolder.instance;
        // Created before the fetch; the last wait checks that it comes to list the same single
        // user.
        HPMutualFriends mutual = new HPMutualFriends(client.syncFeatures.dispatcher, client.syncFeatures.featureHost, bob);
        // One slot written from the callback: a list of names on success or the SyncError, so an
        // error fails the equals check below instead of hanging.
        Object[] loaded = new Object[1];
        client.fetchMutualFriends(bob, RelationshipStatus2.IS_FRIENDS, new SyncCallback3<List<PublicUserModel>>() {
            @Override
            public void onSuccess(List<PublicUserModel> users) {
                loaded[0] = usernames(users);
            }

            @Override
            public void onError(com.ralviza.houseparty.core.sync.commands.SyncError error) {
                loaded[0] = error;
            }
        });
        AppRun.idleUntil(() -> loaded[0] != null);
        assertEquals(Arrays.asList("cat"), loaded[0]);
        AppRun.idleUntil(() -> usernames(mutual).equals(Arrays.asList("cat")));
    }

    @Test
    public void whomAFriendWasLastTogetherWithIsAnsweredOnlyOfFriends() throws Exception {
        String ann = server.state.addAccount("ann", "pw-ann", "Ann");
        String bob = server.state.addAccount("bob", "pw-bob", "Bob");
        String cat = server.state.addAccount("cat", "pw-cat", "Cat");
        String dan = server.state.addAccount("dan", "pw-dan", "Dan");
        // Ann is friends with Bob only; Cat is Bob's friend but not Ann's.
        server.state.befriend(ann, bob);
        server.state.befriend(bob, cat);
        server.state.befriend(bob, dan);
        // Bob, signed in with his own token, reports being with Cat.
        FriendRequestTest.send(new WithSomeoneRequest(Arrays.asList(new WithSomeoneEntry(cat, 5, false))),
                FriendRequestTest.send(new SignInTask("bob", "pw-bob", "device"), "").getTokenId());
        // Keeps Dan's report later than Bob's.
        Thread.sleep(5);
        // Dan reports being with Bob, so Bob's last company is Dan, then Cat.
        FriendRequestTest.send(new WithSomeoneRequest(Arrays.asList(new WithSomeoneEntry(bob, 3, false))),
                FriendRequestTest.send(new SignInTask("dan", "pw-dan", "device"), "").getTokenId());
        AppRun.signIn("ann", "pw-ann");
        SyncManager session = new SyncManager(AppComponentHolder.getInstance());

        // The profile sheet's call (ProfileSheetFragment: fetchLastTogether for a friend).
        Object[] asked = new Object[1];
        // Asked through the app's session, this only has to answer ok for a friend.
        session.fetchLastTogether(bob, FriendshipTest.into(asked));
        AppRun.idleUntil(() -> asked[0] != null);
        assertEquals("ok", asked[0]);
        List<String> names = new ArrayList<>();
        // Reads the list itself with Ann's token; the later report, Dan's, comes first.
        for (party.stella.proto.api.PublicUser user : FriendRequestTest.send(new LastWithRequest(bob), AppComponentHolder.instance.getAuthToken()).getUsersList()) {
            names.add(user.getUsername());
        }
        assertEquals(Arrays.asList("dan", "cat"), names);

        Object[] refused = new Object[1];
        // Cat is not Ann's friend, so this answer is refused.
        session.fetchLastTogether(cat, FriendshipTest.into(refused));
        AppRun.idleUntil(() -> refused[0] != null);
        // The refusal arrives as a SyncError whose cause is a NetworkError carrying HTTP 403.
        assertEquals(403, ((com.ralviza.houseparty.core.sync.network.NetworkError) ((com.ralviza.houseparty.core.sync.commands.SyncError) refused[0]).getCause()).code);
    }
}
