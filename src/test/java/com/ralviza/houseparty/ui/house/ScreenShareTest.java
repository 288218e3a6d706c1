/*
 * Runs a two-account room on a local server, then walks the capture consent through Robolectric's
 * activity and service shadows. It reports the sharing state by hand and checks that the sharing
 * notification's first action clears that state on the server. The server lives on the shared
 * RoomsTest instance: the test starts it and the @After method stops it.
 */
package com.ralviza.houseparty.ui.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;

import com.ralviza.houseparty.services.MediaProjectionService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import party.stella.proto.api.InRoomState;
import unnamed.AppRun;
import unnamed.InRoomStateType;
import unnamed.SyncCallback3;

/**
 * Screen share: the capture prompt's consent starts MediaProjectionService with the sharing notification, and its stop
 * action (ScreenSharingController) ends the share in the room. The capture surface itself is the streaming SDK's
 * (a stand-in), so the share's start in the room is sent as its capture callback sends it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenShareTest {
    final RoomsTest bob = new RoomsTest();

    @After
    public void stop() throws Exception {
        // Runs after each test, pass or fail, so the server the test started does not outlive it.
        bob.server.stop();
    }

    @Test
    public void theNotificationsStopActionEndsTheShare() throws Exception {
        bob.server = AppRun.startServer();
        String ann = bob.server.state.addAccount("ann", "pw-ann", "Ann");
        bob.server.state.befriend(ann, bob.server.state.addAccount("bob", "pw-bob", "Bob"));
        String roomId = bob.bobCreatesARoom(false);
        HouseActivity house = bob.annSignedIn();
        // A null result from await is taken as a join with no error.
        assertEquals(null, RoomsTest.await(done -> house.component.joinRoom(roomId, null, done, null)));

        house.toggleScreenSharing();
        ShadowActivity.IntentForResult prompt = shadowOf(house).getNextStartedActivityForResult();
        // The prompt must come back under this request code, or the consent below would not reach
        // the activity's result handling.
        assertEquals(1111, prompt.requestCode);
        // Consenting with RESULT_OK is what makes the activity start the projection service
        // checked next.
        shadowOf(house).receiveResult(prompt.intent, Activity.RESULT_OK, new Intent());
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MediaProjectionService.class.getName(), service.getComponent().getClassName());
        // The notification handed to the service carries the stop action that is fired later.
        Notification sharing = service.getParcelableExtra("ACTIVE_NOTIFICATION");

        // A one-element array lets the anonymous callback record success, since it can only
        // capture effectively final locals.
        boolean[] shared = new boolean[1];
        house.component.setPlayerState(InRoomStateType.ScreenSharing, true, new SyncCallback3<kotlin.Unit>() {
            @Override
            public void onSuccess(kotlin.Unit result) {
                shared[0] = true;
            }

            @Override
            public void onError(com.ralviza.houseparty.core.sync.commands.SyncError error) {
                throw new AssertionError(error.getMessage());
            }
        });
        // Waits for both the client callback and the server's own record, so the stop below has a
        // share to end.
        AppRun.idleUntil(() -> shared[0] && bob.server.state.hasInRoomState(ann, InRoomState.ScreenSharing));

        sharing.actions[0].actionIntent.send();
        AppRun.idleUntil(() -> !bob.server.state.hasInRoomState(ann, InRoomState.ScreenSharing));
        // The service's static foreground flag must drop once the stop action has run.
        assertFalse(MediaProjectionService.isForeground);
    }
}
