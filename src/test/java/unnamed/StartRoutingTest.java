package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.herzick.houseparty.R;
import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.ui.house.HouseActivity;
import com.ralviza.houseparty.ui.login.LoginActivity;
import com.ralviza.houseparty.ui.signup.SignupActivity;
import com.ralviza.houseparty.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launch routing of RoutingActivity through IntentRouter, from the manifest's launcher. */
@RunWith(RobolectricTestRunner.class)
public class StartRoutingTest {
    HousepartyServer server;

    @Before
    public void start() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    @Test
    public void withNoSessionTheWelcomeScreenOpensSignUpAndLogIn() throws Exception {
        Activity welcome = AppRun.launch();
        assertEquals(SplashActivity.class, welcome.getClass());
        welcome.findViewById(R.id.splash_register_button).performClick();
        assertEquals(SignupActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        welcome.findViewById(R.id.splash_login_button).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedInTheLauncherOpensTheHouse() throws Exception {
        server.state.addAccount("ann", "pw-ann", "Ann");
        AppRun.signIn("ann", "pw-ann");
        assertEquals(HouseActivity.class, AppRun.launch().getClass());
    }
}
