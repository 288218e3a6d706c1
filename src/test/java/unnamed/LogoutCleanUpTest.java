package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.core.sync.realm.RealmAuthenticationInfo;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmRelationshipInfo;
import com.ralviza.houseparty.core.sync.realm.RealmUserPresence;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import party.stella.proto.api.PublicRelationshipStatus;
import party.stella.proto.api.PublicUser;
import party.stella.proto.api.SocketResponse;
import party.stella.proto.api.UsersResponse;

/** Logging out (HousePartyClient.logout) deletes the user's stored data; the NeverCleanUp models stay. */
@RunWith(RobolectricTestRunner.class)
public class LogoutCleanUpTest {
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
    public void loggingOutEmptiesTheUsersDataAndItsLists() {
        server.state.addAccount("ann", "pw-ann", "Ann");
        AppRun.signIn("ann", "pw-ann");
        HousePartyClient client = (HousePartyClient) AppComponentHolder.getInstance();
        PublicUser bob = FeatureListsTest.user("bob", "Bob", PublicRelationshipStatus.IsFriends);
        client.dataStore.write(new UsersResponseTransaction(UsersResponse.newBuilder().addUsers(bob).build()));
        client.dataStore.write(new SyncSubscribeTransaction(SocketResponse.Subscribe.newBuilder().addPresence(FeatureListsTest.inRoom(bob, "room-b")).build()));
        // The signed-in user's own (alone) room and the friend's room.
        AppRun.idleUntil(() -> client.syncFeatures.friends.size() == 1 && client.syncFeatures.activeRooms.size() == 2);

        client.logout();
        // The signed-out app gets a new client; its lists are empty and it has no session.
        AppRun.idleUntil(() -> AppComponentHolder.getInstance() != client);
        HousePartyClient after = (HousePartyClient) AppComponentHolder.getInstance();
        AppRun.idleUntil(() -> after.syncFeatures.friends.size() == 0 && after.syncFeatures.activeRooms.size() == 0);
        assertFalse(after.authLoader.hasAuthInfo());
        long[] left = after.dataStore.query(q -> new long[]{q.realm.where(RealmPublicUser.class).count(),
                q.realm.where(RealmRelationshipInfo.class).count(), q.realm.where(RealmUserPresence.class).count(),
                q.realm.where(RealmAuthenticationInfo.class).count()}, r -> r);
        assertEquals("[0, 0, 0, 1]", java.util.Arrays.toString(left));
    }
}
