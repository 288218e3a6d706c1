package com.ralviza.houseparty.ui.house;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import com.ralviza.sdk.ShadowStreamingSDK;

import org.robolectric.shadow.api.Shadow;

import party.stella.proto.api.SocketRequest;
import unnamed.AppRun;
import unnamed.HouseScreenTest;
import unnamed.MadnessService;
import unnamed.UserVideoView;

import static org.robolectric.Shadows.shadowOf;

/** The video call screen: in a friend's room the room pager shows a tile for each participant; its tiles show names while the video connects; its controls mute the microphone and turn the camera off; a friend's tile menu opens the friend's sheet. */
@RunWith(RobolectricTestRunner.class)
public class VideoCallScreenTest {
    final RoomsTest bob = new RoomsTest();

    @After
    public void stop() throws Exception {
        bob.server.stop();
    }

    static List<UserVideoView> tiles(View view, List<UserVideoView> found) {
        if (view instanceof UserVideoView && view.isShown()) {
            found.add((UserVideoView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tiles(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    static boolean showsTileOf(HouseActivity house, String userId) {
        for (UserVideoView tile : tiles(house.getWindow().getDecorView(), new ArrayList<>())) {
            if (tile.user != null && userId.equals(tile.user.id)) {
                return true;
            }
        }
        return false;
    }

    /** Ann, signed in through the app, joins Bob's unlocked room (with her friends of these names already in it), and her screen shows his tile. */
    HouseActivity annInBobsRoom(String... friends) throws Exception {
        bob.server = AppRun.startServer();
        String bobId = bob.server.state.addAccount("bob", "pw-bob", "Bob");
        String ann = bob.server.state.addAccount("ann", "pw-ann", "Ann");
        bob.server.state.befriend(ann, bobId);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        String roomId = bob.bobCreatesARoom(false);
        for (String name : friends) {
            bob.server.state.befriend(ann, bob.server.state.addAccount(name.toLowerCase(), "pw", name));
            RoomsTest friend = new RoomsTest();
            friend.server = bob.server;
            friend.opensSocket(name.toLowerCase(), "pw");
            friend.bobAsks(SocketRequest.newBuilder().setJoinRoom(SocketRequest.JoinRoom.newBuilder().setRoomId(roomId)));
        }
        HouseActivity house = bob.annSignedIn();
        assertEquals(false, house.component.isInRoom());
        assertEquals(null, RoomsTest.await(done -> house.component.joinRoom(roomId, null, done, null)));
        AppRun.idleUntil(() -> showsTileOf(house, bobId));
        return house;
    }

    @Test
    public void aFriendsRoomShowsTheFriendsTile() throws Exception {
        HouseActivity house = annInBobsRoom();
        String bobId = bob.server.state.userIdOf("bob");
        // Bob's tile, his video not yet through, shows his name.
        AppRun.idleUntil(() -> tiles(house.getWindow().getDecorView(), new ArrayList<>()).stream().anyMatch(tile -> bobId.equals(tile.user.id)
                && tile.binding.userStatusView.nameTextView.isShown() && "Bob".equals(tile.binding.userStatusView.nameTextView.getText().toString())));
        // With Bob she is in a room (not one of her own alone).
        AppRun.idleUntil(house.component::isInRoom);

        // The on-screen mute control mutes the microphone of the room's call, and unmutes it again.
        AppRun.idleUntil(() -> house.component.client.videoManager.videoService != null);
        ShadowStreamingSDK call = Shadow.extract(((MadnessService) house.component.client.videoManager.videoService).sdk);
        View mute = house.findViewById(com.herzick.houseparty.R.id.house_activity_conversation_controls)
                .findViewById(com.herzick.houseparty.R.id.on_screen_conversation_controls_mute_mic);
        HouseScreenTest.closeDrawer(house);
        AppRun.tap(mute);
        AppRun.idleUntil(() -> house.isMuted() && call.audioMuted);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        AppRun.tap(mute);
        AppRun.idleUntil(() -> !house.isMuted() && !call.audioMuted);

        // The controls' host turns her camera off in the call (as the controls do when the room locks), and on again.
        house.conversationControlsListener.updateVideoState(false, "convo_controls", null);
        AppRun.idleUntil(() -> !call.videoOn);
        house.conversationControlsListener.updateVideoState(true, "convo_controls", null);
        AppRun.idleUntil(() -> call.videoOn);
    }

    party.stella.proto.api.Room room;
    HouseActivity house;
    com.ralviza.sdk.StreamingSDK bobsCall;

    /** Bob, in the call of his room, turns his microphone off; a tap on the muted icon of his tile on Ann's screen opens its popup. */
    com.ralviza.houseparty.ui.house.video.UserStatusIconView annOpensTheMutedPopupOfBobsTile() throws Exception {
        bob.server = AppRun.startServer();
        String bobId = bob.server.state.addAccount("bob", "pw-bob", "Bob");
        String ann = bob.server.state.addAccount("ann", "pw-ann", "Ann");
        bob.server.state.befriend(ann, bobId);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        bob.opensSocket("bob", "pw-bob");
        room = bob.bobAsks(SocketRequest.newBuilder().setCreateRoom(SocketRequest.CreateRoom.newBuilder().setJoin(true).setLocked(false))).getRoom();
        house = bob.annSignedIn();
        assertEquals(null, RoomsTest.await(done -> house.component.joinRoom(room.getId(), null, done, null)));
        AppRun.idleUntil(() -> showsTileOf(house, bobId));
        HouseScreenTest.closeDrawer(house);
        bobsCall = new com.ralviza.sdk.StreamingSDK(RuntimeEnvironment.getApplication(), new com.ralviza.sdk.StreamingSDKTest.Events());
        bobsCall.startCamera();
        bobsCall.join(room.getLatestSession().getLatestTicketString().getValue(), android.util.Base64.encodeToString(party.stella.proto.api.PublicPayload.newBuilder()
                .setUser(party.stella.proto.api.PublicUser.newBuilder().setId(bobId)).build().toByteArray(), android.util.Base64.NO_WRAP), null, error -> { });
        List<UserVideoView> bobsTile = new ArrayList<>();
        AppRun.idleUntil(() -> {
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(50));
            return tiles(house.getWindow().getDecorView(), new ArrayList<>()).stream().anyMatch(tile -> tile.roomParticipant != null && bobId.equals(tile.roomParticipant.getId())
                    && tile.roomParticipant.videoStream != null && tile.roomParticipant.videoStream.connectionStatus == unnamed.VideoStream.ConnectionStatus.CONNECTED);
        });
        bobsCall.disableAudio();
        AppRun.idleUntil(() -> {
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(50));
            bobsTile.clear();
            tiles(house.getWindow().getDecorView(), bobsTile).removeIf(tile -> tile.user == null || !bobId.equals(tile.user.id) || !tile.binding.userStatusView.mutedIcon.isShown());
            return !bobsTile.isEmpty();
        });
        com.ralviza.houseparty.ui.house.video.UserStatusIconView muted = bobsTile.get(0).binding.userStatusView.mutedIcon;
        AppRun.tap(muted);
        AppRun.idleUntil(() -> muted.popupView != null && muted.popupView.isAttachedAndShown());
        return muted;
    }

    /** The popup of the muted icon on Bob's tile stays open while Cid's joining updates the tiles. */
    @Test
    public void theMutedIconsPopupOfAFriendsTileStaysOpenWhileTheRoomUpdates() throws Exception {
        com.ralviza.houseparty.ui.house.video.UserStatusIconView muted = annOpensTheMutedPopupOfBobsTile();
        // Cid joins the room, and the room binds the tiles again.
        bob.server.state.befriend(bob.server.state.userIdOf("ann"), bob.server.state.addAccount("cid", "pw", "Cid"));
        RoomsTest cid = new RoomsTest();
        cid.server = bob.server;
        cid.opensSocket("cid", "pw");
        cid.bobAsks(SocketRequest.newBuilder().setJoinRoom(SocketRequest.JoinRoom.newBuilder().setRoomId(room.getId())));
        AppRun.idleUntil(() -> showsTileOf(house, bob.server.state.userIdOf("cid")));
        org.junit.Assert.assertTrue(muted.isShown());
        org.junit.Assert.assertTrue(muted.popupView.isAttachedAndShown());
        bobsCall.leave(error -> { });
    }

    /** When Bob turns his microphone on again, his muted icon hides and takes its open popup with it, while the call screen goes on laying out. */
    @Test
    public void theMutedIconsPopupOfAFriendsTileClosesWhenTheFriendUnmutes() throws Exception {
        com.ralviza.houseparty.ui.house.video.UserStatusIconView muted = annOpensTheMutedPopupOfBobsTile();
        bobsCall.enableAudio();
        AppRun.idleUntil(() -> {
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(50));
            return !muted.isShown();
        });
        org.robolectric.shadows.ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        org.junit.Assert.assertFalse(muted.popupView.isAttachedAndShown());
        bobsCall.leave(error -> { });
    }

    /** In a friend's unlocked room a tap on the friend's tile opens its menu, whose rows read light on the room; its Profile row opens the friend's sheet. */
    @Test
    public void theProfileRowOfAFriendsTileMenuOpensTheFriendsSheet() throws Exception {
        HouseActivity house = annInBobsRoom();
        String bobId = bob.server.state.userIdOf("bob");
        HouseScreenTest.closeDrawer(house);
        unnamed.VideoGridLayout grid = house.roomsFragment.adapter.getCurrentVideoView().videoLayoutV2;
        View profile = profileRowOfTheMenuOf(grid, grid.getVideoContainers().stream().filter(tile -> tile.getStatus() != null && bobId.equals(tile.getStatus().getId())).findFirst().get());
        org.junit.Assert.assertTrue(androidx.core.graphics.ColorUtils.calculateLuminance(((android.widget.TextView) profile).getCurrentTextColor()) > 0.5);
        opensTheSheetOf(house, profile, "Bob");
    }

    /** In a room of three, a tap on the lower friend's tile opens its menu too, and its Profile row opens that friend's sheet. */
    @Test
    public void inARoomOfThreeTheLowerFriendsTileMenuOpensThatFriendsSheet() throws Exception {
        HouseActivity house = annInBobsRoom("Cid");
        HouseScreenTest.closeDrawer(house);
        unnamed.VideoGridLayout grid = house.roomsFragment.adapter.getCurrentVideoView().videoLayoutV2;
        com.ralviza.houseparty.ui.house.video.VideoContainer lower = grid.getVideoContainers().get(1);
        AppRun.idleUntil(() -> lower.isShown() && lower.findVideoView().user != null);
        opensTheSheetOf(house, profileRowOfTheMenuOf(grid, lower), lower.findVideoView().user.fullName);
    }

    /** Ann taps the tile through the window and waits out a double tap; answers the Profile row of the tile's menu (Profile, Block). */
    static View profileRowOfTheMenuOf(unnamed.VideoGridLayout grid, View tile) {
        AppRun.tap(tile);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(android.view.ViewConfiguration.getDoubleTapTimeout(), java.util.concurrent.TimeUnit.MILLISECONDS);
        androidx.recyclerview.widget.RecyclerView menu = grid.getOverlayContainer().binding.recyclerView;
        AppRun.idleUntil(() -> menu.getChildCount() == 2);
        ArrayList<View> profile = new ArrayList<>();
        menu.findViewsWithText(profile, "Profile", View.FIND_VIEWS_WITH_TEXT);
        return profile.get(0);
    }

    /** Ann taps the Profile row through the window, and the sheet of the friend of this name opens. */
    static void opensTheSheetOf(HouseActivity house, View profile, String name) {
        AppRun.tap(profile);
        AppRun.idleUntil(() -> house.getSupportFragmentManager().findFragmentById(com.herzick.houseparty.R.id.overlay_container) instanceof unnamed.ProfileSheetFragment sheet
                && sheet.fullNameView != null && name.equals(sheet.fullNameView.getText().toString()));
    }
}
