/*
 * Checks the house's in-app banner view while Ann is joined into a room that Bob's socket client
 * created. When Bob locks the room, a single lock banner must appear and then go once the main
 * looper passes the banner's default duration. A greeting from Cat, a non-friend, sent while the
 * room is locked must show a banner whose positive button invites Cat to that room. The facemail
 * recording strip must show while Bob records and hide once Bob stops, even though Ann's own
 * account, from a second socket, still records. The banners helper reads the shown messages off
 * the controller, and RoomInviteTest reuses it.
 */
package com.ralviza.houseparty.ui.house;

import static org.junit.Assert.assertEquals;

import com.herzick.houseparty.R;
import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.ui.in_app_notifications.NotificationViewController;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import party.stella.proto.api.SocketRequest;
import unnamed.AppRun;
import unnamed.FriendRequestTest;
import unnamed.GreetUserRequest;
import unnamed.InAppNotificationView;
import unnamed.SignInTask;

/**
 * RoomNotificationManager's banners in the house: Bob locks the room Ann is in, and the banner goes after its time; a
 * stranger's hi in the locked room offers to invite them in.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomBannersTest {
    /**
     * Acts as Bob's socket client. Each test assigns its server, and the stop method below shuts
     * that server down.
     */
    final RoomsTest bob = new RoomsTest();

    @After
    public void stop() throws Exception {
        bob.server.stop();
    }

    /**
     * Collects each banner's message text in the controller's index order. Every notification view
     * is cast to InAppNotificationView, so a view of another kind would throw ClassCastException.
     */
    public static List<String> banners(NotificationViewController controller) {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < controller.getNotificationCount(); i++) {
            shown.add(((InAppNotificationView) controller.getNotificationView(i)).messageText.getText().toString());
        }
        return shown;
    }

    @Test
    public void aFriendLockingTheRoomShowsABannerThatGoesAway() throws Exception {
        // The server is kept in a local for the test's own calls and in bob, whose stop method
        // shuts it down.
        HousepartyServer server = bob.server = AppRun.startServer();
        server.state.befriend(server.state.addAccount("ann", "pw-ann", "Ann"), server.state.addAccount("bob", "pw-bob", "Bob"));
        String roomId = bob.bobCreatesARoom(false);
        HouseActivity house = bob.annSignedIn();
        assertEquals(null, RoomsTest.await(done -> house.component.joinRoom(roomId, null, done, null)));
        NotificationViewController banners = house.findViewById(R.id.house_activity_notification_view);
        // bobAsks waits for the server's response to the lock update before returning, so the
        // banner wait starts after the server has taken the lock.
        bob.bobAsks(SocketRequest.newBuilder().setLockState(SocketRequest.LockStateUpdate.newBuilder().setLocked(true)));
        // Waits for exactly one banner, and the next line checks that it is the lock message.
        AppRun.idleUntil(() -> banners.getNotificationCount() == 1);
        assertEquals("[Bob locked the room]", banners(banners).toString());
        // Advances the main looper's clock by the default banner duration, so the banner's timed
        // dismissal runs without real waiting.
        ShadowLooper.idleMainLooper(InAppNotificationView.DEFAULT_DURATION, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(0, banners.getNotificationCount());
    }

    @Test
    public void aStrangersHiInTheLockedRoomOffersToInviteThemIn() throws Exception {
        HousepartyServer server = bob.server = AppRun.startServer();
        String ann = server.state.addAccount("ann", "pw-ann", "Ann");
        server.state.befriend(ann, server.state.addAccount("bob", "pw-bob", "Bob"));
        String cat = server.state.addAccount("cat", "pw-cat", "Cat");
        String roomId = bob.bobCreatesARoom(false);
        HouseActivity house = bob.annSignedIn();
        assertEquals(null, RoomsTest.await(done -> house.component.joinRoom(roomId, null, done, null)));
        NotificationViewController banners = house.findViewById(R.id.house_activity_notification_view);
        bob.bobAsks(SocketRequest.newBuilder().setLockState(SocketRequest.LockStateUpdate.newBuilder().setLocked(true)));
        // Matched with contains, so other banners shown at the same moment do not matter.
        AppRun.idleUntil(() -> banners(banners).contains("Bob locked the room"));
        // The inner call signs Cat in through SignInTask before any token exists. The outer call
        // uses Cat's returned token to send a GreetUserRequest to Ann. Cat was never befriended,
        // so the greeting comes from a stranger.
        FriendRequestTest.send(new GreetUserRequest(ann), FriendRequestTest.send(new SignInTask("cat", "pw-cat", "device"), "").getTokenId());
        AppRun.idleUntil(() -> banners(banners).contains("Cat says hi"));
        // The banner is found by its text's position, which matches the controller's view index
        // because banners walks the same indexes.
        InAppNotificationView hi = (InAppNotificationView) banners.getNotificationView(banners(banners).indexOf("Cat says hi"));
        // The positive button carries the invite-here string, which offers to bring Cat into the
        // room.
        assertEquals(house.getString(R.string.invite_here), hi.positiveButton.getText().toString());
        AppRun.tap(hi.positiveButton);
        // The tap must reach the server as an invite of Cat to the room Ann is in.
        AppRun.idleUntil(() -> server.state.invitedTo(roomId).contains(cat));
    }

    @Test
    public void theFacemailStripGoesWhenOnlyAnnIsStillRecording() throws Exception {
        HousepartyServer server = bob.server = AppRun.startServer();
        server.state.befriend(server.state.addAccount("ann", "pw-ann", "Ann"), server.state.addAccount("bob", "pw-bob", "Bob"));
        String roomId = bob.bobCreatesARoom(false);
        HouseActivity house = bob.annSignedIn();
        assertEquals(null, RoomsTest.await(done -> house.component.joinRoom(roomId, null, done, null)));
        NotificationViewController banners = house.findViewById(R.id.house_activity_notification_view);
        // A single recording-facemail state, reused to switch recording on and off from both
        // sockets.
        party.stella.proto.api.InRoomStateDesc recording = party.stella.proto.api.InRoomStateDesc.newBuilder()
                .setState(party.stella.proto.api.InRoomState.RecordingFacemail).build();
        bob.bobAsks(SocketRequest.newBuilder().setInRoomStateUpdate(SocketRequest.InRoomStateUpdate.newBuilder().setInRoomStateDesc(recording).setIsEnabled(true)));
        // The strip is a view of its own inside the controller and is not counted among its
        // notifications.
        AppRun.idleUntil(() -> banners.facemailRecordingView.getVisibility() == android.view.View.VISIBLE);
        assertEquals("Bob is recording a facemail", banners.facemailRecordingView.textView.getText().toString());
        // A second RoomsTest opens a socket signed in as Ann, separate from her app, and reports
        // that Ann is recording too. bobAsks here only names this instance's socket.
        RoomsTest annElsewhere = new RoomsTest();
        annElsewhere.server = server;
        annElsewhere.opensSocket("ann", "pw-ann");
        annElsewhere.bobAsks(SocketRequest.newBuilder().setInRoomStateUpdate(SocketRequest.InRoomStateUpdate.newBuilder().setInRoomStateDesc(recording).setIsEnabled(true)));
        // Bob stops recording, which leaves Ann's own account as the only recorder, and the strip
        // must then hide.
        bob.bobAsks(SocketRequest.newBuilder().setInRoomStateUpdate(SocketRequest.InRoomStateUpdate.newBuilder().setInRoomStateDesc(recording).setIsEnabled(false)));
        AppRun.idleUntil(() -> banners.facemailRecordingView.getVisibility() == android.view.View.GONE);
    }
}
