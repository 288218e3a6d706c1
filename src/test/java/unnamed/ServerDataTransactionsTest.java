/*
 * Signs into the test server and checks what the app's own transactions leave in its Realm
 * database. One path goes through the server: a friend request from Bob is fetched by
 * refreshFriends and then accepted. The other hands a built HouseItemList straight to
 * SyncHouseItemsTransaction. Values are copied out inside store.query before they are compared.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.herzick.houseparty.server.HousepartyServer;
import com.google.protobuf.StringValue;
import com.google.protobuf.Timestamp;
import com.ralviza.houseparty.core.sync.realm.DataStore;
import com.ralviza.houseparty.core.sync.realm.RealmHouseItem;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmRelationshipInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import party.stella.proto.api.HouseItem;
import party.stella.proto.api.HouseItemList;
import party.stella.proto.api.HouseRename;
import party.stella.proto.api.PublicRelationshipStatus;

/** Server data applied by the app's own transactions lands in its database. */
@RunWith(RobolectricTestRunner.class)
public class ServerDataTransactionsTest {
    HousepartyServer server;

    @Before
    public void start() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    @Test
    public void aFriendRequestFetchedFromTheServerLandsWithItsStatus() throws Exception {
        String ann = server.state.addAccount("ann", "pw-ann", "Ann");
        String bob = server.state.addAccount("bob", "pw-bob", "Bob");
        // Bob signs in with his own token and sends Ann a friend request, so from Ann's side the
        // status should be TheyRequested.
        String bobToken = FriendRequestTest.send(new SignInTask("bob", "pw-bob", "device"), "").getTokenId();
        FriendRequestTest.send(FriendRequestTest.change(ann, RelationshipAction.ATTEMPT, "notification", 0), bobToken);
        AppRun.signIn("ann", "pw-ann");
        HousePartyClient client = (HousePartyClient) AppComponentHolder.getInstance();
        DataStore store = client.dataStore;
        client.refreshFriends();
        // Waits for exactly one stored row for Bob, filled in by the relationships fetch that
        // refreshFriends starts.
        AppRun.idleUntil(() -> store.query(q -> q.realm.where(RealmPublicUser.class).equalTo("id", bob).count(), r -> r) == 1L);
        // The name and status are read inside the query and returned as plain strings; the second
        // function passes the result through unchanged.
        String[] got = store.query(q -> {
            RealmPublicUser u = q.realm.where(RealmPublicUser.class).equalTo("id", bob).findFirst();
            return new String[]{u.getFullName(), String.valueOf(u.getRelationshipInfo().getFriendStatus())};
        }, r -> r);
        assertEquals("Bob", got[0]);
        assertEquals(String.valueOf(PublicRelationshipStatus.TheyRequested_VALUE), got[1]);

        // Accepting it stores the friendship and its notifications; the server has them friends.
        boolean[] accepted = new boolean[1];
        client.acceptFriendRequest(bob, null, new SyncCallback3<Void>() {
            @Override
            public void onSuccess(Void result) {
                accepted[0] = true;
            }

            @Override
            public void onError(com.ralviza.houseparty.core.sync.commands.SyncError error) {
                // Throwing here fails the test on a refused accept.
                throw new AssertionError(error.getMessage());
            }
        });
        AppRun.idleUntil(() -> accepted[0]);
        String relationship = store.query(q -> {
            RealmRelationshipInfo info = q.realm.where(RealmPublicUser.class).equalTo("id", bob).findFirst().getRelationshipInfo();
            return info.getFriendStatus() + " " + info.getNotificationsEnabled();
        }, r -> r);
        // Accepting sets the status to IsFriends and turns notifications on, encoded as "<status
        // value> true".
        assertEquals(PublicRelationshipStatus.IsFriends_VALUE + " true", relationship);
        // Checked on Bob's side: his relationships list now holds one user.
        assertEquals(1, FriendRequestTest.send(new RelationshipsRequest(new String[]{"relationship"}, false, RetryPolicy.NO_RETRY, null), bobToken).getUsersCount());
    }

    /** Of a run of history items sharing a collapse id, the last one is stored when an item of another kind follows it. */
    @Test
    public void theLastItemOfACollapsedRunIsStored() throws Exception {
        server.state.addAccount("ann", "pw-ann", "Ann");
        AppRun.signIn("ann", "pw-ann");
        DataStore store = ((HousePartyClient) AppComponentHolder.getInstance()).dataStore;
        // a and b share collapse id r and are followed by c, which has none, so b should be stored
        // for the run and c on its own.
        HouseItemList items = HouseItemList.newBuilder()
                .addItems(rename("a", 1, "r", "Pals"))
                .addItems(rename("b", 2, "r", "Chums"))
                .addItems(rename("c", 3, null, "Crew"))
                .build();
        store.executeTransaction(new SyncHouseItemsTransaction(items, "h1"), r -> null, null);
        // Only the ids b and c are counted, so 2 means both are present.
        assertEquals(2L, (long) store.query(q -> q.realm.where(RealmHouseItem.class).in("id", new String[]{"b", "c"}).count(), r -> r));
    }

    /**
     * Builds a rename item for house h1 created at the given seconds; the collapse id is set only
     * when it is non-null, so null leaves the field unset.
     */
    static HouseItem rename(String id, long seconds, String collapseId, String name) {
        HouseItem.Builder item = HouseItem.newBuilder().setId(id).setHouseId("h1").setCreatedAt(Timestamp.newBuilder().setSeconds(seconds))
                .setRename(HouseRename.newBuilder().setHouseId("h1").setNewName(name));
        return collapseId == null ? item.build() : item.setCollapseId(StringValue.of(collapseId)).build();
    }
}
