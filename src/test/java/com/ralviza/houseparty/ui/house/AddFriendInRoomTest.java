package com.ralviza.houseparty.ui.house;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.util.Base64;

import com.ralviza.houseparty.ui.house.video.AddFriendView;
import com.ralviza.sdk.StreamingSDK;
import com.ralviza.sdk.StreamingSDKTest;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import party.stella.proto.api.PublicPayload;
import party.stella.proto.api.PublicRelationshipStatus;
import party.stella.proto.api.PublicUser;
import party.stella.proto.api.Room;
import party.stella.proto.api.SocketRequest;
import unnamed.AppRun;
import unnamed.UserVideoView;

/**
 * Someone met in a room: a stranger's tile shows in the room (the members see each other's presence), and once the
 * stranger's video connects, its add-friend button sends the friend request and its Profile button opens the stranger's sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class AddFriendInRoomTest {
    final RoomsTest bob = new RoomsTest();

    String bobId;
    String annId;
    HouseActivity house;
    StreamingSDK bobsCall;

    @After
    public void stop() throws Exception {
        if (bobsCall != null) {
            bobsCall.leave(error -> { });
        }
        bob.server.stop();
    }

    /** Ann in Bob's room, no friend of his, with the drawer closed; returns the add-friend bar of Bob's tile once it shows. */
    AddFriendView strangersPrompt() throws Exception {
        bob.server = AppRun.startServer();
        bobId = bob.server.state.addAccount("bob", "pw-bob", "Bob");
        annId = bob.server.state.addAccount("ann", "pw-ann", "Ann");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // An open room: Ann, no friend of Bob's, joins it by its id; Bob's camera is in its call.
        bob.opensSocket("bob", "pw-bob");
        Room room = bob.bobAsks(SocketRequest.newBuilder().setCreateRoom(SocketRequest.CreateRoom.newBuilder().setJoin(true))).getRoom();
        house = bob.annSignedIn();
        bobsCall = new StreamingSDK(house, new StreamingSDKTest.Events());
        bobsCall.startCamera();
        bobsCall.join(room.getLatestSession().getLatestTicketString().getValue(), Base64.encodeToString(
                PublicPayload.newBuilder().setUser(PublicUser.newBuilder().setId(bobId)).build().toByteArray(), Base64.NO_WRAP), null, error -> { });
        assertEquals(null, RoomsTest.await(done -> house.component.joinRoom(room.getId(), null, done, null)));
        unnamed.HouseScreenTest.closeDrawer(house);
        AddFriendView[] prompt = new AddFriendView[1];
        AppRun.idleUntil(() -> {
            // Bob's camera sends its (blank) frames as time goes on.
            ShadowSystemClock.advanceBy(Duration.ofMillis(50));
            for (UserVideoView tile : VideoCallScreenTest.tiles(house.getWindow().getDecorView(), new ArrayList<>())) {
                if (bobId.equals(tile.user.id)) {
                    prompt[0] = tile.binding.userVideoFunctionsView.binding.addFriendView;
                }
            }
            return prompt[0] != null && prompt[0].isShown();
        });
        return prompt[0];
    }

    @Test
    public void aStrangersTileSendsAFriendRequest() throws Exception {
        AppRun.tap(strangersPrompt().addButton);
        AppRun.idleUntil(() -> bob.server.settingsPaths.relationship(annId, bobId) == PublicRelationshipStatus.Attempting);
    }

    /** The add-friend bar's Profile button opens the stranger's sheet and sends no friend request. */
    @Test
    public void aStrangersProfileButtonOpensHisSheet() throws Exception {
        AddFriendView prompt = strangersPrompt();
        PublicRelationshipStatus before = bob.server.settingsPaths.relationship(annId, bobId);
        AppRun.tap(prompt.profileButton);
        AppRun.idleUntil(() -> house.getSupportFragmentManager().findFragmentById(com.herzick.houseparty.R.id.overlay_container) instanceof unnamed.ProfileSheetFragment);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(bobId, ((unnamed.ProfileSheetFragment) house.getSupportFragmentManager().findFragmentById(com.herzick.houseparty.R.id.overlay_container)).userModel.id);
        assertEquals(before, bob.server.settingsPaths.relationship(annId, bobId));
    }
}
