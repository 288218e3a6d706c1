/*
 * Feeds FCM pushes to FcmMessagingService against a local HousepartyServer. Before each test an
 * account is added and signed in, and after it the server is stopped. Each test builds a
 * RemoteMessage whose "body" data holds the JSON payload, hands it to the service and waits with
 * AppRun.idleUntil. It then checks the shown notifications, the badge, the stored relationship or
 * the token the server holds.
 */
package com.ralviza.houseparty.core.sync.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;

import com.google.firebase.messaging.RemoteMessage;
import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.core.sync.realm.RealmRelationshipInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import party.stella.proto.api.PublicRelationshipStatus;
import unnamed.AppComponentHolder;
import unnamed.AppRun;
import unnamed.HousePartyClient;

/** Pushes as FCM delivers them to the service: a friend request, a refreshed token, a body that is no JSON, an incoming call in the background. */
@RunWith(RobolectricTestRunner.class)
public class FcmMessagingServiceTest {
    /**
     * Started fresh for each test and stopped in the After method, so no state carries over
     * between tests.
     */
    HousepartyServer server;
    String ann;
    NotificationManager notifications;

    @Before
    public void start() throws Exception {
        server = AppRun.startServer();
        ann = server.state.addAccount("ann", "pw-ann", "Ann");
        AppRun.signIn("ann", "pw-ann");
        notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    static HousePartyClient app() {
        return (HousePartyClient) AppComponentHolder.getInstance();
    }

    /**
     * The service reads the payload from the "body" data key only, and the sender id plays no part
     * in the checks.
     */
    static RemoteMessage push(String json) {
        return new RemoteMessage.Builder("hp").addData("body", json).build();
    }

    /**
     * The first relationship row for that user in the feature dispatcher's initial realm, or null
     * when the push stored none.
     */
    RealmRelationshipInfo relationshipWith(String userId) {
        return app().dataStore.featureDispatcher.initialRealm.where(RealmRelationshipInfo.class).equalTo("userId", userId).findFirst();
    }

    @Test
    public void aFriendRequestPushSetsTheBadgeStoresTheRequestAndIsShown() throws Exception {
        AppRun.launch();
        FcmMessagingService service = Robolectric.setupService(FcmMessagingService.class);
        service.onMessageReceived(push("{\"message\":\"Bob wants to be friends\",\"badge\":3,\"notificationType\":\"IncomingFriendshipRequest\","
                + "\"fromUser\":{\"id\":\"bob\",\"fullName\":\"Bob\"}}"));
        // The notification and the stored relationship arrive on separate asynchronous paths, so
        // the wait covers both before anything is asserted.
        AppRun.idleUntil(() -> shadowOf(notifications).size() == 1 && relationshipWith("bob") != null);
        assertEquals(3, app().badgeCount);
        // An incoming friend request is stored with the TheyRequested status.
        assertEquals(PublicRelationshipStatus.TheyRequested.getNumber(), relationshipWith("bob").getFriendStatus());
        assertEquals("Bob wants to be friends", shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentText().toString());

        // A refreshed token must reach the server as the device token of the signed-in account.
        service.onNewToken("token-2");
        AppRun.idleUntil(() -> "token-2".equals(server.accountPaths.deviceTokenOf(ann)));
    }

    @Test
    public void anIncomingCallPushInTheBackgroundRings() throws Exception {
        // Unlike the other tests this one never calls AppRun.launch, so the push arrives with the
        // app in the background and must still post a notification, the one with id 2.
        FcmMessagingService service = Robolectric.setupService(FcmMessagingService.class);
        service.onMessageReceived(push("{\"message\":\"Bob is calling\",\"notificationType\":\"IncomingCall\",\"fromUser\":{\"id\":\"bob\"},"
                + "\"notificationPayload\":{\"data\":{\"callEvent\":{\"calleeId\":\"" + ann + "\",\"callerId\":\"bob\",\"callerName\":\"Bob\"}}}}"));
        AppRun.idleUntil(() -> shadowOf(notifications).getNotification(2) != null);
    }

    @Test
    public void aBodyThatIsNoJsonShowsNothing() throws Exception {
        FcmMessagingService service = Robolectric.setupService(FcmMessagingService.class);
        AppRun.launch();
        // A body that is not JSON and a message with no body at all both leave no notification, a
        // badge of 0 and no relationship row.
        service.onMessageReceived(push("Bob wants to be friends"));
        service.onMessageReceived(new RemoteMessage.Builder("hp").build());
        ShadowLooper.idleMainLooper();
        assertEquals(0, shadowOf(notifications).size());
        assertEquals(0, app().badgeCount);
        assertNull(relationshipWith("bob"));
    }

    @Test
    public void aVibrateOnlyPushIsShownOnASilentChannel() throws Exception {
        AppRun.launch();
        FcmMessagingService service = Robolectric.setupService(FcmMessagingService.class);
        // vibrate_only is sent together with playSound true, and the notification must still land
        // on a channel without a sound.
        service.onMessageReceived(push("{\"message\":\"Bob wants to be friends\",\"notificationType\":\"IncomingFriendshipRequest\","
                + "\"sound\":\"vibrate_only\",\"playSound\":true,\"fromUser\":{\"id\":\"bob\",\"fullName\":\"Bob\"}}"));
        AppRun.idleUntil(() -> shadowOf(notifications).size() == 1);
        String channelId = shadowOf(notifications).getAllNotifications().get(0).getChannelId();
        // The channel is looked up from the posted notification's own channel id.
        assertNull(notifications.getNotificationChannel(channelId).getSound());
    }
}
