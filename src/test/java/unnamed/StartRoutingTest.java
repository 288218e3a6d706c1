/*
 * Drives the launcher's routing in a simulated Android runtime against a local server that each
 * test starts fresh and stops afterwards. Each test first shapes the server's state, such as
 * accounts or a required API version. Where needed it signs in through AppRun, then launches the
 * manifest's launcher and checks which screen it lands on or which intent it fires next. The
 * version test replays a network loss and return to every registered connectivity callback so the
 * app checks the version again. The last test keeps one RoutingActivity alive and hands it a
 * second intent carrying a notification extra.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.herzick.houseparty.R;
import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.ui.house.AppStatusView;
import com.ralviza.houseparty.ui.house.HouseActivity;
import com.ralviza.houseparty.ui.login.LoginActivity;
import com.ralviza.houseparty.ui.routing.RoutingActivity;
import com.ralviza.houseparty.ui.routing.UpdateAppActivity;
import com.ralviza.houseparty.ui.signup.SignupActivity;
import com.ralviza.houseparty.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** The launch routing of RoutingActivity through IntentRouter, from the manifest's launcher. */
@RunWith(RobolectricTestRunner.class)
public class StartRoutingTest {
    /**
     * The current test's local server, created in start and stopped in stop, so no server outlives
     * its test.
     */
    HousepartyServer server;

    @Before
    public void start() throws Exception {
        // A new server for each test keeps accounts and version requirements from carrying over
        // between tests.
        server = AppRun.startServer();
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    @Test
    public void withNoSessionTheWelcomeScreenOpensSignUpAndLogIn() throws Exception {
        // With no session stored, the launcher's routing ends on SplashActivity, the welcome
        // screen.
        Activity welcome = AppRun.launch();
        assertEquals(SplashActivity.class, welcome.getClass());
        // Each tap only records the started intent, and getNextStartedActivity pops it from the
        // queue, so each assertion reads the intent of the tap just before it.
        AppRun.tap(welcome.findViewById(R.id.splash_register_button));
        assertEquals(SignupActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        AppRun.tap(welcome.findViewById(R.id.splash_login_button));
        assertEquals(LoginActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedInTheLauncherOpensTheHouse() throws Exception {
        // The account exists only on the server until signIn stores a session in the app, which is
        // what sends the launcher to the house.
        server.state.addAccount("ann", "pw-ann", "Ann");
        AppRun.signIn("ann", "pw-ann");
        assertEquals(HouseActivity.class, AppRun.launch().getClass());
    }

    /** Below the server's required version the launcher shows the update screen, whose button opens the store; it checks again when the network comes back. */
    @Test
    public void anOutOfDateAppIsSentToTheUpdateScreenUntilTheServerTakesIt() throws Exception {
        // A required version of 3 puts the running app below it, and the later value of 2 lets the
        // app through again.
        server.state.requireApiVersion(3);
        // The clock moves on through the configuration loader's backoff, which starts once the first server's failure is in.
        ServerSessionTest.idleWithClock(() -> AppComponentHolder.getInstance().isUpdateRequired());
        // The cast holds only because the wait above saw the update flag set before launch, so the
        // routing goes straight to UpdateAppActivity.
        UpdateAppActivity update = (UpdateAppActivity) AppRun.launch();
        // The status mask is read only after the progress dialog closes, since the check runs
        // while it shows.
        AppRun.idleUntil(() -> !update.progressDialog.isShowing());
        assertEquals(AppStatusView.Status2.OUT_OF_DATE.getValue(), update.statusView.statusMask);
        // The action button of the out-of-date status starts an ACTION_VIEW intent whose data is
        // the current environment's store URL.
        AppRun.tap(update.statusView.actionButton);
        Intent store = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Environment2.getCurrent().getPlayStoreUrl(), store.getData());

        // Lowering the requirement alone changes nothing on screen, because the screen re-checks
        // only on network events.
        server.state.requireApiVersion(2);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every registered callback gets a loss and then an availability for the same active
        // network, imitating the connection coming back.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onLost(connectivity.getActiveNetwork());
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        // Once the server accepts the app, the update screen finishes itself after starting
        // RoutingActivity again.
        AppRun.idleUntil(update::isFinishing);
        assertEquals(RoutingActivity.class.getName(), shadowOf(update).getNextStartedActivity().getComponent().getClassName());
    }

    /** A notification's intent that reaches the running launcher opens the destination that it names. */
    @Test
    public void aNewIntentToTheRunningLauncherOpensItsDestination() throws Exception {
        server.state.addAccount("ann", "pw-ann", "Ann");
        AppRun.signIn("ann", "pw-ann");
        assertEquals(HouseActivity.class, AppRun.launch().getClass());
        // The same launcher intent the manifest offers, copied below so that the new intent
        // differs only in its extra.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Kept as a controller rather than just an activity, so that newIntent can be delivered to
        // this same running instance.
        org.robolectric.android.controller.ActivityController<RoutingActivity> routing = org.robolectric.Robolectric.buildActivity(RoutingActivity.class, launcher).setup();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // Drains every intent that the first launch started, so the read after newIntent sees only
        // what the new intent causes.
        while (shadowOf(routing.get()).getNextStartedActivity() != null) {
        }
        // The router passes the NOTIFICATION_HOUSE_ID extra on to the activity it starts, where
        // the assertion reads it back.
        routing.newIntent(new Intent(launcher).putExtra("NOTIFICATION_HOUSE_ID", "house-1"));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals("house-1", shadowOf(routing.get()).getNextStartedActivity().getStringExtra("NOTIFICATION_HOUSE_ID"));
    }
}
