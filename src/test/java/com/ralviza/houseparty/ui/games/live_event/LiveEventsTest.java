package com.ralviza.houseparty.ui.games.live_event;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.core.sync.features.games.HPLiveEvents;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.ActivityLiveEvent;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.LiveEvent;
import com.ralviza.houseparty.ui.house.HouseActivity;
import com.ralviza.houseparty.ui.house.HouseActivityTopButtonsViewController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Date;

import unnamed.AppRun;
import unnamed.HouseScreenTest;

/** The live events: the configuration's live-events file, listed by HPLiveEvents in the house, and the house's event (the live one, then once it ends the upcoming one) and an upcoming event's reminder from its banner. */
@RunWith(RobolectricTestRunner.class)
public class LiveEventsTest {
    HousepartyServer server;

    @Before
    public void start() throws Exception {
        server = AppRun.startServer();
        server.state.configure(config -> config.setEnableLiveEventGame(true));
        server.state.addAccount("ann", "pw-ann", "Ann");
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    HouseActivity house() throws Exception {
        AppRun.signIn("ann", "pw-ann");
        return (HouseActivity) AppRun.launch();
    }

    @Test
    public void theHouseListsTheEventsNotEndedAndRemindsOfAnUpcomingOne() throws Exception {
        HouseActivity house = house();
        // The house hears of the events at its next refresh of the live events (within 30 minutes); the launch, slow on a busy machine, is over by then.
        long now = System.currentTimeMillis();
        server.karaokePaths.addLiveEvent("ended", Collections.singletonMap("en", "Yesterday's show"), Collections.singletonMap("en", "Watch"), "s0", new Date(now - 7_200_000), new Date(now - 3_600_000));
        server.karaokePaths.addLiveEvent("later", Collections.singletonMap("en", "Late show"), Collections.singletonMap("en", "Remind me"), "s2", new Date(now + 1_200_000), new Date(now + 4_800_000));
        server.karaokePaths.addLiveEvent("now", Collections.singletonMap("en", "Live concert"), Collections.singletonMap("en", "Watch"), "s1", new Date(now - 60_000), new Date(now + 40_000));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(30));
        HPLiveEvents events = house.getStateManager().liveEvents;
        AppRun.idleUntil(() -> events.getValues().size() == 2);
        assertEquals("now", events.getValues().get(0).id);
        assertEquals("Live concert", events.getActiveEvent().getTitleText());
        assertEquals("s1", events.getActiveEvent().getStreamInfo().getId());
        // The live one is the house's event (LiveEventScheduler2); once it has ended, the upcoming one is.
        AppRun.idleUntil(() -> house.getStateManager().activityLiveEvent.value instanceof ActivityLiveEvent.Live);
        assertEquals("now", house.getStateManager().activityLiveEvent.value.liveEvent.id);
        // A refresh after the end drops the ended one from the list, so the upcoming one is taken first.
        LiveEvent later = events.getValues().get(1);
        Thread.sleep(Math.max(0, now + 40_200 - System.currentTimeMillis()));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(45)); // the looper's clock to past the end too
        assertEquals(new ActivityLiveEvent.Upcoming(later, false), house.getStateManager().activityLiveEvent.value);

        // The live-event button opens the upcoming event's banner, whose action sets a reminder.
        HouseActivityTopButtonsViewController buttons = house.topButtonsController;
        assertEquals(LiveEventButton.State.Available.INSTANCE, buttons.getTopButtonsView().liveEventButtonListener);
        AppRun.tap(buttons.getTopButtonsView().binding.liveEventButton);
        LiveEventBanner banner = buttons.popupsController.getLiveEventPopupView().binding.liveEventBanner;
        assertEquals("Late show", banner.titleView.getText().toString());
        AppRun.tap(banner.actionButton);
        assertEquals(true, house.getStateManager().activityLiveEvent.value.isNotificationOn());
        AlarmManager alarms = (AlarmManager) house.getSystemService(Context.ALARM_SERVICE);
        assertEquals(later.getStartAt().getTime(), shadowOf(alarms).peekNextScheduledAlarm().triggerAtTime);
    }

    /**
     * With the phone's notifications off the banner's action tells so; once they are on, the banner sets the reminder. While the
     * banner shows, the games button opens the games picker.
     */
    @Test
    public void theBannerSetsTheReminderOnceNotificationsAreOnAndLeavesTheGamesButtonToItsTap() throws Exception {
        server.state.configure(config -> config.setEnableMagicEightBallGame(true));
        long now = System.currentTimeMillis();
        server.karaokePaths.addLiveEvent("later", Collections.singletonMap("en", "Late show"), Collections.singletonMap("en", "Remind me"), "s2", new Date(now + 1_200_000), new Date(now + 4_800_000));
        HouseActivity house = house();
        android.app.NotificationManager notifications = house.getSystemService(android.app.NotificationManager.class);
        shadowOf(notifications).setNotificationsEnabled(false);
        AppRun.idleUntil(() -> house.getStateManager().activityLiveEvent.value != null);
        HouseActivityTopButtonsViewController buttons = house.topButtonsController;
        LiveEventBanner banner = buttons.popupsController.getLiveEventPopupView().binding.liveEventBanner;
        AppRun.tap(buttons.getTopButtonsView().binding.liveEventButton);
        AppRun.tap(banner.actionButton);
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("Notifications off", ((android.widget.TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        AppRun.tap(dialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE));
        shadowOf(notifications).setNotificationsEnabled(true);

        // A while later (the top bar's buttons take one tap in 1.5 s): the banner, then the games button over it.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        AppRun.tap(buttons.getTopButtonsView().binding.liveEventButton);
        AppRun.tap(buttons.getTopButtonsView().binding.gamesButton);
        AppRun.idleUntil(buttons::isGamesPickerVisible);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        AppRun.tap(buttons.getTopButtonsView().binding.liveEventButton);
        AppRun.tap(banner.actionButton);
        assertEquals(true, house.getStateManager().activityLiveEvent.value.isNotificationOn());
        AlarmManager alarms = (AlarmManager) house.getSystemService(Context.ALARM_SERVICE);
        assertEquals(house.getStateManager().activityLiveEvent.value.liveEvent.getStartAt().getTime(), shadowOf(alarms).peekNextScheduledAlarm().triggerAtTime);
    }

    /** Pre-warming: on Wi-Fi, with an event starting within the configuration's interval, the house plays the pre-warm stream muted. */
    @Test
    public void anEventAboutToStartPreWarmsThePlayer() throws Exception {
        server.state.configure(config -> config.setEnableLiveEventPrewarming(true).setLiveEventPrewarmingIntervalSeconds(600));
        long now = System.currentTimeMillis();
        server.karaokePaths.addLiveEvent("soon", Collections.singletonMap("en", "Soon"), Collections.singletonMap("en", "Remind me"), "s3", new Date(now + 120_000), new Date(now + 3_720_000));
        // The player renders once a frame: frames come every 16 ms of the looper's clock.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16));
        HouseActivity house = house();
        // The device is on Wi-Fi (the system's network callback, as on a device).
        android.net.ConnectivityManager connectivity = house.getSystemService(android.net.ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(connectivity.getNetworkInfo(android.net.ConnectivityManager.TYPE_WIFI));
        for (android.net.ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onLost(connectivity.getActiveNetwork());
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        unnamed.KaraokeGameTest.runUntil(() -> house.getPrewarmPlayerView().getVisibility() == android.view.View.VISIBLE);
        okhttp3.mockwebserver.RecordedRequest request;
        do {
            request = server.web.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS);
        } while (request != null && !request.getPath().equals(com.herzick.houseparty.server.KaraokePaths.PREWARM_STREAM));
        assertEquals(com.herzick.houseparty.server.KaraokePaths.PREWARM_STREAM, request.getPath());
    }

    /**
     * On the phone screen, alone in her room with an event 25 s ahead, Ann's drawer shows the event's card; its countdown lies
     * whole inside the card, and neither its title nor its button (all the card holds but its cover image) covers it.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theDrawersCardOfAnUpcomingEventShowsItsCountdownWhole() throws Exception {
        long now = System.currentTimeMillis();
        server.karaokePaths.addLiveEvent("soon", Collections.singletonMap("en", "Friday concert"), Collections.singletonMap("en", "Remind me"), "s2", new Date(now + 25_000), new Date(now + 3_600_000));
        assertEquals(true, drawersCardIndicator(house()).getText().toString().startsWith("Starts in 00:"));
    }

    /** Likewise, with an event that started a minute ago, the card's LIVE badge lies whole inside the card, uncovered. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theDrawersCardOfALiveEventShowsItsLiveBadgeWhole() throws Exception {
        long now = System.currentTimeMillis();
        server.karaokePaths.addLiveEvent("now", Collections.singletonMap("en", "Friday concert"), Collections.singletonMap("en", "Watch"), "s1", new Date(now - 60_000), new Date(now + 3_600_000));
        assertEquals("LIVE", drawersCardIndicator(house()).getText().toString());
    }

    /** The text of the drawer's live event card's indicator, once checked to lie whole inside the card with neither the title nor the button over it. */
    private static android.widget.TextView drawersCardIndicator(HouseActivity house) {
        unnamed.LiveEventCardView card = drawersCard(house);
        LiveEventBanner banner = card.banner;
        android.widget.TextView indicator = banner.indicatorView.textView;
        android.graphics.Rect text = inWindow(indicator);
        assertEquals(true, indicator.getWidth() >= indicator.getPaint().measureText(indicator.getText().toString()) && indicator.getWidth() > 0);
        assertEquals(true, inWindow(card).contains(text));
        for (android.view.View other : new android.view.View[]{banner.titleView, banner.actionButton}) {
            assertEquals(false, other.isShown() && android.graphics.Rect.intersects(text, inWindow(other)));
        }
        return indicator;
    }

    /** The drawer's live event card, once shown with its indicator laid out. */
    private static unnamed.LiveEventCardView drawersCard(HouseActivity house) {
        unnamed.LiveEventCardView[] card = new unnamed.LiveEventCardView[1];
        AppRun.idleUntil(() -> (card[0] = unnamed.QuickDrawGameTest.shown(house.getWindow().getDecorView(), unnamed.LiveEventCardView.class, c -> true)) != null
                && card[0].banner.indicatorView.getHeight() > 0);
        return card[0];
    }

    private static android.graphics.Rect inWindow(android.view.View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new android.graphics.Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Alone in her room with an event 50 s ahead, Ann taps the bell of the drawer's card: the event's reminder alarm is set and the card's bell shows it on. */
    @Test
    public void theDrawersCardsBellSetsTheReminder() throws Exception {
        long now = System.currentTimeMillis();
        server.karaokePaths.addLiveEvent("harbour", Collections.singletonMap("en", "Harbour Lights"), Collections.singletonMap("en", "Remind me"), "s2", new Date(now + 50_000), new Date(now + 3_600_000));
        HouseActivity house = house();
        AppRun.tap(drawersCard(house).banner.actionButton);
        AlarmManager alarms = (AlarmManager) house.getSystemService(Context.ALARM_SERVICE);
        assertEquals(now + 50_000, shadowOf(alarms).peekNextScheduledAlarm().triggerAtTime, 500);
        AppRun.idleUntil(() -> drawersCard(house).banner.activityLiveEvent.isNotificationOn());
        assertEquals(com.herzick.houseparty.R.drawable.vector_bell_with_checkmark, shadowOf(drawersCard(house).banner.actionButtonImage.getDrawable()).getCreatedFromResId());
    }

    /** With an event that started a minute ago, a tap on the drawer card's Watch opens the event's screen. */
    @Test
    public void theDrawersCardsWatchOpensTheLiveEvent() throws Exception {
        long now = System.currentTimeMillis();
        server.karaokePaths.addLiveEvent("harbour", Collections.singletonMap("en", "Harbour Lights"), Collections.singletonMap("en", "Watch"), "s1", new Date(now - 60_000), new Date(now + 3_600_000));
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        HouseActivity house = house();
        LiveEventBanner banner = drawersCard(house).banner;
        assertEquals("Watch", banner.actionButtonText.getText().toString());
        // The event's player renders once a frame: from here the looper follows the clock (runUntil).
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16));
        AppRun.tap(banner.actionButton);
        unnamed.KaraokeGameTest.runUntil(() -> house.getSupportFragmentManager().findFragmentByTag(unnamed.LiveEventFragment.class.getName()) != null);
    }
}
