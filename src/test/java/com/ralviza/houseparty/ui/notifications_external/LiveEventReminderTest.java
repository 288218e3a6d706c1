package com.ralviza.houseparty.ui.notifications_external;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;

import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.ActivityLiveEvent;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.LiveEvent;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.StreamInfo;
import com.ralviza.houseparty.ui.house.HouseActivity;

import java.util.Collections;
import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppComponentHolder;
import unnamed.AppRun;
import unnamed.HousePartyClient;

/** A reminder set from the house's live event banner: the alarm at the start shows the event live and posts the reminder's notification, the one at the end ends the reminder. */
@RunWith(RobolectricTestRunner.class)
public class LiveEventReminderTest {
    HousepartyServer server;

    @After
    public void stop() throws Exception {
        server.stop();
    }

    @Test
    public void theReminderAlarmShowsTheEventLiveThenEndsAtItsEnd() throws Exception {
        server = AppRun.startServer();
        server.state.addAccount("ann", "pw-ann", "Ann");
        AppRun.signIn("ann", "pw-ann");
        HouseActivity house = (HouseActivity) AppRun.launch();
        long now = System.currentTimeMillis();
        LiveEvent concert = new LiveEvent(Collections.singletonMap("en", "Concert"), Collections.singletonMap("en", "Join"), "",
                new Date(now + 1_000), new Date(now + 6_000), new StreamInfo("stream-1"), "concert-1");
        house.onLiveEventClicked(new ActivityLiveEvent.Upcoming(concert, false), "banner");
        AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
        ShadowAlarmManager.ScheduledAlarm start = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(now + 1_000, start.triggerAtTime);

        shadowOf(alarms).getScheduledAlarms().clear();
        start.operation.send();
        ShadowLooper.idleMainLooper();
        HousePartyClient app = (HousePartyClient) AppComponentHolder.getInstance();
        assertTrue(app.syncFeatures.activityLiveEvent.value instanceof ActivityLiveEvent.Live);
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertEquals("Concert is live now", shadowOf(shadowOf(notifications).getNotification(concert.getNotificationId())).getContentText().toString());
        ShadowAlarmManager.ScheduledAlarm end = shadowOf(alarms).getNextScheduledAlarm();
        // At the end in the device's clock (the server's clock runs a few ms apart).
        assertEquals(now + 6_000, end.triggerAtTime, 500);

        // The receiver reads the wall clock (new Date()), so the test waits for the end.
        Thread.sleep(Math.max(0, now + 6_500 - System.currentTimeMillis()));
        shadowOf(alarms).getScheduledAlarms().clear();
        end.operation.send();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
        assertNull(shadowOf(notifications).getNotification(concert.getNotificationId()));
    }
}
