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

import unnamed.AppRun;
import unnamed.UserVideoView;

import static org.robolectric.Shadows.shadowOf;

/** The video call screen: in a friend's room the room pager shows a tile for each participant. */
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

    @Test
    public void aFriendsRoomShowsTheFriendsTile() throws Exception {
        bob.server = AppRun.startServer();
        String bobId = bob.server.state.addAccount("bob", "pw-bob", "Bob");
        bob.server.state.befriend(bob.server.state.addAccount("ann", "pw-ann", "Ann"), bobId);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        String roomId = bob.bobCreatesARoom(false);
        HouseActivity house = bob.annSignedIn();
        assertEquals(null, RoomsTest.await(done -> house.component.joinRoom(roomId, null, done, null)));
        AppRun.idleUntil(() -> showsTileOf(house, bobId));

        // The on-screen mute control mutes the microphone, and unmutes it again.
        View mute = house.findViewById(com.herzick.houseparty.R.id.house_activity_conversation_controls)
                .findViewById(com.herzick.houseparty.R.id.on_screen_conversation_controls_mute_mic);
        mute.performClick();
        AppRun.idleUntil(house::isMuted);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        mute.performClick();
        AppRun.idleUntil(() -> !house.isMuted());
    }
}
