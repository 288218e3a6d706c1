package com.ralviza.houseparty.ui.sidekick;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.ui.house.HouseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActivityNavigationFragment;
import unnamed.AppRun;
import unnamed.MediaState;

/** Linking an Epic account: the OAuth page's redirect carries the code, which links the account (POST /epic/link). The Epic sign-in page itself is a stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SidekickAuthTest {
    HousepartyServer server;

    @After
    public void stop() throws Exception {
        server.stop();
    }

    SidekickAuthActivity authPage() throws Exception {
        server = AppRun.startServer();
        server.state.addAccount("ann", "pw-ann", "Ann");
        AppRun.signIn("ann", "pw-ann");
        HouseActivity house = (HouseActivity) AppRun.launch();
        return Robolectric.buildActivity(SidekickAuthActivity.class, SidekickAuthActivity.Companion.createIntent(house, "settings", "funnel-1")).setup().get();
    }

    @Test
    public void theRedirectsCodeLinksTheEpicAccount() throws Exception {
        SidekickAuthActivity page = authPage();
        assertTrue(SidekickAuthActivity.handleAuthUri(page, Uri.parse("houseparty://sidekick_auth?code=epic-code-1")));
        AppRun.idleUntil(() -> server.state.hasEpic(server.state.userIdOf("ann")));
        assertTrue(page.isFinishing());
    }

    @Test
    public void aRedirectWithoutACodeLinksNothing() throws Exception {
        SidekickAuthActivity page = authPage();
        SidekickAuthActivity.handleAuthUri(page, Uri.parse("houseparty://sidekick_auth?code="));
        assertTrue(page.isFinishing());
        assertFalse(page.resultDelivered);
        assertFalse(server.state.hasEpic(server.state.userIdOf("ann")));
    }

    /** A sign-in finished in the browser (the page's "externalauth" links) comes back as the browser's redirect, which opens the app's launcher. */
    @Test
    public void theBrowsersRedirectOpensTheAppWhichLinksTheEpicAccount() throws Exception {
        server = AppRun.startServer();
        server.state.addAccount("ann", "pw-ann", "Ann");
        AppRun.signIn("ann", "pw-ann");
        AppRun.launch();
        android.content.Intent redirect = new android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse("houseparty://sidekick_auth?code=epic-code-2"))
                .addCategory(android.content.Intent.CATEGORY_BROWSABLE);
        android.content.pm.ActivityInfo opened = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(redirect, 0).activityInfo;
        org.junit.Assert.assertEquals(com.ralviza.houseparty.ui.routing.RoutingActivity.class.getName(), opened.name);
        AppRun.follow(redirect.setClassName(opened.packageName, opened.name));
        AppRun.idleUntil(() -> server.state.hasEpic(server.state.userIdOf("ann")));
    }

    /** With an Epic account linked and sidekick mode available, the house opens the streams menu in its drawer. */
    @Test
    public void sidekickModeAvailableOpensTheStreamsMenu() throws Exception {
        server = AppRun.startServer();
        server.state.configure(config -> config.getConfig2Builder().setEnableSidekick(true).setEnableWatchSidekickStreaming(true));
        server.state.linkEpic(server.state.addAccount("ann", "pw-ann", "Ann"), "AnnPlays");
        AppRun.signIn("ann", "pw-ann");
        HouseActivity house = (HouseActivity) AppRun.launch();
        AppRun.idleUntil(() -> house.component.client.syncing);
        // The phone has Play services (Robolectric has none), which sidekick mode needs.
        house.getStateManager().sidekickAvailability.setValue(true);
        AppRun.idleUntil(() -> ActivityNavigationFragment.Companion.getCurrentType(house) == ActivityNavigationFragment.NavigationType.STREAMS_MENU);
        assertTrue(house.topButtonsView.viewState.isStreamsMenu());
        // The card's header closes it, back to the activity list.
        android.view.View close = house.findViewById(com.herzick.houseparty.R.id.header_view).findViewById(com.herzick.houseparty.R.id.right_button);
        AppRun.tap(close);
        AppRun.idleUntil(() -> ActivityNavigationFragment.Companion.getCurrentType(house) == ActivityNavigationFragment.NavigationType.ACTIVITY_LIST);
    }

    /** The top bar's sidekick button opens the sidekick popup, whose control asks Ann (no Epic account linked) to connect her game account. */
    @Test
    public void theSidekickButtonsPopupAsksToConnectTheGameAccount() throws Exception {
        server = AppRun.startServer();
        server.state.configure(config -> config.getConfig2Builder().setEnableSidekick(true));
        server.state.addAccount("ann", "pw-ann", "Ann");
        AppRun.signIn("ann", "pw-ann");
        HouseActivity house = (HouseActivity) AppRun.launch();
        AppRun.idleUntil(() -> house.topButtonsView.sidekickButton.isShown());
        AppRun.tap(house.topButtonsView.sidekickButton);
        SidekickModeControlView control = house.topButtonsController.popupsController.getLiveEventPopupView().binding.sidekickControl;
        AppRun.idleUntil(() -> control.isShown() && control.getHeight() > 0);
        org.junit.Assert.assertEquals("Connect your game account", control.titleView.getText().toString());
    }

    /** The parental controls of Ann's Epic account turn streaming off (GET /epic/content_control): sidekick mode shows it blocked. */
    @Test
    public void parentalControlsBlockSidekickStreaming() throws Exception {
        server = AppRun.startServer();
        server.state.configure(config -> config.getConfig2Builder().setEnableSidekick(true).setEnableWatchSidekickStreaming(true));
        String ann = server.state.addAccount("ann", "pw-ann", "Ann");
        server.state.linkEpic(ann, "AnnPlays");
        server.housePaths.streamingBlocked.add(ann);
        AppRun.signIn("ann", "pw-ann");
        HouseActivity house = (HouseActivity) AppRun.launch();
        AppRun.idleUntil(() -> house.component.client.syncing);
        house.getStateManager().sidekickAvailability.setValue(true);
        AppRun.idleUntil(() -> house.sidekickModeController.contentControlState != null);
        assertTrue(house.sidekickModeController.contentControlState.isDisabled());
        assertTrue(house.sidekickModeController.sidekickStatus.getValue() instanceof MediaState.BlockedByParentalControls);
    }
}
