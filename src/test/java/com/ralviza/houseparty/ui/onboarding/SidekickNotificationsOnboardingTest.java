/*
 * Checks the onboarding sheet for sidekick notifications on an account linked through linkEpic.
 * The test turns the sidekick flags on in the server config, signs in, and waits until the config
 * is loaded and the user account exists. It then reuses OnboardingActivityTest's launchAt, shown
 * and stored helpers to open the sheet directly. Tapping accept must move the stored step on and
 * leave all three settings true on the server.
 */
package com.ralviza.houseparty.ui.onboarding;

import static org.junit.Assert.assertEquals;

import com.facebook.internal.FacebookInitProvider;
import com.herzick.houseparty.server.HousepartyServer;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import party.stella.proto.api.UserSettings;
import unnamed.AppComponentHolder;
import unnamed.AppRun;
import unnamed.ConfigLoader;
import unnamed.HousePartyClient;
import unnamed.PermissionType2;
import unnamed.SidekickNotificationsOnboardingFragment;
import unnamed.TutorialDataHolder;

/** The onboarding's sidekick notifications sheet, for an account with Fortnite linked: accepting sends the notification settings and moves on. */
@RunWith(RobolectricTestRunner.class)
public class SidekickNotificationsOnboardingTest {
    HousepartyServer server;

    @After
    public void stop() throws Exception {
        server.stop();
        // Reset for the same reason as in OnboardingActivityTest: the static holder outlives this
        // test's app.
        TutorialDataHolder.tutorialData = null;
    }

    @Test
    public void acceptingSendsTheFortniteNotificationSettings() throws Exception {
        // Registered the same way as in OnboardingActivityTest.start().
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.herzick.houseparty.FacebookInitProvider");
        server = AppRun.startServer();
        server.state.configure(config -> config.getConfig2Builder().setEnableSidekick(true).setEnableSidekickPresenceNotisAndStatusesClient(true));
        String userId = server.state.addAccount("dee", "pw-dee", "Dee");
        server.state.linkEpic(userId, "DeeFN");
        AppRun.signIn("dee", "pw-dee");
        ConfigLoader loader = ((HousePartyClient) AppComponentHolder.getInstance()).configLoader;
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
        // Unlike OnboardingActivityTest, this also waits for the user account to be loaded before
        // launching.
        AppRun.idleUntil(() -> loader.state == ConfigLoader.LoadState.LOADED && AppComponentHolder.getInstance().getUserAccount() != null);

        OnboardingActivity onboarding = OnboardingActivityTest.launchAt(PermissionType2.PermissionKind.FORTNITE_NOTIFICATIONS_AND_STATUSES);
        SidekickNotificationsOnboardingFragment sheet = (SidekickNotificationsOnboardingFragment) OnboardingActivityTest.shown(onboarding);
        AppRun.tap(sheet.getView().findViewById(com.herzick.houseparty.R.id.onboarding_sidekick_notifications_fragment_accept_button));
        // A changed step means that the accept flow has finished, so the settings are read only
        // after it.
        AppRun.idleUntil(() -> OnboardingActivityTest.stored().getOnboardingStep() != PermissionType2.PermissionKind.FORTNITE_NOTIFICATIONS_AND_STATUSES);
        UserSettings sent = server.accountPaths.settingsOf(userId);
        // Joining the three booleans into one string reports all of them in a single failure
        // message.
        assertEquals("true true true", sent.getSendFnNotifications() + " " + sent.getDisableReceiveFnNotifications() + " " + sent.getShareFnStatuses());
    }
}
