package com.ralviza.houseparty.ui.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.content.Intent;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.ralviza.houseparty.core.sync.video.BackgroundVideoService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import unnamed.AppRun;
import unnamed.RoomState;

/** A call goes on in the background: leaving the app while in a room with a friend starts BackgroundVideoService with the party notification. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundVideoTest {
    final RoomsTest bob = new RoomsTest();

    @After
    public void stop() throws Exception {
        bob.server.stop();
    }

    HouseActivity annInBobsRoom(boolean join) throws Exception {
        bob.server = AppRun.startServer();
        bob.server.state.befriend(bob.server.state.addAccount("ann", "pw-ann", "Ann"), bob.server.state.addAccount("bob", "pw-bob", "Bob"));
        String roomId = bob.bobCreatesARoom(false);
        HouseActivity house = bob.annSignedIn();
        if (join) {
            assertEquals(null, RoomsTest.await(done -> house.component.joinRoom(roomId, null, done, null)));
            AppRun.idleUntil(() -> house.currentRoom != null && roomId.equals(house.currentRoom.id) && house.currentRoom.participants.size() == 1);
        }
        // The app goes to the background (its last screen stops): the process lifecycle tells the house.
        house.appLifecycleObserver.onStop(ProcessLifecycleOwner.get());
        return house;
    }

    static Intent startedVideoService() {
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (started.getComponent().getClassName().equals(BackgroundVideoService.class.getName())) {
                return started;
            }
        }
        return null;
    }

    @Test
    public void inAFriendsRoomTheCallGoesOnInTheBackground() throws Exception {
        annInBobsRoom(true);
        Intent started = startedVideoService();
        ServiceController<BackgroundVideoService> service = Robolectric.buildService(BackgroundVideoService.class, started).create().startCommand(0, 1);
        Notification shown = shadowOf(service.get()).getLastForegroundNotification();
        assertTrue(String.valueOf(shadowOf(shown).getContentText()), String.valueOf(shadowOf(shown).getContentText()).contains("Bob"));
        assertTrue(BackgroundVideoService.running);
        // Back in the app, the house stops it.
        BackgroundVideoService.stop(RuntimeEnvironment.getApplication());
        service.destroy();
        assertFalse(BackgroundVideoService.running);
    }

    @Test
    public void aloneNothingKeepsRunning() throws Exception {
        annInBobsRoom(false);
        assertNull(startedVideoService());
    }

    /** Leaving the app for a moment in a friend's room keeps her in it: the socket session goes on while the house is stopped, and back in the app the room still shows him. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void inAFriendsRoomLeavingTheAppForAMomentKeepsHerInTheRoom() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        HouseActivity house = annInBobsRoom(true);
        String roomId = house.currentRoom.id;
        // Her last screen stops, as when she leaves the app, and a second later it comes back.
        ActivityController<?> screen = ReflectionHelpers.getField(shadowOf(house), "controller");
        screen.pause().stop();
        assertTrue(house.component.client.enabler.isInBackground());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(house.component.client.syncing);
        assertEquals(roomId, bob.server.state.roomOf(bob.server.state.userIdOf("ann")));
        screen.restart().resume();
        AppRun.idleUntil(() -> RoomsTest.pageShows(house).contains(bob.server.state.userIdOf("bob")));
        assertEquals(roomId, bob.server.state.roomOf(bob.server.state.userIdOf("ann")));
    }
}
