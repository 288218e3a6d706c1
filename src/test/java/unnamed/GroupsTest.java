/*
 * Drives the client's group ("house") operations against a local HousepartyServer that each test
 * starts fresh, with three accounts and one group h1 holding all of them, and Bob signed in. Bob
 * acts through the session from AppComponentHolder, while Ann and Cat act by sending requests with
 * their own tokens through FriendRequestTest.send, or over sockets from ServerLinkTest for rooms.
 * Outcomes are checked in the server's chatPaths and state, or in the client's data store and sync
 * features. Async calls are awaited with NotesChatTest.await or by polling with AppRun.idleUntil,
 * and expected failures are captured in arrays through the failure helper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.core.sync.commands.SyncError;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Groups ("houses"): a member rings the group (start_call, answered by another member's decline_call, then
 * abort_call), renames it (/houses/%s/update), greets it, writes to its chat, reads its history (/houses/%s/history/mark/%d)
 * and kicks a member (/houses/%s/kick/%s); its members load into the group list (/houses/%s/memberships);
 * who is not a member can do none of it. A group's card joins its members' room, where naming the room renames the
 * group; naming a room of no group creates one. Invitations: a new group (POST /houses) invites its
 * users; an invitation is cancelled, accepted or declined (/me/houses/invitations); open ones load at sync start.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupsTest {
    HousepartyServer server;
    HousePartyApi session;
    /**
     * These hold what addAccount returns for each account, and the assertions compare server
     * member and invitation sets against these values rather than the user names.
     */
    String ann;
    String bob;
    String cat;

    @Before
    public void start() throws Exception {
        server = AppRun.startServer();
        ann = server.state.addAccount("ann", "pw-ann", "Ann");
        bob = server.state.addAccount("bob", "pw-bob", "Bob");
        cat = server.state.addAccount("cat", "pw-cat", "Cat");
        // Group h1, named Pals, has all three accounts as members, and most tests act on it.
        server.chatPaths.addHouse("h1", "Pals", ann, bob, cat);
        // Bob is signed in before the session is read, so every session call in these tests acts
        // as Bob.
        AppRun.signIn("bob", "pw-bob");
        session = AppComponentHolder.getInstance();
    }

    @After
    public void stop() throws Exception {
        // Stopping the server after each test lets the next test's startServer begin from a fresh
        // state.
        server.stop();
    }

    @Test
    public void aMemberRingsRenamesGreetsWritesToAndKicksFromItsGroup() throws Exception {
        HouseModel house = new HouseModel("h1");
        // Bob rings the group, after which the server must mark Ann as being rung by Bob.
        NotesChatTest.await(cb -> session.ringHouse(house, null, cb));
        assertTrue(server.chatPaths.isRinging(bob, ann));
        // Ann signs in with an empty token to obtain her own, so her replies go straight to the
        // server and not through Bob's session.
        String annToken = FriendRequestTest.send(new SignInTask("ann", "pw-ann", "device"), "").getTokenId();
        FriendRequestTest.send(new CallResponseRequest("h1", bob, false, false), annToken);
        // The expected entry is built by replacing the names with the account values, giving the
        // single answer "<ann> declined <bob>".
        assertEquals(new HashSet<>(Arrays.asList("ann declined bob".replace("ann", ann).replace("bob", bob))), server.chatPaths.callAnswersOf("h1"));
        NotesChatTest.await(cb -> session.cancelHouseRing(house, cb));
        // Cancelling the ring must also leave Cat no longer rung.
        assertFalse(server.chatPaths.isRinging(bob, cat));

        // renameHouse takes no callback, so the test polls the server until the new name appears.
        session.renameHouse("h1", "Best pals");
        AppRun.idleUntil(() -> server.chatPaths.house("h1").getName().equals("Best pals"));
        NotesChatTest.await(cb -> session.greetHouse("h1", cb));
        NotesChatTest.await(cb -> session.sendHouseNote("h1", "hi all", cb));
        // markHouseRead also has no callback, so the poll waits for Bob's read mark to exist on
        // the server.
        session.markHouseRead("h1");
        AppRun.idleUntil(() -> server.chatPaths.historyReadMark("h1", bob) != null);
        // The note must be the first message in h1's stored history.
        assertEquals("hi all", server.chatPaths.messagesOf("h1").get(0).getContent());
        NotesChatTest.await(cb -> session.removeHouseMember("h1", cat, cb));
        // After Cat is kicked, only Ann and Bob remain.
        assertEquals(new HashSet<>(Arrays.asList(ann, bob)), server.chatPaths.membersOf("h1"));
    }

    @Test
    public void aGroupsMembersLoadIntoTheGroupList() {
        // A one-element array lets the anonymous callback hand back its result, because captured
        // locals must be effectively final.
        java.util.List<?>[] ids = new java.util.List<?>[1];
        session.fetchHouseUserIds(new HouseModel("h1"), new SyncCallback3<java.util.List<String>>() {
            @Override
            public void onSuccess(java.util.List<String> result) {
                ids[0] = result;
            }

            @Override
            public void onError(SyncError error) {
                throw new AssertionError(error.getMessage());
            }
        });
        AppRun.idleUntil(() -> ids[0] != null);
        // Both sides are compared as sets, so the order in which the ids arrive does not matter.
        assertEquals(new HashSet<>(Arrays.asList(ann, bob, cat)), new HashSet<>(ids[0]));
        HpFeatureRegistry features = ((HousePartyClient) session).syncFeatures;
        // Loading the members also fills the groups feature's cache, which must then hold exactly
        // one group.
        AppRun.idleUntil(() -> features.groups.cachedGroups.size() == 1);
        // Looking up Ann and Cat, without Bob in the list, must resolve to h1.
        assertEquals("h1", features.groups.findHouseForUsers(Arrays.asList(
                com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel.forIdAndPresence(false, ann),
                com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel.forIdAndPresence(false, cat))).id);
    }

    @Test
    public void aKickedMembersMembershipLeavesTheStore() {
        com.ralviza.houseparty.core.sync.realm.DataStore store = ((HousePartyClient) session).dataStore;
        // Membership rows are looked up by an id made of the member value followed by the group
        // id, so this counts Cat's row in h1.
        java.util.function.Supplier<Long> catsMembership = () -> store.query(q -> q.realm.where(com.ralviza.houseparty.core.sync.realm.RealmHouseMembership.class).equalTo("id", cat + "h1").count(), r -> r);
        // onSuccess does nothing here, because only the side effect of storing memberships
        // matters.
        session.fetchHouseUserIds(new HouseModel("h1"), new SyncCallback3<java.util.List<String>>() {
            @Override
            public void onSuccess(java.util.List<String> ids) {
            }

            @Override
            public void onError(SyncError error) {
                throw new AssertionError(error.getMessage());
            }
        });
        // Waits until Cat's membership row is stored, so the later check shows it was removed
        // rather than never written.
        AppRun.idleUntil(() -> catsMembership.get() == 1L);
        NotesChatTest.await(cb -> session.removeHouseMember("h1", cat, cb));
        // The read comes right after the awaited kick, so the row must already be gone when the
        // callback fires.
        assertEquals(0L, (long) catsMembership.get());
    }

    @Test
    public void whoIsNotAMemberCannotKickWriteListMembersOrInvite() {
        // Group h2 does not include Bob, so each of the four calls below must fail.
        server.chatPaths.addHouse("h2", "Others", ann, cat);
        // There is one slot per call, and each is filled by the matching failure callback.
        SyncError[] errors = new SyncError[4];
        session.removeHouseMember("h2", cat, failure(errors, 0));
        session.sendHouseNote("h2", "let me in", failure(errors, 1));
        session.fetchHouseUserIds(new HouseModel("h2"), failure(errors, 2));
        session.addMembers("h2", Arrays.asList(bob), failure(errors, 3));
        AppRun.idleUntil(() -> errors[0] != null && errors[1] != null && errors[2] != null && errors[3] != null);
        // Nothing may have changed on the server: the members, the messages and the invitations of
        // h2 stay as they were.
        assertEquals(new HashSet<>(Arrays.asList(ann, cat)), server.chatPaths.membersOf("h2"));
        assertTrue(server.chatPaths.messagesOf("h2").isEmpty());
        assertTrue(server.chatPaths.invitationsOf("h2").isEmpty());
    }

    @Test
    public void anInvitationReachesTheOpenAppOfTheInvitee() throws Exception {
        AppRun.launch();
        // The test waits until the server sees Bob online, so the invitation reaches an app that
        // is already running.
        AppRun.idleUntil(() -> server.state.isOnline(bob));
        String annToken = FriendRequestTest.send(new SignInTask("ann", "pw-ann", "device"), "").getTokenId();
        // Ann creates group Party inviting Bob, and the reply's id is the new group's id.
        String party = FriendRequestTest.send(new CreateHouseRequest("Party", Arrays.asList(bob)), annToken).getId();
        // Stored where the activity list's invitations (HPHouseInvites) read them: open, sent to Bob, with the group.
        AppRun.idleUntil(() -> ((HousePartyClient) session).dataStore.featureDispatcher.initialRealm.where(com.ralviza.houseparty.core.sync.realm.RealmHouseInvite.class)
                .equalTo("inviteeId", bob).equalTo("houseId", party).isNull("acceptedAt").findFirst() != null);
        // The stored invitation must link to its group, including the group's name.
        assertEquals("Party", ((HousePartyClient) session).dataStore.featureDispatcher.initialRealm.where(com.ralviza.houseparty.core.sync.realm.RealmHouseInvite.class)
                .equalTo("houseId", party).findFirst().getHouse().getName());
    }

    @Test
    public void aMemberDeclinesACallToItsGroupOnce() throws Exception {
        String annToken = FriendRequestTest.send(new SignInTask("ann", "pw-ann", "device"), "").getTokenId();
        // Ann starts a call on h1, and the true flag selects start rather than abort.
        FriendRequestTest.send(new StartOrAbortCallRequest("h1", true), annToken);
        NotesChatTest.await(cb -> ((HousePartyClient) session).declineHouseCall("h1", ann, false, cb, null));
        // Exactly one answer is recorded, with Bob declining Ann.
        assertEquals(java.util.Collections.singleton(bob + " declined " + ann), server.chatPaths.callAnswersOf("h1"));
        SyncError[] errors = new SyncError[1];
        ((HousePartyClient) session).declineHouseCall("h1", ann, false, failure(errors, 0), null);
        AppRun.idleUntil(() -> errors[0] != null);
    }

    @Test
    public void invitationsAreSentCancelledAcceptedAndDeclined() throws Exception {
        String[] trip = new String[1];
        // Bob creates Trip inviting Ann and Cat, and the callback captures the new group id.
        session.createHouse("Trip", Arrays.asList(ann, cat), null, new SyncCallback3<String>() {
            @Override
            public void onSuccess(String houseId) {
                trip[0] = houseId;
            }

            @Override
            public void onError(SyncError error) {
                throw new AssertionError(error.getMessage());
            }
        });
        AppRun.idleUntil(() -> trip[0] != null);
        // One invitation is expected per invitee, so two in all.
        assertEquals(2, server.chatPaths.invitationsOf(trip[0]).size());
        NotesChatTest.await(cb -> ((HousePartyClient) session).cancelInvite(trip[0], cat, cb));
        // invitationsOf maps each invitee to the inviter, so after Cat's invitation is cancelled
        // only Ann to Bob remains.
        assertEquals(java.util.Collections.singletonMap(ann, bob), server.chatPaths.invitationsOf(trip[0]));

        String annToken = FriendRequestTest.send(new SignInTask("ann", "pw-ann", "device"), "").getTokenId();
        String party = FriendRequestTest.send(new CreateHouseRequest("Party", Arrays.asList(bob)), annToken).getId();
        String chess = FriendRequestTest.send(new CreateHouseRequest("Chess", Arrays.asList(bob)), annToken).getId();
        // The invite model is built from the group id and the inviter, here Ann.
        NotesChatTest.await(cb -> session.acceptHouseInvite(new HouseInviteModel(party, ann), cb));
        assertEquals(new HashSet<>(Arrays.asList(ann, bob)), server.chatPaths.membersOf(party));
        NotesChatTest.await(cb -> session.declineHouseInvite(new HouseInviteModel(chess, ann), cb));
        // Declining removes Bob's invitation to Chess from the server.
        assertTrue(server.chatPaths.invitationsOf(chess).isEmpty());
        SyncError[] errors = new SyncError[1];
        // Accepting an invitation that was already declined must fail, and Chess keeps Ann as its
        // only member.
        session.acceptHouseInvite(new HouseInviteModel(chess, ann), failure(errors, 0));
        AppRun.idleUntil(() -> errors[0] != null);
        assertEquals(java.util.Collections.singleton(ann), server.chatPaths.membersOf(chess));
    }

    /** Invitations sent while the app was away load at sync start (GET /me/houses/invitations); one cancelled since then goes. */
    @Test
    public void invitationsSentWhileAwayLoadAndOnesCancelledSinceGo() throws Exception {
        String annToken = FriendRequestTest.send(new SignInTask("ann", "pw-ann", "device"), "").getTokenId();
        String party = FriendRequestTest.send(new CreateHouseRequest("Party", Arrays.asList(bob)), annToken).getId();
        String chess = FriendRequestTest.send(new CreateHouseRequest("Chess", Arrays.asList(bob)), annToken).getId();
        // Both invitations sent while Bob's app made no call must appear once his invitations are
        // synced.
        assertEquals(new HashSet<>(Arrays.asList(party, chess)), openInvites());
        // Ann cancels the Chess invitation with her own request, so Bob only learns of it through
        // the next sync inside openInvites.
        FriendRequestTest.send(new CancelInviteRequest(chess, bob), annToken);
        assertEquals(java.util.Collections.singleton(party), openInvites());
    }

    /** Syncs Bob's invitations; the groups of his stored invitations that are open (as HPHouseInvites lists them). */
    HashSet<String> openInvites() {
        // The flag is set on success and polled below, so the store is read only after the sync
        // has finished.
        boolean[] done = new boolean[1];
        ((HousePartyClient) session).syncHouseInvites(new SyncCallback3<java.util.List<String>>() {
            @Override
            public void onSuccess(java.util.List<String> inviteIds) {
                done[0] = true;
            }

            @Override
            public void onError(SyncError error) {
                throw new AssertionError(error.getMessage());
            }
        });
        AppRun.idleUntil(() -> done[0]);
        HashSet<String> houses = new HashSet<>();
        // Only Bob's invitations that have no deletedAt are counted as open, and the set of their
        // group ids is returned.
        for (com.ralviza.houseparty.core.sync.realm.RealmHouseInvite invite : ((HousePartyClient) session).dataStore.featureDispatcher.initialRealm
                .where(com.ralviza.houseparty.core.sync.realm.RealmHouseInvite.class).equalTo("inviteeId", bob).isNull("deletedAt").findAll()) {
            houses.add(invite.getHouseId());
        }
        return houses;
    }

    /** The user's groups (GET /me/houses/memberships), their members and history (GET /houses/%s/history) load into the houses list. */
    @Test
    public void theUsersGroupsWithTheirMembersAndHistoryLoad() throws Exception {
        String annToken = FriendRequestTest.send(new SignInTask("ann", "pw-ann", "device"), "").getTokenId();
        // Ann posts two history messages to h1 in order, "first" and then "second".
        FriendRequestTest.send(new HouseHistoryRequest("h1", "first", ann, null, null), annToken);
        FriendRequestTest.send(new HouseHistoryRequest("h1", "second", ann, null, null), annToken);
        // Group h2 excludes Bob, so it must not appear, which is why the poll expects exactly one
        // house.
        server.chatPaths.addHouse("h2", "Others", ann, cat);
        NotesChatTest.await(cb -> session.syncHouses(cb));
        HpFeatureRegistry features = ((HousePartyClient) session).syncFeatures;
        // The poll waits for the house's owner entry, which holds its latest message, and for all
        // three members to load.
        AppRun.idleUntil(() -> features.houses.size() == 1 && features.houses.getValues().get(0).owner != null
                && features.houses.getValues().get(0).members.size() == 3);
        assertEquals("h1", features.houses.getValues().get(0).id);
        // The owner entry holds the newer message, "second".
        assertEquals("second", features.houses.getValues().get(0).owner.message.content);
    }

    /** A group looked up after its members loaded has them at once, as a house reply from a notification counts them. */
    @Test
    public void aGroupLookedUpAfterItsMembersLoadedHasThemAtOnce() throws Exception {
        NotesChatTest.await(cb -> session.syncHouses(cb));
        HpFeatureRegistry features = ((HousePartyClient) session).syncFeatures;
        AppRun.idleUntil(() -> features.houses.size() == 1 && features.houses.getValues().get(0).members.size() == 3);
        // No poll is needed here, because the members loaded by the sync are present in the
        // session list's first value.
        assertEquals(3, features.createSessionList("h1").getCurrentValue().members.size());
    }

    /** Of two invitations of one user to one group, the older one stays and the newer one is deleted. */
    @Test
    public void ofTwoInvitationsToOneGroupTheOlderStays() {
        HousePartyClient client = (HousePartyClient) session;
        // Two invitations of Bob to h2 are created, with creation times of 100 and 200 seconds.
        for (String[] invite : new String[][]{{"older", "100"}, {"newer", "200"}}) {
            // They are written straight into the client store, with no server call involved.
            client.dataStore.write(new HouseInviteSync(party.stella.proto.api.HouseInvite.newBuilder().setId(invite[0]).setHouseId("h2")
                    .setInviterId(ann).setInviteeId(bob).setCreatedAt(com.google.protobuf.Timestamp.newBuilder().setSeconds(Long.parseLong(invite[1]))).build()));
        }
        // Exactly one of the two must end up marked deleted.
        AppRun.idleUntil(() -> client.dataStore.query(q -> q.realm.where(com.ralviza.houseparty.core.sync.realm.RealmHouseInvite.class)
                .isNotNull("deletedAt").count(), n -> n) == 1L);
        // The one left without deletedAt is "older", the one created at 100 seconds, before the
        // one at 200.
        assertEquals("older", client.dataStore.query(q -> q.realm.where(com.ralviza.houseparty.core.sync.realm.RealmHouseInvite.class)
                .isNull("deletedAt").findFirst().getId(), id -> id));
    }

    /** Leaving (POST /houses/%s/leave) takes the group off the user's list and the user off its members; mute (PUT /houses/%s/settings) is kept in the membership. */
    @Test
    public void aMemberMutesAndLeavesItsGroup() throws Exception {
        NotesChatTest.await(cb -> session.syncHouses(cb));
        HpFeatureRegistry features = ((HousePartyClient) session).syncFeatures;
        AppRun.idleUntil(() -> features.houses.size() == 1);
        // Setting notifications to true mutes the group, and the server stores the mute as the
        // string "true".
        NotesChatTest.await(cb -> session.setHouseNotifications("h1", true, cb, null));
        assertEquals("true", server.chatPaths.settingsOf("h1", bob).getMuteNotifications());
        // A second sync brings the membership back from the server, so the stored row shows the
        // mute.
        NotesChatTest.await(cb -> session.syncHouses(cb));
        // The loop returns the mute flag of the first membership the query yields, or null when
        // there is none, which fails the assertion.
        assertEquals(Boolean.TRUE, ((HousePartyClient) session).dataStore.query(queries -> {
            for (com.ralviza.houseparty.core.sync.realm.RealmHouseMembership membership : queries.queryHouseMemberships()) {
                return membership.isMuteNotifications();
            }
            return null;
        }, muted -> muted));

        NotesChatTest.await(cb -> session.leaveHouse("h1", cb));
        assertEquals(new HashSet<>(Arrays.asList(ann, cat)), server.chatPaths.membersOf("h1"));
        // After leaving, h1 must drop out of Bob's houses list.
        AppRun.idleUntil(() -> features.houses.size() == 0);
        SyncError[] errors = new SyncError[1];
        // Leaving a group Bob has already left must fail.
        session.leaveHouse("h1", failure(errors, 0));
        AppRun.idleUntil(() -> errors[0] != null);
    }

    /**
     * Returns a callback that throws on success and stores the error at the given index, so a test
     * can poll that slot to know the call failed.
     */
    static <T> SyncCallback3<T> failure(SyncError[] errors, int index) {
        return new SyncCallback3<T>() {
            @Override
            public void onSuccess(T result) {
                throw new AssertionError("succeeded");
            }

            @Override
            public void onError(SyncError error) {
                errors[index] = error;
            }
        };
    }

    /**
     * Ann and Cat, Bob's friends, share their screens in a room of their own; Bob's app shows the house screen with its
     * activity list. Returns the list's tab.
     */
    ActivitySearchFragment annAndCatShareTheirScreensInARoom() throws Exception {
        // Bob is made friends with Ann and Cat before the app launches.
        server.state.befriend(bob, ann);
        server.state.befriend(bob, cat);
        ServerLinkTest.Frames annSocket = ServerLinkTest.open(server, ServerLinkTest.signIn(server, "ann", "pw-ann"));
        ServerLinkTest.Frames catSocket = ServerLinkTest.open(server, ServerLinkTest.signIn(server, "cat", "pw-cat"));
        // Ann opens a room over her socket, and its id comes from the Room reply so that Cat can
        // join it.
        String roomId = ((party.stella.proto.api.Room) annSocket.send(new CreateRoomRequest(false), 1)).getId();
        catSocket.send(new JoinRoomRequest(roomId), 1);
        annSocket.send(new InRoomStateRequest(InRoomStateType.ScreenSharing, true), 2);
        catSocket.send(new InRoomStateRequest(InRoomStateType.ScreenSharing, true), 2);
        // Camera and microphone permissions are granted to the app before it launches.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        android.app.Activity house = AppRun.launch();
        // The activity tab is the current fragment of the navigation fragment, which is found
        // under the tag of its class name.
        return (ActivitySearchFragment) ((ActivityNavigationFragment) ((BaseActivity) house).getSupportFragmentManager()
                .findFragmentByTag(ActivityNavigationFragment.class.getName())).getCurrentFragment();
    }

    /** The room among Bob's active rooms that holds Ann and Cat, once their screen sharing shows. */
    RoomModel roomOfAnnAndCat(boolean current) {
        RoomModel[] found = new RoomModel[1];
        AppRun.idleUntil(() -> {
            for (RoomModel room : ((HousePartyClient) session).syncFeatures.activeRooms) {
                // Each pass keeps the last active room that has exactly two filtered users and the
                // requested isCurrentRoom value, and otherwise keeps the previous match.
                found[0] = room.getFilteredUsers().size() == 2 && room.isCurrentRoom == current ? room : found[0];
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Names the room in its activity cell (the current room's group-name editor), as the keyboard's Done does. */
    static void nameRoom(ActivitySearchFragment tab, RoomModel room, String name) {
        // A standalone cell wired to the tab's room listener sends the Done action to the same
        // handler the real list uses.
        RoomCellView cell = new RoomCellView(tab.getActivity());
        cell.listener = tab.roomCellListener;
        cell.bindRoomModel(ActivityModel.ofRoom(room, null, 0), false);
        cell.inviteBanner.nameEditText.setText(name);
        // Firing IME_ACTION_DONE on the name field commits the typed name.
        cell.inviteBanner.nameEditText.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
    }

    /**
     * A group's card joins the room of its members (joinHouse: the room whose users form the group); there Bob names the
     * room, which renames the group (renameGroup, PUT /houses/%s/update).
     */
    @Test
    public void aGroupsCardJoinsItsMembersRoomWhereNamingTheRoomRenamesTheGroup() throws Exception {
        ActivitySearchFragment tab = annAndCatShareTheirScreensInARoom();
        // Loading h1's members, with no callback, gives the client what it needs to match Ann and
        // Cat's room to the group.
        session.fetchHouseUserIds(new HouseModel("h1"), null);
        String roomId = server.state.roomOf(ann);
        // The wait lasts until Bob's view of the room, which is not yet his current room, is
        // linked to a group.
        AppRun.idleUntil(() -> roomOfAnnAndCat(false).roomGroup != null);
        HouseCellView card = new HouseCellView(tab.getActivity());
        card.listener = tab.eventListener;
        card.house = new HouseModel("h1");
        // Triggering the card's buzz callback makes Bob join, and the poll waits until the server
        // places him in Ann's room.
        card.buzzCallback.onHiStateChanged(false);
        AppRun.idleUntil(() -> roomId.equals(server.state.roomOf(bob)));

        nameRoom(tab, roomOfAnnAndCat(true), "Screens");
        // The server-side name checked is the upper-cased "SCREENS", not the text that was typed.
        AppRun.idleUntil(() -> server.chatPaths.house("h1").getName().equals("SCREENS"));
    }

    /** Naming a room whose users form no group of Bob's (Cat left Pals) makes one of them (createGroup, POST /houses invites them). */
    @Test
    public void namingARoomOfNoGroupCreatesOneInvitingItsUsers() throws Exception {
        // Cat leaves h1 with her own token, so the room of Ann and Cat matches no group of Bob's.
        FriendRequestTest.send(new LeaveHouseRequest("h1"), FriendRequestTest.send(new SignInTask("cat", "pw-cat", "device"), "").getTokenId());
        ActivitySearchFragment tab = annAndCatShareTheirScreensInARoom();
        NotesChatTest.await(cb -> session.joinRoom(server.state.roomOf(ann), cb));
        // The room Bob joined must have no group before it is named.
        AppRun.idleUntil(() -> roomOfAnnAndCat(true).roomGroup == null);
        nameRoom(tab, roomOfAnnAndCat(true), "Screens");
        String[] created = new String[1];
        AppRun.idleUntil(() -> {
            // houseNamed yields null until a group with that name exists, so the poll keeps the id
            // once it is created.
            created[0] = server.chatPaths.houseNamed("SCREENS");
            return created[0] != null;
        });
        // The invitations of the new group are keyed by invitee, and they must be exactly Ann and
        // Cat.
        assertEquals(new HashSet<>(Arrays.asList(ann, cat)), server.chatPaths.invitationsOf(created[0]).keySet());
    }
}
