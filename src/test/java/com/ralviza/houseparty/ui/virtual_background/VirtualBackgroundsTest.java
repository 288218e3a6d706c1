/*
 * Runs the app against a local test server whose virtual background list the tests fill, then
 * reads what the house's picker controller offers. One test serves items with past, current and
 * future windows and expects only the current one; the other serves an item after launch and
 * expects opening the picker to fetch it.
 */
package com.ralviza.houseparty.ui.virtual_background;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.util.Timestamps;
import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.ui.house.HouseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.TimeUnit;

import party.stella.proto.content.Content;
import unnamed.AppRun;
import unnamed.VirtualBackground;

/** The house's virtual background picker offers the backgrounds of the configuration's list (VirtualBackgroundListRequest). */
@RunWith(RobolectricTestRunner.class)
public class VirtualBackgroundsTest {
    HousepartyServer server;

    @After
    public void stop() throws Exception {
        // Each test assigns the server it starts, so teardown stops that one.
        server.stop();
    }

    /**
     * Builds a list item whose window is set relative to the current clock: enablesAt is now plus
     * enablesInMs and expiresAt is now plus expiresInMs, so negative offsets lie in the past. The
     * title under "en" is the id itself, which the assertions read back.
     */
    static Content.VirtualBackgroundItem background(String id, long enablesInMs, long expiresInMs) {
        long now = System.currentTimeMillis();
        return Content.VirtualBackgroundItem.newBuilder().setBackgroundId(id).putLocalizedTitleText("en", id)
                .setThumbnailUrl("http://images.example/" + id + "-thumb.png").putBackgroundUrls("1080_1920", "http://images.example/" + id + ".png")
                .setEnablesAt(Timestamps.fromMillis(now + enablesInMs)).setExpiresAt(Timestamps.fromMillis(now + expiresInMs)).build();
    }

    @Test
    public void thePickerOffersTheBackgroundsInTheirActiveWindow() throws Exception {
        server = AppRun.startServer();
        long day = TimeUnit.DAYS.toMillis(1);
        // Beach runs from a day ago to a day ahead; Snow ended a day ago and Moon starts in a day,
        // so only Beach's window holds the present.
        server.housePaths.virtualBackgrounds.addItems(background("Beach", -day, day))
                .addItems(background("Snow", -2 * day, -day)).addItems(background("Moon", day, 2 * day));
        server.state.addAccount("ann", "pw-ann", "Ann");
        AppRun.signIn("ann", "pw-ann");
        HouseActivity house = (HouseActivity) AppRun.launch();
        // The options arrive after launch, so the test waits for any before counting them.
        AppRun.idleUntil(() -> !house.virtualBackgroundPicker.controller.getBackgroundOptions().isEmpty());
        List<VirtualBackground> offered = house.virtualBackgroundPicker.controller.getBackgroundOptions();
        assertEquals(1, offered.size());
        assertEquals("Beach", offered.get(0).title);
    }

    /** Opened with no backgrounds on offer, the picker asks for the list again (HousePartyApi.fetchVirtualBackgrounds) and offers what is served now. */
    @Test
    public void anEmptyPickerFetchesTheListWhenOpened() throws Exception {
        server = AppRun.startServer();
        server.state.addAccount("ann", "pw-ann", "Ann");
        AppRun.signIn("ann", "pw-ann");
        HouseActivity house = (HouseActivity) AppRun.launch();
        // Forest is added only once the controller holds its settings, so it can reach the picker
        // only through the fetch done on opening.
        AppRun.idleUntil(() -> house.virtualBackgroundPicker.controller.settings != null);
        long day = TimeUnit.DAYS.toMillis(1);
        server.housePaths.virtualBackgrounds.addItems(background("Forest", -day, day));
        // The house opens with its drawer out: the first tap on the picker's button closes it, the second opens the picker.
        house.toggleVirtualBackgroundPicker();
        AppRun.idleUntil(() -> !house.drawerFrame.expanded);
        house.toggleVirtualBackgroundPicker();
        AppRun.idleUntil(() -> !house.virtualBackgroundPicker.controller.getBackgroundOptions().isEmpty());
        assertEquals("Forest", house.virtualBackgroundPicker.controller.getBackgroundOptions().get(0).title);
    }
}
