/*
 * Writes user and presence transactions into the client's data store and watches the active rooms
 * and stored presences that follow. A subscribe message with one presence that has no user and one
 * with bob in room-b yields one room and one stored presence. A later just-left presence for bob
 * empties the rooms and clears his stored room id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ralviza.houseparty.core.sync.realm.RealmUserPresence;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import party.stella.proto.api.JustLeftStatus;
import party.stella.proto.api.PublicRelationshipStatus;
import party.stella.proto.api.PublicUser;
import party.stella.proto.api.SocketResponse;
import party.stella.proto.api.UserPresence;
import party.stella.proto.api.UsersResponse;

/** Presence rules of UserPresenceMapper: a presence with no user is skipped; a new case drops the old room. */
@RunWith(RobolectricTestRunner.class)
public class SyncSubscribeTransactionTest {
    @Test
    public void aFriendWhoLeftHisRoomKeepsNoRoomAndItsRoomGoes() {
        HousePartyClient client = (HousePartyClient) AppComponentHolder.getInstance();
        PublicUser bob = FeatureListsTest.user("bob", "Bob", PublicRelationshipStatus.IsFriends);
        // bob is stored as a friend first, so his presence has a user to attach to.
        client.dataStore.write(new UsersResponseTransaction(UsersResponse.newBuilder().addUsers(bob).build()));
        client.dataStore.write(new SyncSubscribeTransaction(SocketResponse.Subscribe.newBuilder()
                .addPresence(UserPresence.newBuilder().setInRoom(party.stella.proto.api.InRoomStatus.newBuilder().setId("room-x")))
                .addPresence(FeatureListsTest.inRoom(bob, "room-b")).build()));
        // One room, not two: the room-x presence carries no user and is skipped.
        AppRun.idleUntil(() -> client.syncFeatures.activeRooms.size() == 1);
        assertEquals(1L, (long) client.dataStore.query(q -> q.realm.where(RealmUserPresence.class).count(), n -> n));

        client.dataStore.write(new SyncSubscribeTransaction(SocketResponse.Subscribe.newBuilder()
                .addPresence(UserPresence.newBuilder().setUser(bob).setJustLeft(JustLeftStatus.getDefaultInstance())).build()));
        AppRun.idleUntil(() -> client.syncFeatures.activeRooms.size() == 0);
        // bob's presence row stays, but the just-left case clears its room id to null.
        assertNull(client.dataStore.query(q -> q.realm.where(RealmUserPresence.class).equalTo("id", "bob").findFirst().getRoomId(), id -> id));
    }
}
