/*
 * Runs friendship flows through the app's own client (HousePartyClient, signed in as Ann through
 * AppRun) against a local server, while Bob acts over raw HTTP through FriendRequestTest's
 * helpers. Each test changes a relationship on one side, then waits with AppRun.idleUntil until
 * Ann's synced lists (syncFeatures.friendRequests and friends) or the server's answers show the
 * change. Asynchronous client calls report back through into, which writes into a one-element
 * array that the test polls until it is no longer null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.ArrayList;
import java.util.List;

import party.stella.proto.api.AnalyticsFriendshipDenyRequest;
import party.stella.proto.api.PublicRelationshipStatus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Friendships through the app's own calls (HousePartyApi, as the friends screens make them) against the server
 * replacement; the other side is a second client on the same server.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendshipTest {
    HousepartyServer server;
    /**
     * This is only set after AppRun.signIn in each test, so requesters() and friends() must not be
     * called before that.
     */
    HousePartyClient ann;
    String annId;
    String bobId;
    String bobToken;

    @Before
    public void start() throws Exception {
        // AppRun.startServer supplies the running server. Both accounts exist before any test
        // signs in.
        server = AppRun.startServer();
        annId = server.state.addAccount("ann", "pw-ann", "Ann");
        bobId = server.state.addAccount("bob", "pw-bob", "Bob");
        // Bob's token lets the tests act as Bob directly on the server, without a second app
        // client.
        bobToken = FriendRequestTest.send(new SignInTask("bob", "pw-bob", "device"), "").getTokenId();
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    List<String> requesters() {
        List<String> ids = new ArrayList<>();
        // The ids come from Ann's locally synced requests, not from the server, so they lag behind
        // the server until a sync arrives.
        for (FriendRequest request : ann.syncFeatures.friendRequests) {
            ids.add(request.user.id);
        }
        return ids;
    }

    List<String> friends() {
        List<String> ids = new ArrayList<>();
        for (PublicUserModel user : ann.syncFeatures.friends) {
            ids.add(user.id);
        }
        return ids;
    }

    /**
     * This reads Bob's pending requests straight from the server, independent of Ann's client
     * state.
     */
    int waitingForBob() throws Exception {
        return FriendRequestTest.waitingFor(bobToken).getUsersCount();
    }

    /**
     * A one-element array lets the anonymous callback hand its outcome back to the test. The slot
     * stays null until a callback runs, then holds "ok" on success or the SyncError itself on
     * failure.
     */
    static <T> SyncCallback3<T> into(Object[] result) {
        return new SyncCallback3<T>() {
            @Override
            public void onSuccess(T value) {
                result[0] = "ok";
            }

            @Override
            public void onError(com.ralviza.houseparty.core.sync.commands.SyncError error) {
                result[0] = error;
            }
        };
    }

    @Test
    public void aRequestReceivedIsAcceptedThenTheFriendIsRemoved() throws Exception {
        // Bob's request is already on the server before Ann signs in, so only a refresh can bring
        // it in.
        FriendRequestTest.send(FriendRequestTest.change(annId, RelationshipAction.ATTEMPT, "notification", 0), bobToken);
        AppRun.signIn("ann", "pw-ann");
        ann = AppComponentHolder.instance;
        ann.refreshFriends();
        // The request only shows locally once refreshFriends has been synced, hence the wait
        // instead of an immediate check.
        AppRun.idleUntil(() -> requesters().contains(bobId));

        Object[] done = new Object[1];
        ann.acceptFriendRequest(bobId, null, into(done));
        AppRun.idleUntil(() -> done[0] != null);
        // The callback is checked before any server state, so a SyncError stored in done fails
        // here with the error visible.
        assertEquals("ok", done[0]);
        // Bob's friends list on the server has exactly one entry once Ann accepts.
        assertEquals(1, FriendRequestTest.send(new RelationshipsRequest(new String[0], false, RetryPolicy.NO_RETRY, null), bobToken).getUsersCount());
        AppRun.idleUntil(() -> requesters().isEmpty() && friends().contains(bobId));

        // The search screen's unfriend (ActivitySearchFragment.changeRelationship).
        PublicUserModel bob = ann.syncFeatures.friends.iterator().next();
        Object[] removed = new Object[1];
        ann.changeRelationship(bob, RelationshipAction.UNFRIEND, "activity_search_tab_results", into(removed));
        // Both the callback and the local friends list must settle before the server is checked.
        AppRun.idleUntil(() -> removed[0] != null && friends().isEmpty());
        assertEquals(0, FriendRequestTest.send(new RelationshipsRequest(new String[0], false, RetryPolicy.NO_RETRY, null), bobToken).getUsersCount());
    }

    @Test
    public void whileTheAppIsOpenARequestAndItsWithdrawalArriveOverTheSocket() throws Exception {
        AppRun.signIn("ann", "pw-ann");
        ann = AppComponentHolder.instance;
        // Unlike the other tests, no refreshFriends is called: the app is launched, and the test
        // waits until the server counts Ann online, so the request and its withdrawal can only
        // reach her list over the socket.
        AppRun.launch();
        AppRun.idleUntil(() -> server.state.isOnline(annId));
        FriendRequestTest.send(FriendRequestTest.change(annId, RelationshipAction.ATTEMPT, "notification", 0), bobToken);
        AppRun.idleUntil(() -> requesters().contains(bobId));
        FriendRequestTest.send(FriendRequestTest.change(annId, RelationshipAction.UNATTEMPT, "notification", 0), bobToken);
        AppRun.idleUntil(() -> requesters().isEmpty());
    }

    @Test
    public void aRequestSentIsCancelledAndOneReceivedIsDeclined() throws Exception {
        AppRun.signIn("ann", "pw-ann");
        ann = AppComponentHolder.instance;
        Object[] sent = new Object[1];
        // The null arguments leave the request's optional context out.
        ann.sendFriendRequest(bobId, null, into(sent), null);
        AppRun.idleUntil(() -> sent[0] != null);
        assertEquals(1, waitingForBob());
        Object[] cancelled = new Object[1];
        ann.cancelFriendRequest(bobId, into(cancelled));
        AppRun.idleUntil(() -> cancelled[0] != null);
        // Cancelling is Ann withdrawing her own request, so Bob's waiting list empties again.
        assertEquals(0, waitingForBob());

        FriendRequestTest.send(FriendRequestTest.change(annId, RelationshipAction.ATTEMPT, "notification", 0), bobToken);
        // A refresh is needed because this test never launches the app, so nothing arrives over
        // the socket.
        ann.refreshFriends();
        AppRun.idleUntil(() -> requesters().contains(bobId));
        Object[] declined = new Object[1];
        ann.declineFriendRequest(bobId, into(declined));
        AppRun.idleUntil(() -> declined[0] != null && requesters().isEmpty());
        assertEquals(0, FriendRequestTest.waitingFor(ann.getAuthToken()).getUsersCount());
        assertTrue(friends().isEmpty());
    }

    @Test
    public void aRequestToSomeoneWhoBlocksTheSenderIsRefused() throws Exception {
        // Bob blocks Ann before she signs in, so her later request meets the block.
        FriendRequestTest.send(FriendRequestTest.change(annId, RelationshipAction.BLOCK, "friend_settings", 0), bobToken);
        AppRun.signIn("ann", "pw-ann");
        ann = AppComponentHolder.instance;
        Object[] sent = new Object[1];
        ann.sendFriendRequest(bobId, null, into(sent), null);
        AppRun.idleUntil(() -> sent[0] != null);
        // The failure arrives as the callback's error, which wraps the server's NetworkError as
        // its cause. Its code 403 marks the refusal.
        assertEquals(403, ((com.ralviza.houseparty.core.sync.network.NetworkError) ((Exception) sent[0]).getCause()).code);
        // The refused request leaves nothing pending for Bob.
        assertEquals(0, waitingForBob());
    }

    @Test
    public void aRequestDeniedInTheInboxIsRefusedAndReportedAsOfAKnownPerson() throws Exception {
        FriendRequestTest.send(FriendRequestTest.change(annId, RelationshipAction.ATTEMPT, "notification", 0), bobToken);
        AppRun.signIn("ann", "pw-ann");
        ann = AppComponentHolder.instance;
        // Ann's client runs submit through NotesChatTest.await before sync is started.
        NotesChatTest.await(ann::submit);
        ann.startSync();
        // setup() takes the activity through its normal start-up, so the fragment below can attach
        // to a live view hierarchy.
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its recycler view can be looked up on
        // the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NotesCardFragment()).commitNow();
        androidx.recyclerview.widget.RecyclerView inbox = activity.findViewById(com.herzick.houseparty.R.id.fragment_recycler_view);
        // The inbox only fills once sync delivers Bob's request, so the test waits for a
        // FRIEND_REQUEST cell to appear.
        AppRun.idleUntil(() -> NotesCardTest.cells(inbox).contains(CellType.FRIEND_REQUEST));

        // The request's cell: its secondary button denies it (BaseUserCellView, NotesCardFragment.inboxListener).
        int position = NotesCardTest.cells(inbox).indexOf(CellType.FRIEND_REQUEST);
        // The cell is scrolled into view first, because a RecyclerView only has views for visible
        // positions.
        AppRun.tap(EditProfileTest.scrolledTo(inbox, position).findViewById(com.herzick.houseparty.R.id.user_cell_secondary_button));
        AppRun.idleUntil(() -> { synchronized (server.state) { return server.friendPaths.denyReports.containsKey(annId); } });  // the report goes into its list under the lock
        // The first report filed under Ann's id is the one her denial produced.
        AnalyticsFriendshipDenyRequest report = server.friendPaths.denyReports.get(annId).get(0);
        assertEquals(bobId, report.getToUserId());
        // Bob's request reached Ann as a known person, and the report says so.
        assertTrue(report.getKnownPerson());
        assertEquals(0, FriendRequestTest.waitingFor(ann.getAuthToken()).getUsersCount());
    }
}
