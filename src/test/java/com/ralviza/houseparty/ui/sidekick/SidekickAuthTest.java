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

import unnamed.AppRun;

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
}
