/*
 * Drives the app against a local test server to check marketing campaigns end to end. Each test
 * starts the server, adds an account, turns campaigns on in the server's configuration and
 * registers campaigns before signing in, so the house's first launch already fetches them. A
 * MarketingCampaignReader built on the house's component is polled for the due campaign, and the
 * fragment manager is searched for the interstitial by its tag. The server is kept in a field so
 * the @After method can stop it whichever test ran.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.herzick.houseparty.server.HousepartyServer;
import com.herzick.houseparty.server.NotifyPaths;
import com.ralviza.houseparty.ui.house.HouseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The house fetches the campaigns at the configuration's URL (MarketingCampaignController), stores them
 * (MarketingCampaignSync) and, on the next automatic drawer open, shows the due campaign's interstitial instead;
 * closing it records the close, so it is not due again.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketingCampaignTest {
    HousepartyServer server;

    @After
    public void stop() throws Exception {
        server.stop();
    }

    @Test
    public void theCampaignsInterstitialShowsOnceInTheHouse() throws Exception {
        server = AppRun.startServer();
        server.state.addAccount("ann", "pw-ann", "Ann");
        server.state.configure(config -> config.setEnableMarketingCampaigns(true));
        // Expiry in epoch seconds: milliseconds divided by 1000, plus 86400 seconds, puts it one
        // day ahead, so the campaign stays due for the whole test.
        long expiresAt = System.currentTimeMillis() / 1000 + 86400;
        // Registered before sign-in so the first fetch already returns it; its media URL points at
        // the same test server.
        server.notifyPaths.addCampaign("spring", expiresAt, "Spring party", server.url() + "/content/spring.png", "");
        AppRun.signIn("ann", "pw-ann");
        HouseActivity house = (HouseActivity) AppRun.launch();
        MarketingCampaignReader reader = new MarketingCampaignReader(house.component);
        // Fetching and storing run in the background; polling until the reader has a campaign
        // ensures it is stored before the second launch.
        AppRun.idleUntil(() -> reader.getCampaign() != null);
        assertEquals(server.url() + "/content/spring.png", reader.getLocalizedMediaUrl());

        // The first launch only fetches; the interstitial is expected on this later launch, found
        // by the tag it is added under.
        HouseActivity again = (HouseActivity) AppRun.launch();
        Fragment shown = again.getSupportFragmentManager().findFragmentByTag("MarketingCampaign");
        assertTrue(shown instanceof MarketingCampaignInterstitialFragment);
        ((MarketingCampaignInterstitialFragment) shown).dismiss();
        // Runs the main looper's pending work so the dismissal takes effect before polling.
        ShadowLooper.idleMainLooper();
        // Once the close is recorded the campaign is no longer due, so the reader returns null.
        AppRun.idleUntil(() -> reader.getCampaign() == null);
    }

    @Test
    public void expiredCampaignsAndCampaignsForNewerVersionsAreStoredButNotShown() throws Exception {
        server = AppRun.startServer();
        server.state.addAccount("ann", "pw-ann", "Ann");
        server.state.configure(config -> config.setEnableMarketingCampaigns(true));
        // Epoch seconds, the unit the campaign expiry takes here.
        long now = System.currentTimeMillis() / 1000;
        // Expired sixty seconds ago.
        server.notifyPaths.addCampaign("winter", now - 60, "Winter party", server.url() + "/content/winter.png", "");
        // Still a day from expiry, but its min_version map sets the android minimum to 99999; the
        // test relies on the app being below it.
        server.notifyPaths.addCampaign("future", now + 86400, "Future party", server.url() + "/content/future.png", "")
                .put("min_version", java.util.Collections.singletonMap("android", 99999));
        AppRun.signIn("ann", "pw-ann");
        HouseActivity house = (HouseActivity) AppRun.launch();
        // Waiting until both are stored shows they were fetched and kept, so the missing campaign
        // and interstitial below mean they were filtered out, not absent.
        AppRun.idleUntil(() -> house.component.getFeatures().marketingCampaigns.getValues().size() == 2);
        assertNull(new MarketingCampaignReader(house.component).getCampaign());
        assertNull(house.getSupportFragmentManager().findFragmentByTag("MarketingCampaign"));
    }
}
