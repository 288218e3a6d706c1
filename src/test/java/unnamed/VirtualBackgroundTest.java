package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

import com.herzick.houseparty.R;
import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.ui.house.HouseActivity;
import com.ralviza.houseparty.ui.virtual_background.VirtualBackgroundPickerFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import party.stella.proto.api.Room;
import party.stella.proto.content.Content;

@RunWith(RobolectricTestRunner.class)
public class VirtualBackgroundTest {
    HousepartyServer server;

    @Before
    public void newProcess() {
        // The device's availability is the process's; the test methods share one.
        ClientConfigurationModel.virtualBackgroundsAvailable = false;
    }

    @After
    public void stop() throws Exception {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void picksTheUrlOfTheSizeNearestTheScreen() {
        DisplayMetrics screen = Resources.getSystem().getDisplayMetrics();
        String fitting = screen.widthPixels + 20 + "_" + (screen.heightPixels - 30);
        VirtualBackground background = new VirtualBackground(Content.VirtualBackgroundItem.newBuilder()
                .setBackgroundId("beach")
                .putBackgroundUrls("10_10", "small")
                .putBackgroundUrls(fitting, "screen")
                .putBackgroundUrls("5000_9000", "huge")
                .build());
        assertEquals("small", background.smallestBackgroundUrl);
        assertEquals("screen", background.screenBackgroundUrl);
    }

    /**
     * Ann (the app, signed in, camera and microphone allowed) joins the room that her friend Bob opened on his socket
     * (handed back in bob[0], when given), and swipes the drawer closed to see it.
     */
    static HouseActivity annInBobsRoom(HousepartyServer server, ServerLinkTest.Frames... bob) throws Exception {
        String ann = server.state.addAccount("ann", "pw-ann", "Ann");
        server.state.befriend(ann, server.state.addAccount("bob", "pw-bob", "Bob"));
        ServerLinkTest.Frames bobSocket = ServerLinkTest.open(server, ServerLinkTest.signIn(server, "bob", "pw-bob"));
        if (bob.length > 0) {
            bob[0] = bobSocket;
        }
        String roomId = ((Room) bobSocket.send(new CreateRoomRequest(false), 1)).getId();
        AppRun.signIn("ann", "pw-ann");
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        HouseActivity house = (HouseActivity) AppRun.launch();
        ServerSessionTest.Outcome<Void> joined = new ServerSessionTest.Outcome<>();
        house.component.joinRoom(roomId, null, joined, null);
        AppRun.idleUntil(() -> joined.done && InRoomGamesTest.app().inRoomMessages != null);
        assertEquals(null, joined.error);
        HouseScreenTest.closeDrawer(house);
        return house;
    }

    /** A background on offer from a year ago for two years, its title in English. */
    static Content.VirtualBackgroundItem item(HousepartyServer server, String id) {
        long now = System.currentTimeMillis();
        return Content.VirtualBackgroundItem.newBuilder().setBackgroundId(id).putLocalizedTitleText("en", id)
                .setEnablesAt(com.google.protobuf.util.Timestamps.fromMillis(now - 365L * 86_400_000L))
                .setExpiresAt(com.google.protobuf.util.Timestamps.fromMillis(now + 365L * 86_400_000L))
                .setThumbnailUrl(server.url() + "/backgrounds/" + id + "-small.png")
                .putBackgroundUrls("720_1280", server.url() + "/backgrounds/" + id + ".png").build();
    }

    /** In a room, the background control opens the picker with the backgrounds on offer, and its start button makes the one picked current. */
    @Test
    public void theRoomsBackgroundControlOpensThePickerAndAppliesABackground() throws Exception {
        server = AppRun.startServer();
        server.housePaths.virtualBackgrounds.addItems(item(server, "beach")).addItems(item(server, "space"));
        HouseActivity house = annInBobsRoom(server);
        View control = house.conversationControls.virtualBackgroundButton;
        AppRun.idleUntil(() -> control.getVisibility() == View.VISIBLE);

        control.performClick();
        VirtualBackgroundPickerFragment picker = house.virtualBackgroundPicker;
        AppRun.idleUntil(() -> picker.isShowing() && picker.getItems().size() == 2);
        // What the carousel does when it settles on an item (its layout gives the items no size here, so it does not scroll).
        picker.bindPreview(picker.getItems().get(1));
        picker.getView().findViewById(R.id.virtual_background_start).performClick();
        assertEquals("space", house.sidekickVirtualBackground.getCurrentBackground().backgroundId);
        assertFalse(picker.isShowing());
    }

    /** In a room the background control takes a finger's tap: the picker opens with the backgrounds on offer. */
    @Test
    public void aTapOnTheRoomsBackgroundControlOpensThePicker() throws Exception {
        server = AppRun.startServer();
        server.housePaths.virtualBackgrounds.addItems(item(server, "beach"));
        HouseActivity house = annInBobsRoom(server);
        View control = house.conversationControls.virtualBackgroundButton;
        AppRun.idleUntil(() -> control.getVisibility() == View.VISIBLE);
        AppRun.tap(control);
        AppRun.idleUntil(() -> house.virtualBackgroundPicker.isShowing() && house.virtualBackgroundPicker.getItems().size() == 1);
    }

    /** A device that passed the device test on an earlier start is not tested again, and has virtual backgrounds from the start. */
    @Test
    public void aDeviceThatPassedBeforeHasThemAtOnce() throws Exception {
        server = AppRun.startServer();
        server.state.addAccount("ann", "pw-ann", "Ann");
        AppRun.signIn("ann", "pw-ann");
        AppComponentHolder.getInstance().getUserPreferences().virtualBackgroundTested().set(true);
        HouseActivity house = (HouseActivity) AppRun.launch();
        AppRun.idleUntil(() -> HPClientConfigurationRealmSync.getConfiguration().isVirtualBackgroundsEnabled());
        assertTrue(house.sidekickVirtualBackground.host.getUserPreferences().virtualBackgroundTested().get());
    }
}
