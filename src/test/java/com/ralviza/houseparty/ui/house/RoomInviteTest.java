/*
 * Drives room invitations from both ends around Ann's house screen, with one RoomsTest instance
 * holding the server and Bob's raw socket. On Ann's side, the invite card in the navigation drawer
 * sends her pick to the server, a direct inviteToRoom call is refused when she is outside the
 * room, and a search filters her friend list. On Bob's side, bobInvites posts an invite over HTTP
 * with his token, and Ann's house must show a banner for it, which she can act on. findCell picks
 * the first friend cell among the RecyclerView's attached children.
 */
package com.ralviza.houseparty.ui.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.realm.RealmRoom;
import com.ralviza.houseparty.ui.house.room_invite.RoomInviteFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import party.stella.proto.api.MessageBox;
import unnamed.ActivityNavigationFragment;
import unnamed.AppRun;
import unnamed.FriendSelectCell;
import unnamed.RoomState;

/** Inviting a friend into one's room from the top bar's invite card (RoomInviteFragment, POST /rooms/{id}/invite). */
@RunWith(RobolectricTestRunner.class)
public class RoomInviteTest {
    /**
     * Acts as Bob's socket client. Each test sets its server first, and the stop method below
     * shuts it down.
     */
    final RoomsTest bob = new RoomsTest();

    @After
    public void stop() throws Exception {
        bob.server.stop();
    }

    @Test
    public void aFriendPickedInTheInviteCardHearsOfTheInvite() throws Exception {
        bob.server = AppRun.startServer();
        String ann = bob.server.state.addAccount("ann", "pw-ann", "Ann");
        String bobId = bob.server.state.addAccount("bob", "pw-bob", "Bob");
        bob.server.state.befriend(ann, bobId);
        // Opens Bob's socket and puts him in a room of his own, so he is outside Ann's room and
        // can be picked from her list of friends to invite. The same socket later receives the
        // invite.
        bob.bobCreatesARoom(false);
        HouseActivity house = bob.annSignedIn();
        // Ann creates and enters a room of her own, and only the outcome reported to the callback
        // is checked.
        assertEquals(null, RoomsTest.await(done -> house.component.createRoom(null, Collections.emptyList(), false, "house", false, done)));
        // Takes the first stored room as Ann's. The next wait only ends when that id is her
        // current room.
        String annsRoom = house.component.client.dataStore.featureDispatcher.initialRealm.where(RealmRoom.class).findFirst().getId();
        // The current room's value is cast to RoomState, and the wait lasts until it names the
        // stored room.
        AppRun.idleUntil(() -> annsRoom.equals(((RoomState) house.component.getFeatures().currentRoom.getValue()).room.id));

        // Friends arrive from /me/relationships; the friends to invite are those not in the room.
        AppRun.idleUntil(() -> {
            // Entries without a user are skipped, and the wait ends only when Bob's id is listed.
            for (unnamed.RosterEntry entry : house.component.getFeatures().inviteFriends.getValues()) {
                if (entry.user != null && bobId.equals(entry.user.id)) {
                    return true;
                }
            }
            return false;
        });
        // The tap goes to the image button inside the top bar's invite button view.
        AppRun.tap(house.findViewById(R.id.house_activity_top_buttons_invite_button).findViewById(R.id.invite_button_image_button));
        // The drawer fragment is found by its class name used as its tag. Its current fragment
        // changes after the tap, so it is polled until the invite fragment is current and resumed.
        ActivityNavigationFragment drawer = (ActivityNavigationFragment) house.getSupportFragmentManager()
                .findFragmentByTag(ActivityNavigationFragment.class.getName());
        AppRun.idleUntil(() -> drawer.getCurrentFragment() instanceof RoomInviteFragment && ((RoomInviteFragment) drawer.getCurrentFragment()).isResumed());
        RoomInviteFragment invite = (RoomInviteFragment) drawer.getCurrentFragment();
        // A one-element array lets the polling lambda keep the cell it found.
        FriendSelectCell[] cell = new FriendSelectCell[1];
        AppRun.idleUntil(() -> (cell[0] = findCell(invite.recyclerView)) != null);
        AppRun.tap(cell[0]);
        // Selecting a friend must make the invite button visible before it can be tapped.
        assertEquals(View.VISIBLE, invite.inviteButton.getVisibility());
        AppRun.tap(invite.inviteButton);

        // Waits for the success layout to show before the server's invite list is read.
        AppRun.idleUntil(() -> invite.successLayout.getVisibility() == View.VISIBLE);
        // The set must hold exactly Bob's id, so the request carried one invitee.
        assertEquals(Collections.singleton(bobId), bob.server.state.invitedTo(annsRoom));
        // Bob's socket must receive the invite naming Ann's room and Ann as inviter.
        MessageBox told = bob.next(MessageBox.PayloadCase.ROOM_INVITE);
        assertEquals(annsRoom, told.getRoomInvite().getRoomId());
        assertEquals("Ann", told.getRoomInvite().getInviter().getFullName());
    }

    @Test
    public void onlySomeoneInTheRoomCanInviteToIt() throws Exception {
        bob.server = AppRun.startServer();
        String ann = bob.server.state.addAccount("ann", "pw-ann", "Ann");
        String bobId = bob.server.state.addAccount("bob", "pw-bob", "Bob");
        bob.server.state.befriend(ann, bobId);
        String bobsRoom = bob.bobCreatesARoom(false);
        HouseActivity house = bob.annSignedIn();
        // Ann is not in Bob's room, so the call must end in a SyncError, and the server must
        // record no invitee.
        assertNotNull(RoomsTest.await(done -> house.component.inviteToRoom(bobsRoom, bobId, done)));
        assertEquals(Collections.emptySet(), bob.server.state.invitedTo(bobsRoom));
    }

    @Test
    public void theRoomsOtherMembersGetABannerOfWhomAMemberInvited() throws Exception {
        bob.server = AppRun.startServer();
        String ann = bob.server.state.addAccount("ann", "pw-ann", "Ann");
        String bobId = bob.server.state.addAccount("bob", "pw-bob", "Bob");
        String cat = bob.server.state.addAccount("cat", "pw-cat", "Cat");
        bob.server.state.befriend(ann, bobId);
        // Cat is Bob's friend only, yet the banner in Ann's house still names Cat.
        bob.server.state.befriend(bobId, cat);
        String bobsRoom = bob.bobCreatesARoom(false);
        HouseActivity house = bob.annSignedIn();
        assertEquals(null, RoomsTest.await(done -> house.component.joinRoom(bobsRoom, null, done, null)));
        // Bob posts the invite over HTTP while Ann is a member of his room.
        bobInvites(bobsRoom, cat);
        com.ralviza.houseparty.ui.in_app_notifications.NotificationViewController banners = house.findViewById(R.id.house_activity_notification_view);
        AppRun.idleUntil(() -> RoomBannersTest.banners(banners).contains("Bob invited Cat"));
    }

    @Test
    public void anInviteeJoinsTheRoomFromTheInviteBanner() throws Exception {
        bob.server = AppRun.startServer();
        String ann = bob.server.state.addAccount("ann", "pw-ann", "Ann");
        bob.server.state.befriend(ann, bob.server.state.addAccount("bob", "pw-bob", "Bob"));
        String bobsRoom = bob.bobCreatesARoom(false);
        HouseActivity house = bob.annSignedIn();
        // Ann sits in a room of her own, so Bob's invite is for a room she is not in.
        assertEquals(null, RoomsTest.await(done -> house.component.createRoom(null, Collections.emptyList(), false, "house", false, done)));
        AppRun.idleUntil(() -> house.component.getFeatures().currentRoom.getValue() != null);
        bobInvites(bobsRoom, ann);
        com.ralviza.houseparty.ui.in_app_notifications.NotificationViewController banners = house.findViewById(R.id.house_activity_notification_view);
        AppRun.idleUntil(() -> RoomBannersTest.banners(banners).contains("Bob invited you to join"));
        // The banner is located by the index of its text in the banner list, and its positive
        // button accepts the invite.
        AppRun.tap(((unnamed.InAppNotificationView) banners.getNotificationView(RoomBannersTest.banners(banners).indexOf("Bob invited you to join"))).positiveButton);
        // The server must then place Ann in Bob's room.
        AppRun.idleUntil(() -> bobsRoom.equals(bob.server.state.roomOf(ann)));
    }

    /** A search in the invite card of someone with no friends yet finds nothing and says so, instead of offering to add friends. */
    @Test
    public void aSearchThatFindsNoFriendShowsNoResults() throws Exception {
        bob.server = AppRun.startServer();
        // No friendships are made here, so Ann has no friends to find.
        bob.server.state.addAccount("ann", "pw-ann", "Ann");
        bob.server.state.addAccount("bob", "pw-bob", "Bob");
        bob.bobCreatesARoom(false);
        HouseActivity house = bob.annSignedIn();
        assertEquals(null, RoomsTest.await(done -> house.component.createRoom(null, Collections.emptyList(), false, "house", false, done)));
        AppRun.idleUntil(() -> house.component.getFeatures().currentRoom.getValue() != null);
        AppRun.tap(house.findViewById(R.id.house_activity_top_buttons_invite_button).findViewById(R.id.invite_button_image_button));
        ActivityNavigationFragment drawer = (ActivityNavigationFragment) house.getSupportFragmentManager()
                .findFragmentByTag(ActivityNavigationFragment.class.getName());
        AppRun.idleUntil(() -> drawer.getCurrentFragment() instanceof RoomInviteFragment && ((RoomInviteFragment) drawer.getCurrentFragment()).isResumed());
        RoomInviteFragment invite = (RoomInviteFragment) drawer.getCurrentFragment();
        // Waits for at least one item first, so the drop to zero below comes from the search
        // filter and not from a list that was empty from the start.
        AppRun.idleUntil(() -> invite.adapter.getItemCount() > 0);
        // Sets the text directly in the search view's edit text. Ann has no friends, so nothing
        // can match.
        invite.searchView.binding.searchViewSearchEditText.setText("zzz");
        AppRun.idleUntil(() -> invite.adapter.getItemCount() == 0);
        // With no results, the no-results text shows and the add-friends view stays hidden.
        assertEquals(View.VISIBLE, invite.noResultsText.getVisibility());
        assertEquals(View.GONE, invite.addFriendsView.getVisibility());
    }

    /** Bob's client invites a friend into his room (POST /rooms/{id}/invite). */
    void bobInvites(String roomId, String inviteeId) throws Exception {
        // The body is a serialized RoomInvite protobuf that names the single invitee.
        okhttp3.RequestBody invite = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/x-protobuf"),
                party.stella.proto.api.RoomInvite.newBuilder().addInviteeIds(inviteeId).build().toByteArray());
        // Authenticates with the token that opensSocket stored, so Bob's client must have signed
        // in first. Try-with-resources closes the response.
        try (okhttp3.Response answer = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(bob.server.url() + "/rooms/" + roomId + "/invite")
                .header("Authorization", "Bearer " + bob.bobToken).post(invite).build()).execute()) {
            // Any status other than 200 fails the calling test at once.
            assertEquals(200, answer.code());
        }
    }

    /**
     * Scans only the child views that the RecyclerView currently has attached, so a cell scrolled
     * out of view is not found. Returns null when no friend cell is attached yet, and the caller
     * polls on that.
     */
    static FriendSelectCell findCell(androidx.recyclerview.widget.RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof FriendSelectCell) {
                return (FriendSelectCell) list.getChildAt(i);
            }
        }
        return null;
    }
}
