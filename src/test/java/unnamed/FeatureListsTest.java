/*
 * Writes transactions straight into the running client's data store and checks what its feature
 * lists publish: friends, active rooms, houses and conversations. The static helpers build
 * protocol users, in-room presences and house memberships. names turns user models into full names
 * for comparison. Only the houses test starts a server, so that the app can be created again with
 * a signed-in user.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import com.ralviza.houseparty.core.sync.realm.RealmNote;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.herzick.houseparty.server.HousepartyServer;

import party.stella.proto.api.House;
import party.stella.proto.api.HouseMembership;
import party.stella.proto.api.HouseMemberships;
import party.stella.proto.api.JoinMask;
import party.stella.proto.api.PublicRelationshipStatus;
import party.stella.proto.api.PublicUser;
import party.stella.proto.api.RelationshipInfo;
import party.stella.proto.api.Room;
import party.stella.proto.api.SocketResponse;
import party.stella.proto.api.UserPresence;
import party.stella.proto.api.UsersResponse;

/** The feature lists of the running app publish what the transactions stored, filtered and sorted as they say. */
@RunWith(RobolectricTestRunner.class)
public class FeatureListsTest {
    /**
     * Both the username and the relationship's user id are set to the id, so each user is
     * identified by that one string.
     */
    static PublicUser user(String id, String fullName, PublicRelationshipStatus status) {
        return PublicUser.newBuilder().setId(id).setUsername(id).setFullName(fullName)
                .setRelationship(RelationshipInfo.newBuilder().setUserId(id).setStatus(status)).build();
    }

    static UserPresence inRoom(PublicUser user, String roomId) {
        // The in-room status carries only a room id and a fixed colour.
        return UserPresence.newBuilder().setUser(user).setInRoom(party.stella.proto.api.InRoomStatus.newBuilder().setId(roomId).setColor("#ff0000")).build();
    }

    static List<String> names(Iterable<PublicUserModel> users) {
        List<String> names = new ArrayList<>();
        for (PublicUserModel user : users) names.add(user.fullName);
        return names;
    }

    static HouseMembership member(String houseId, String houseName, PublicUser user) {
        // The join mask names house and user, the two objects set on the membership.
        return HouseMembership.newBuilder().setHouseId(houseId).setUserId(user.getId()).setUser(user)
                .setHouse(House.newBuilder().setId(houseId).setName(houseName).setColor("#00ff00"))
                .setIncludedJoins(JoinMask.newBuilder().addPaths("house").addPaths("user")).build();
    }

    @Test
    public void friendsAndTheirRoomsArePublishedToListeners() {
        HousePartyClient client = (HousePartyClient) AppComponentHolder.getInstance();
        HpFeatureRegistry features = client.syncFeatures;
        List<List<String>> heard = new ArrayList<>();
        // Each change to the friends list appends a snapshot of its names, so the test can count
        // notifications and read each one.
        features.friends.addListener(diff -> heard.add(names(features.friends)), false);

        PublicUser cat = user("cat", "Cat", PublicRelationshipStatus.IsFriends);
        PublicUser bob = user("bob", "Bob", PublicRelationshipStatus.IsFriends);
        PublicUser eve = user("eve", "Eve", PublicRelationshipStatus.TheyRequested);
        // Cat and Bob are friends, while Eve's TheyRequested status keeps her out; the users are
        // written Cat, Bob, Eve and are expected back as Bob, Cat.
        client.dataStore.write(new UsersResponseTransaction(UsersResponse.newBuilder().addUsers(cat).addUsers(bob).addUsers(eve).build()));
        AppRun.idleUntil(() -> !heard.isEmpty());
        // So far there is exactly one notification, holding Bob and Cat.
        assertEquals(List.of(List.of("Bob", "Cat")), heard);

        // The query ca narrows the list to Cat, published as a second snapshot.
        features.friends.searchState.setQuery("ca");
        AppRun.idleUntil(() -> heard.size() == 2);
        assertEquals(List.of("Cat"), heard.get(1));

        // Bob's room holds a friend and shows; Eve's holds none and stays out.
        client.dataStore.write(new SyncSubscribeTransaction(SocketResponse.Subscribe.newBuilder()
                .addPresence(inRoom(bob, "room-b")).addPresence(inRoom(eve, "room-e")).build()));
        // The wait ends at a single active room, which must then be Bob's.
        AppRun.idleUntil(() -> features.activeRooms.size() == 1);
        RoomModel room = features.activeRooms.get(0);
        assertEquals("room-b", room.id);
        // The room lists its users, here Bob alone.
        assertEquals(List.of("Bob"), names(room.users));
    }

    @Test
    public void theHousesOfTheSignedInUserArePublishedWithTheirMembers() throws Exception {
        HousepartyServer server = AppRun.startServer();
        String annId = server.state.addAccount("ann", "pw-ann", "Ann");
        AppRun.signIn("ann", "pw-ann");
        // The server is stopped once sign-in has stored the account; everything after this runs on
        // local writes.
        server.stop();
        // The app starts again signed in, so its lists are made for the signed-in user.
        AppComponentHolder.createInstance(RuntimeEnvironment.getApplication());
        HousePartyClient client = (HousePartyClient) AppComponentHolder.getInstance();
        PublicUser ann = user(annId, "Ann", PublicRelationshipStatus.NoRelationship);
        PublicUser bob = user("bob", "Bob", PublicRelationshipStatus.IsFriends);
        // There are two houses: h1 holds Ann and Bob, while h2 holds only Bob. Only h1, the one
        // with the signed-in Ann, is expected in houses.
        client.dataStore.write(new HouseMembershipsTransaction("h1", HouseMemberships.newBuilder()
                .addMemberships(member("h1", "Book club", ann)).addMemberships(member("h1", "Book club", bob)).build()));
        client.dataStore.write(new HouseMembershipsTransaction("h2", HouseMemberships.newBuilder()
                .addMemberships(member("h2", "Bob's band", bob)).build()));
        AppRun.idleUntil(() -> client.syncFeatures.houses.size() == 1);
        HouseModel house = client.syncFeatures.houses.get(0);
        assertEquals("Book club", house.name);
        assertEquals("#00ff00", house.color);
        // The name and colour come from the membership's house, and the members are expected as
        // Ann then Bob.
        assertEquals(List.of("Ann", "Bob"), names(house.members));
    }

    @Test
    public void conversationsWithFriendsComeNewestFirstWithTheirUnreadCount() {
        HousePartyClient client = (HousePartyClient) AppComponentHolder.getInstance();
        client.dataStore.write(new UsersResponseTransaction(UsersResponse.newBuilder()
                .addUsers(user("ann", "Ann", PublicRelationshipStatus.NoRelationship))
                .addUsers(user("bob", "Bob", PublicRelationshipStatus.IsFriends)).addUsers(user("cat", "Cat", PublicRelationshipStatus.IsFriends))
                .addUsers(user("eve", "Eve", PublicRelationshipStatus.TheyRequested)).build()));
        // Notes as an earlier version stored them; the app's migration makes the conversations.
        client.dataStore.write(new RealmTransaction<Object>() {
            @Override
            public Object execute(Realm realm) {
                // Each row gives the sender, the recipient and the sent time in milliseconds. Bob
                // and Cat are friends, but Eve only requested.
                String[][] notes = {{"bob", "ann", "1000"}, {"ann", "cat", "3000"}, {"eve", "ann", "2000"}};
                for (String[] n : notes) {
                    RealmNote note = realm.createObject(RealmNote.class);
                    // The id joins sender and recipient, for example bobann, so the three notes
                    // differ.
                    note.setId(n[0] + n[1]);
                    note.setSenderId(n[0]);
                    note.setRecipientId(n[1]);
                    note.setContent("hi " + n[1]);
                    note.setSentAt(new Date(Long.parseLong(n[2])));
                    note.setUnread(true);
                }
                return null;
            }
        });
        // The migration runs for Ann with the store's schema store, turning the stored notes into
        // conversations.
        client.dataStore.write(new MigrateNotesToConversations("ann", client.dataStore.schemaStore));
        AppRun.idleUntil(() -> client.syncFeatures.conversations.size() == 2);
        List<String> withWhom = new ArrayList<>();
        for (Conversation conversation : client.syncFeatures.conversations) withWhom.add(conversation.user.fullName);
        // Newest first: Cat's note at 3000 ms comes before Bob's at 1000 ms. Eve's at 2000 ms is
        // left out, since she is no friend. Of the two friend notes, only Bob's is addressed to
        // Ann, and the unread count expected is 1.
        assertEquals(List.of("Cat", "Bob"), withWhom);
        assertEquals(1, client.syncFeatures.conversations.unreadCount);
    }

    @Test
    public void aFriendsLockedRoomStaysOutOfTheRoomList() {
        HousePartyClient client = (HousePartyClient) AppComponentHolder.getInstance();
        HpFeatureRegistry features = client.syncFeatures;
        PublicUser bob = user("bob", "Bob", PublicRelationshipStatus.IsFriends);
        PublicUser cat = user("cat", "Cat", PublicRelationshipStatus.IsFriends);
        client.dataStore.write(new UsersResponseTransaction(UsersResponse.newBuilder().addUsers(bob).addUsers(cat).build()));
        // Bob has locked his room; Cat's is open.
        client.dataStore.write(new RoomUpsertTransaction(Room.newBuilder().setId("room-b").setColor("#ff0000").setIsLocked(true).build()));
        client.dataStore.write(new SyncSubscribeTransaction(SocketResponse.Subscribe.newBuilder()
                .addPresence(inRoom(bob, "room-b")).addPresence(inRoom(cat, "room-c")).build()));
        // Waiting for Cat's room shows the presences were applied, so the check that Bob's room is
        // missing comes after both rooms were handled.
        AppRun.idleUntil(() -> features.activeRooms.findRoom("room-c") != null);
        List<String> shown = new ArrayList<>();
        for (RoomModel room : features.activeRooms.getValues()) shown.add(room.id);
        assertEquals(List.of("room-c"), shown);
    }
}
