package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.herzick.houseparty.R;
import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** HPAnalytics records the screens and taps through its tracker, which sends them once it knows the server's clock. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    HousepartyServer server;

    @After
    public void stop() throws Exception {
        server.stop();
    }

    @Test
    public void theWelcomeScreenAndItsSignUpTapAreHeldUntilTheServerClockIsKnown() throws Exception {
        ApiClient.serverTimeDelta = null; // as in a new process
        AnalyticsTracker tracker = ((HousePartyClient) AppComponentHolder.getInstance()).analyticsTracker.tracker;
        SplashActivity welcome = (SplashActivity) AppRun.launch();
        AppRun.tap(welcome.findViewById(R.id.splash_register_button));
        List<String> recorded = new ArrayList<>();
        synchronized (tracker) {
            for (AnalyticsTracker.AnalyticsEvent event : tracker.eventQueue) {
                recorded.add(event.name + (event.trackAsScreen ? " screen" : " " + event.parameters.get("type")));
            }
        }
        assertTrue(recorded.toString(), recorded.contains("welcome screen"));
        assertTrue(recorded.toString(), recorded.contains("tap sign_up"));

        // the first server's failure is in (its retry waits on the clock that idleMainLooper moves below, not idleUntil)
        AppRun.idleUntil(() -> ((HousePartyClient) AppComponentHolder.getInstance()).configLoader.retryCount > 0);
        server = AppRun.startServer();
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES); // the configuration loads; its answer carries the server's clock
        AppRun.idleUntil(() -> ApiClient.serverTimeDelta != null);
        ShadowLooper.idleMainLooper();
        synchronized (tracker) {
            assertEquals(0, tracker.eventQueue.size());
        }
    }
}
