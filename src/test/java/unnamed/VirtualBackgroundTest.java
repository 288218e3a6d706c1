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

    /** A background on offer from a year ago for two years, its title in English, its thumbnail an image of the app's (the server replacement serves none). */
    static Content.VirtualBackgroundItem item(HousepartyServer server, String id) {
        long now = System.currentTimeMillis();
        return Content.VirtualBackgroundItem.newBuilder().setBackgroundId(id).putLocalizedTitleText("en", id)
                .setEnablesAt(com.google.protobuf.util.Timestamps.fromMillis(now - 365L * 86_400_000L))
                .setExpiresAt(com.google.protobuf.util.Timestamps.fromMillis(now + 365L * 86_400_000L))
                .setThumbnailUrl("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.drawable.vector_blue_1)
                .putBackgroundUrls("720_1280", server.url() + "/backgrounds/" + id + ".png").build();
    }

    /** In a room, a tap on the background control opens the picker with the backgrounds on offer; a tap on one centres it, and a tap on the start button makes it current. */
    @Test
    public void theRoomsBackgroundControlOpensThePickerAndAppliesABackground() throws Exception {
        server = AppRun.startServer();
        server.housePaths.virtualBackgrounds.addItems(item(server, "beach")).addItems(item(server, "space"));
        HouseActivity house = annInBobsRoom(server);
        View control = house.conversationControls.virtualBackgroundButton;
        AppRun.idleUntil(() -> control.getVisibility() == View.VISIBLE);

        AppRun.tap(control);
        VirtualBackgroundPickerFragment picker = house.virtualBackgroundPicker;
        AppRun.idleUntil(() -> picker.isShowing() && picker.carousel.getChildCount() == 2 && picker.carousel.getChildAt(1).getWidth() > 0);
        AppRun.tap(picker.carousel.getChildAt(1));
        AppRun.idleUntil(() -> picker.pendingBackground != null && "space".equals(picker.pendingBackground.backgroundId));
        AppRun.tap(picker.getView().findViewById(R.id.virtual_background_start));
        assertEquals("space", house.sidekickVirtualBackground.getCurrentBackground().backgroundId);
        assertFalse(picker.isShowing());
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
