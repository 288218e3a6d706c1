package com.ralviza.houseparty.ui.house;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import party.stella.proto.api.PublicRelationshipStatus;
import unnamed.AppRun;
import unnamed.UserVideoView;

/**
 * Someone met in a room: a stranger's tile shows in the room (the members see each other's presence), and its
 * add-friend button sends the friend request. (The prompt itself shows once the stranger's video connects.)
 */
@RunWith(RobolectricTestRunner.class)
public class AddFriendInRoomTest {
    final RoomsTest bob = new RoomsTest();

    @After
    public void stop() throws Exception {
        bob.server.stop();
    }

    @Test
    public void aStrangersTileSendsAFriendRequest() throws Exception {
        bob.server = AppRun.startServer();
        String bobId = bob.server.state.addAccount("bob", "pw-bob", "Bob");
        String annId = bob.server.state.addAccount("ann", "pw-ann", "Ann");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        String roomId = bob.bobCreatesARoom(false);  // an open room: Ann, no friend of Bob's, joins it by its id
        HouseActivity house = bob.annSignedIn();
        assertEquals(null, RoomsTest.await(done -> house.component.joinRoom(roomId, null, done, null)));
        AppRun.idleUntil(() -> VideoCallScreenTest.showsTileOf(house, bobId));
        for (UserVideoView tile : VideoCallScreenTest.tiles(house.getWindow().getDecorView(), new ArrayList<>())) {
            if (bobId.equals(tile.user.id)) {
                tile.binding.userVideoFunctionsView.binding.addFriendView.findViewById(com.herzick.houseparty.R.id.add_friend_view_button).performClick();
            }
        }
        AppRun.idleUntil(() -> bob.server.settingsPaths.relationship(annId, bobId) == PublicRelationshipStatus.Attempting);
    }
}
