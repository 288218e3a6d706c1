/*
 * Checks the main screen that a signed-in launch opens. Before each test, a local server with
 * Ann's account is started and Ann is signed in. The test launches the app, waits for the rooms
 * fragment to resume, and then checks the house fragment, the drawer's tab, a top button and the
 * rooms container.
 */
package com.ralviza.houseparty.ui.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.herzick.houseparty.R;
import com.herzick.houseparty.server.HousepartyServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ActivityNavigationFragment;
import unnamed.ActivitySearchFragment;
import unnamed.AppRun;
import unnamed.RoomsFragment;

/** The main screen as a signed-in launch opens it. */
@RunWith(RobolectricTestRunner.class)
public class HouseShellTest {
    /**
     * A fresh server for each test, started in start and stopped in stop.
     */
    HousepartyServer server;

    @Before
    public void start() throws Exception {
        server = AppRun.startServer();
        server.state.addAccount("ann", "pw-ann", "Ann");
        // Ann signs in before the launch, so the launch yields the HouseActivity that the test
        // casts to.
        AppRun.signIn("ann", "pw-ann");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    @Test
    public void theHouseShowsTheRoomPagerTheDrawerTabsAndTheTopButtons() throws Exception {
        HouseActivity house = (HouseActivity) AppRun.launch();
        // Waiting for the rooms fragment to resume means the fragment transactions checked below
        // have been committed.
        AppRun.idleUntil(() -> house.roomsFragment != null && house.roomsFragment.isResumed());
        assertTrue(house.getSupportFragmentManager().findFragmentById(R.id.house_fragment) instanceof HouseFragment);
        // The drawer is looked up by its class name as the tag, not by a container id.
        ActivityNavigationFragment drawer = (ActivityNavigationFragment) house.getSupportFragmentManager()
                .findFragmentByTag(ActivityNavigationFragment.class.getName());
        assertNotNull(drawer);
        assertTrue(drawer.getCurrentFragment() instanceof ActivitySearchFragment);
        assertNotNull(house.findViewById(R.id.house_activity_top_buttons_game_button));
        // The exact class is compared, so a subclass of RoomsFragment would fail here.
        assertEquals(RoomsFragment.class, house.getSupportFragmentManager().findFragmentById(R.id.house_activity_rooms_fragment_layout).getClass());
    }
}
