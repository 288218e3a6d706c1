package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;

import com.herzick.houseparty.server.HousepartyServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * FacebookFriendsFragment for a user whose account has no Facebook link: it asks to connect (the Facebook login
 * itself is the SDK's, which the tests don't run) and loads no list.
 */
@RunWith(RobolectricTestRunner.class)
public class FacebookFriendsTest {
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
    public void withoutAFacebookLinkTheScreenAsksToConnect() throws Exception {
        server.state.addAccount("ann", "pw-ann", "Ann");
        AppRun.signIn("ann", "pw-ann");
        AppRun.startProviders(org.robolectric.RuntimeEnvironment.getApplication().getPackageName());  // the Facebook SDK's start-up
        FacebookFriendsFragment screen = new FacebookFriendsFragment();
        Bundle args = new Bundle();
        args.putString("analytics_method", "tutorial");
        screen.setArguments(args);
        ContactsTest.show(screen);
        assertEquals(FacebookFriendsFragment.FriendsViewState.CONNECT_TO_FACEBOOK, screen.state);
        assertEquals(View.VISIBLE, screen.loadingLayout.getVisibility());
        assertEquals(View.GONE, screen.friendsLayout.getVisibility());
    }
}
