/*
 * Tests of an incoming group call: before each test the server makes Ann and Bob friends in house
 * h1, named Pals, Ann launches the house, and Bob opens a room and starts a call to h1. The setup
 * waits until Ann's client knows Bob as a friend and sees his active room, then hands
 * FcmMessagingService an IncomingCall push naming Bob's room. Each test then acts on a single
 * path: the in-app banner, the full-screen call screen, the notification's answer or decline
 * action, or the scheduled timeout alarm. The tests check the answers the server records for h1,
 * the room the server puts Ann in, and whether notification 2 is gone.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.herzick.houseparty.R;
import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.core.sync.fcm.FcmMessagingService;
import com.ralviza.houseparty.core.sync.realm.RealmRelationshipInfo;
import com.ralviza.houseparty.ui.house.HouseActivity;
import com.ralviza.houseparty.ui.notifications_external.CallNotificationActivity;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import party.stella.proto.api.Room;

/**
 * Bob rings the group Pals (start_call) from his room; Ann's device gets the IncomingCall push. Its notification's
 * answer and decline actions, the lock-screen call screen and the 30 s timeout alarm reach CallBroadcastReceiver.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest {
    HousepartyServer server;
    String ann;
    String bob;
    Room bobsRoom;
    NotificationManager notifications;
    String bobToken;
    HouseActivity house;

    @Before
    public void start() throws Exception {
        server = AppRun.startServer();
        ann = server.state.addAccount("ann", "pw-ann", "Ann");
        bob = server.state.addAccount("bob", "pw-bob", "Bob");
        server.state.befriend(ann, bob);
        // House h1, named Pals, has Ann and Bob as members.
        server.chatPaths.addHouse("h1", "Pals", ann, bob);
        AppRun.signIn("ann", "pw-ann");
        house = (HouseActivity) AppRun.launch();
        // Ann's friends are known before Bob opens his room (HPActiveRooms shows rooms that hold a friend).
        AppRun.idleUntil(() -> ((HousePartyClient) AppComponentHolder.getInstance()).dataStore.featureDispatcher.initialRealm
                .where(RealmRelationshipInfo.class).equalTo("userId", bob).findFirst() != null);
        bobToken = ServerLinkTest.signIn(server, "bob", "pw-bob");
        // The reply is cast to Room only so its id can go into the push and the room checks.
        bobsRoom = (Room) ServerLinkTest.open(server, bobToken).send(new CreateRoomRequest(false), 1);
        // true starts the call; the banner test sends false to call it off.
        FriendRequestTest.send(new StartOrAbortCallRequest("h1", true), bobToken);
        // The push is delivered only after Ann's client lists an active room holding Bob.
        AppRun.idleUntil(() -> {
            for (RoomModel room : ((HousePartyClient) AppComponentHolder.getInstance()).syncFeatures.activeRooms) {
                if (room.containsUser(bob)) {
                    return true;
                }
            }
            return false;
        });
        notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The push body is built by hand: the fromUser is Bob, and the callEvent names Ann as
        // callee, Bob as caller, Bob's room and house Pals.
        Robolectric.setupService(FcmMessagingService.class).onMessageReceived(new RemoteMessage.Builder("hp").addData("body",
                "{\"message\":\"Bob is calling Pals\",\"notificationType\":\"IncomingCall\",\"fromUser\":{\"id\":\"" + bob + "\"},"
                + "\"houseId\":\"h1\",\"notificationPayload\":{\"data\":{\"callEvent\":{\"calleeId\":\"" + ann + "\",\"callerId\":\"" + bob
                + "\",\"callerName\":\"Bob\",\"roomId\":\"" + bobsRoom.getId() + "\",\"houseId\":\"h1\",\"houseName\":\"Pals\"}}}}").build());
        // Running the main looper lets the work posted by onMessageReceived finish, so the ringing
        // notification exists before any test reads it.
        ShadowLooper.idleMainLooper();
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    /**
     * The ringing notification is the one posted under id 2; it reads null once cancelled, which
     * the tests assert.
     */
    android.app.Notification ringing() {
        return shadowOf(notifications).getNotification(2);
    }

    @Test
    public void theOpenHouseShowsTheRingingAsABannerUntilTheCallerCallsItOff() throws Exception {
        // The socket's call_event reaches the house's in-app listener (RoomNotificationManager) as well as the push.
        com.ralviza.houseparty.ui.in_app_notifications.NotificationViewController banners = house.findViewById(R.id.house_activity_notification_view);
        AppRun.idleUntil(() -> com.ralviza.houseparty.ui.house.RoomBannersTest.banners(banners).contains("Bob is calling the house"));
        // Calling the call off must remove the banner.
        FriendRequestTest.send(new StartOrAbortCallRequest("h1", false), bobToken);
        AppRun.idleUntil(() -> !com.ralviza.houseparty.ui.house.RoomBannersTest.banners(banners).contains("Bob is calling the house"));
    }

    @Test
    public void theLockScreenCallScreenAnswersAndJoinsTheCallersRoom() throws Exception {
        // The saved Intent is the one the lock screen would start as the call screen.
        Intent screen = shadowOf(ringing().fullScreenIntent).getSavedIntent();
        // The device plays the ringtone (a sound of the app's res/raw).
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                NotificationSound.uriFromName(RuntimeEnvironment.getApplication(), screen.getStringExtra("NOTIFICATION_SOUND"))), new ShadowMediaPlayer.MediaInfo(1000, 0));
        CallNotificationActivity call = Robolectric.buildActivity(CallNotificationActivity.class, screen).setup().get();
        // The title joins the house name and the caller's name: "Pals: Bob".
        assertEquals("Pals: Bob", ((TextView) call.findViewById(R.id.call_notification_caller_name)).getText().toString());
        AppRun.tap(call.findViewById(R.id.call_notification_accept));
        // The server records an answer as callee id, "accepted", caller id.
        AppRun.idleUntil(() -> server.chatPaths.callAnswersOf("h1").contains(ann + " accepted " + bob));
        AppRun.idleUntil(() -> bobsRoom.getId().equals(server.state.roomOf(ann)));
        // The app takes the room it joined (the answer passes no callback).
        IntendedRoom joined = ((HousePartyClient) AppComponentHolder.getInstance()).syncFeatures.intendedRoom;
        // The intended room is polled because the answer passes no callback to wait on.
        AppRun.idleUntil(() -> joined.getIntendedRoomModel() != null && bobsRoom.getId().equals(joined.getIntendedRoomModel().roomId));
        assertTrue(call.isFinishing());
        assertEquals(HouseActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertNull(ringing());
    }

    @Test
    public void theNotificationsAnswerJoinsTheCallersRoomAndClearsTheRinging() throws Exception {
        // Action 1 is the answer, as action 0 is the decline in the next test.
        ringing().actions[1].actionIntent.send();
        // Running the main looper delivers the sent PendingIntent to its receiver.
        ShadowLooper.idleMainLooper();
        AppRun.idleUntil(() -> bobsRoom.getId().equals(server.state.roomOf(ann)));
        assertNull(ringing());
    }

    @Test
    public void theNotificationsDeclineTellsTheServerAndClearsTheRinging() throws Exception {
        ringing().actions[0].actionIntent.send();
        ShadowLooper.idleMainLooper();
        AppRun.idleUntil(() -> server.chatPaths.callAnswersOf("h1").contains(ann + " declined " + bob));
        assertNull(ringing());
    }

    @Test
    public void anUnansweredCallRingsOutWhenTheTimeoutAlarmGoesOff() throws Exception {
        AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
        // The alarm is fired at once instead of waiting out the 30 s timeout.
        shadowOf(alarms).getNextScheduledAlarm().operation.send();
        ShadowLooper.idleMainLooper();
        assertNull(ringing());
        // Ringing out records no answer, neither accepted nor declined.
        assertEquals(Collections.emptySet(), server.chatPaths.callAnswersOf("h1"));
    }
}
