/*
 * Checks notifications built from push messages. push feeds a JSON body sent as Bob into
 * FcmMessagingService, drains the main looper and returns the first posted notification. reply
 * acts as the notification shade: it fills the action's RemoteInput and fires the action's
 * PendingIntent. Before each test, ann and bob are friends who share house h1, ann is signed in
 * and the app is launched, so every reply is sent as ann. Each test then checks the server's chat
 * records or the notification manager.
 */
package com.ralviza.houseparty.ui.notifications_external;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;

import com.google.firebase.messaging.RemoteMessage;
import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.core.sync.fcm.FcmMessagingService;
import com.ralviza.houseparty.ui.house.HouseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppRun;

/** A note push's inline reply (RemoteInput) to its sender, a group message's reply to the group, and a tap that opens the house. */
@RunWith(RobolectricTestRunner.class)
public class NotificationActionsTest {
    HousepartyServer server;
    String ann;
    String bob;
    NotificationManager notifications;

    @Before
    public void start() throws Exception {
        server = AppRun.startServer();
        // addAccount returns the account's id, which the pushes and the server lookups use.
        ann = server.state.addAccount("ann", "pw-ann", "Ann");
        bob = server.state.addAccount("bob", "pw-bob", "Bob");
        server.state.befriend(ann, bob);
        server.chatPaths.addHouse("h1", "Pals", ann, bob);
        AppRun.signIn("ann", "pw-ann");
        AppRun.launch();
        notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    Notification push(String type, String extra) {
        Robolectric.setupService(FcmMessagingService.class).onMessageReceived(new RemoteMessage.Builder("hp").addData("body",
                "{\"message\":\"Bob: hi\",\"notificationType\":\"" + type + "\",\"fromUser\":{\"id\":\"" + bob + "\",\"fullName\":\"Bob\"}" + extra + "}").build());
        ShadowLooper.idleMainLooper();
        // get(0) assumes that this push posted the only notification so far.
        return shadowOf(notifications).getAllNotifications().get(0);
    }

    /** Types the text into the action's reply field and sends the action, as the notification shade does. */
    static void reply(Notification notification, String text) throws Exception {
        NotificationCompat.Action action = NotificationCompat.getAction(notification, 0);
        Intent typed = new Intent();
        Bundle results = new Bundle();
        // The text is stored under the first RemoteInput's result key, which is the key the reply
        // is read back from.
        results.putCharSequence(action.getRemoteInputs()[0].getResultKey(), text);
        RemoteInput.addResultsToIntent(action.getRemoteInputs(), typed, results);
        // Sending with the filled intent merges its extras into the PendingIntent's intent, which
        // is how the typed text reaches the app.
        action.getActionIntent().send(RuntimeEnvironment.getApplication(), 0, typed);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aNoteReplyGoesToTheSenderAndClearsTheNotification() throws Exception {
        reply(push("IncomingNote", ",\"notificationActions\":[\"UserActionTrue\"]"), "see you at 8");
        // The note is sent asynchronously, so the test polls the server rather than asserting
        // straight away.
        AppRun.idleUntil(() -> !server.chatPaths.notesBetween(ann, bob).isEmpty());
        assertEquals("see you at 8", server.chatPaths.notesBetween(ann, bob).get(0).getContent());
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void aGroupMessageReplyGoesToTheGroup() throws Exception {
        reply(push("HouseIncomingMessage", ",\"houseId\":\"h1\",\"notificationActions\":[\"NoteReply\"]"), "on my way");
        AppRun.idleUntil(() -> !server.chatPaths.messagesOf("h1").isEmpty());
        assertEquals("on my way", server.chatPaths.messagesOf("h1").get(0).getContent());
    }

    @Test
    public void aReplyWithNoTextSendsNothingAndATapOpensTheHouse() throws Exception {
        Notification notification = push("HouseIncomingMessage", ",\"houseId\":\"h1\",\"notificationActions\":[\"NoteReply\"]");
        // Sent with no fill-in intent, so no RemoteInput result exists at all.
        NotificationCompat.getAction(notification, 0).getActionIntent().send();
        ShadowLooper.idleMainLooper();
        assertEquals(0, server.chatPaths.messagesOf("h1").size());
        // Clearing first ensures that the activity read below is the one the content intent
        // started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        notification.contentIntent.send();
        ShadowLooper.idleMainLooper();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HouseActivity.class.getName(), opened.getComponent().getClassName());
    }
}
