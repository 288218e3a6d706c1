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
        server.state.configure(config -> config.setEnableLiveEventGame(true));
        server.state.addAccount("ann", "pw-ann", "Ann");
        AppRun.signIn("ann", "pw-ann");
        long launched = System.currentTimeMillis();
        HouseActivity house = (HouseActivity) AppRun.launch();
        // The concert is announced a little before it starts; the house hears of it at its next refresh of the live events (within 30 minutes).
        // The steps until the reminder is set take a small part of the launch's wall clock, so on a busy machine the concert starts later.
        long now = System.currentTimeMillis();
        long lead = Math.max(15_000, (now - launched) / 2);
        server.karaokePaths.addLiveEvent("concert-1", Collections.singletonMap("en", "Concert"), Collections.singletonMap("en", "Join"), "stream-1",
                new Date(now + lead), new Date(now + lead + 2_000));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(30));
        AppRun.idleUntil(() -> house.getStateManager().activityLiveEvent.value != null);
        LiveEvent concert = house.getStateManager().activityLiveEvent.value.liveEvent;
        // The reminder is set from the top bar's live event banner.
        AppRun.tap(house.topButtonsController.getTopButtonsView().binding.liveEventButton);
        AppRun.tap(house.topButtonsController.popupsController.getLiveEventPopupView().binding.liveEventBanner.actionButton);
        AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
        ShadowAlarmManager.ScheduledAlarm start = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(concert.getStartAt().getTime(), start.triggerAtTime);

        shadowOf(alarms).getScheduledAlarms().clear();
        start.operation.send();
        ShadowLooper.idleMainLooper();
        HousePartyClient app = (HousePartyClient) AppComponentHolder.getInstance();
        assertTrue(app.syncFeatures.activityLiveEvent.value instanceof ActivityLiveEvent.Live);
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertEquals("Concert is live now", shadowOf(shadowOf(notifications).getNotification(concert.getNotificationId())).getContentText().toString());
        ShadowAlarmManager.ScheduledAlarm end = shadowOf(alarms).getNextScheduledAlarm();
        // At the end in the device's clock (the server's clock runs a few ms apart).
        assertEquals(now + lead + 2_000, end.triggerAtTime, 500);

        // The receiver reads the wall clock (new Date()), so the test waits for the end.
        Thread.sleep(Math.max(0, now + lead + 2_500 - System.currentTimeMillis()));
        shadowOf(alarms).getScheduledAlarms().clear();
        end.operation.send();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
        assertNull(shadowOf(notifications).getNotification(concert.getNotificationId()));
    }
}
