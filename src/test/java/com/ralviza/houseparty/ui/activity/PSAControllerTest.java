/*
 * Starts the local HousepartyServer, adds an account, and posts English and French announcements.
 * It then signs in and launches the house under the French qualifier from @Config. The test waits
 * until the PSA bar shows the French body, ends the announcement on the server, and waits until
 * the bar is gone. The server is kept in a field so @After can stop it.
 */
package com.ralviza.houseparty.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.ui.house.HouseActivity;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppRun;

/** The house polls the server's announcement (PSAController) and shows it in its PSA bar in the device's language, until it ends. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "fr")
public class PSAControllerTest {
    HousepartyServer server;

    @After
    public void stop() throws Exception {
        server.stop();
    }

    @Test
    public void theRunningAnnouncementShowsInTheHouseUntilItEnds() throws Exception {
        server = AppRun.startServer();
        server.state.addAccount("ann", "pw-ann", "Ann");
        server.notifyPaths.announce("en", "Stay safe", "Parties go on at home");
        server.notifyPaths.announce("fr", "Restez prudents", "La fête continue à la maison");
        AppRun.signIn("ann", "pw-ann");
        HouseActivity house = (HouseActivity) AppRun.launch();
        TextView bar = house.getPsaInfoBar();
        AppRun.idleUntil(() -> bar.getVisibility() == View.VISIBLE);
        // The bar shows the French announcement's second text, not its title.
        assertEquals("La fête continue à la maison", bar.getText().toString());

        server.notifyPaths.endAnnouncement();
        AppRun.idleUntil(() -> {
            // Each check moves the main looper on by one minute, so a poll within 2 minutes is
            // reached after at most a couple of checks.
            ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES); // the next poll comes within 2 minutes
            return bar.getVisibility() == View.GONE;
        });
    }
}
