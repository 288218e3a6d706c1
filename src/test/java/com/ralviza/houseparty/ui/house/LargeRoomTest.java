package com.ralviza.houseparty.ui.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import party.stella.proto.api.SocketRequest;
import unnamed.AppRun;
import unnamed.UserVideoView;

/**
 * Large rooms on the video call screen (LargeRoomController); a class of its own, as the room capacity it raises would reach the next
 * test's app. On a phone's screen, as the page buttons' size is in pixels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LargeRoomTest {
    final RoomsTest bob = new RoomsTest();
    String ann;

    @After
    public void stop() throws Exception {
        bob.server.stop();
    }

    /**
     * With large rooms on in the configuration, a room of nine others shows them eight to a page, the top tile's name below the
     * top bar; the page button shows the ninth.
     */
    @Test
    public void aLargeRoomPagesItsTilesByEight() throws Exception {
        HouseActivity house = annJoinsARoomOf(8, true);
        unnamed.RoomsFragment rooms = house.roomsFragment;
        AppRun.idleUntil(() -> rooms.largeRoomController.getPageCount() == 2 && othersShown(house, ann) == 8);
        android.view.View bar = house.findViewById(com.herzick.houseparty.R.id.house_activity_top_buttons_view);
        android.view.View name = rooms.adapter.getCurrentVideoView().videoLayoutV2.getVideoContainers().get(0).findViewById(com.herzick.houseparty.R.id.video_status_name);
        AppRun.idleUntil(() -> name.isShown() && name.getHeight() > 0);
        int nameTop = unnamed.HouseScreenTest.topInWindow(name);
        int barBottom = unnamed.HouseScreenTest.topInWindow(bar) + bar.getHeight();
        assertTrue("the name's top " + nameTop + " lies above the bar's bottom " + barBottom, nameTop >= barBottom);

        AppRun.tap(rooms.adapter.getCurrentVideoView().videoLayoutV2.getNextButton());
        AppRun.idleUntil(() -> othersShown(house, ann) == 1);
        assertEquals(2, rooms.largeRoomController.currentPage);
    }

    /**
     * Without active speaker mode too, a room of ten others (more than the grid's nine cells) shows the controller's page of
     * eight, then the last two; zoom in from a guest's tile menu (a tap on the tile) focuses the guest and lays out the page
     * again, not the whole room.
     */
    @Test
    public void aRoomOfTenOthersShowsItsPagesAndZoomingInKeepsThePage() throws Exception {
        HouseActivity house = annJoinsARoomOf(9, false);
        unnamed.RoomsFragment rooms = house.roomsFragment;
        AppRun.idleUntil(() -> rooms.largeRoomController.getPageCount() == 2 && othersShown(house, ann) == 8);

        unnamed.VideoGridLayout grid = rooms.adapter.getCurrentVideoView().videoLayoutV2;
        AppRun.tap(grid.getNextButton());
        AppRun.idleUntil(() -> othersShown(house, ann) == 2);
        // Ann taps the first tile (a guest's; this layout gives it a menu), waits out a double tap, and picks Zoom in.
        com.ralviza.houseparty.ui.house.video.VideoContainer tile = grid.getVideoContainers().get(0);
        String guest = tile.getStatus().getId();
        AppRun.tap(tile);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(android.view.ViewConfiguration.getDoubleTapTimeout(), java.util.concurrent.TimeUnit.MILLISECONDS);
        androidx.recyclerview.widget.RecyclerView menu = grid.getOverlayContainer().binding.recyclerView;
        AppRun.idleUntil(() -> menu.getChildCount() > 0);
        ArrayList<android.view.View> zoomIn = new ArrayList<>();
        menu.findViewsWithText(zoomIn, "Zoom in", android.view.View.FIND_VIEWS_WITH_TEXT);
        AppRun.tap(zoomIn.get(0));
        AppRun.idleUntil(() -> grid.focusStateInfo.getFocusedUser() != null && guest.equals(grid.focusStateInfo.getFocusedUser().id));
        assertEquals(2, grid.participantCount);
    }

    /** Ann (a friend of all) joins the room of Bob and the guests, large rooms on; returns her house. */
    HouseActivity annJoinsARoomOf(int guests, boolean activeSpeakerMode) throws Exception {
        bob.server = AppRun.startServer();
        bob.server.state.configure(config -> config.getConfig2Builder().setEnableLargeRooms(true).setEnableActiveSpeakerMode(activeSpeakerMode).setMaxUsersInRoom(20));
        bob.server.state.configure(config -> config.setEnableFocusMode(true));
        ann = bob.server.state.addAccount("ann", "pw-ann", "Ann");
        bob.server.state.befriend(ann, bob.server.state.addAccount("bob", "pw-bob", "Bob"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        String roomId = bob.bobCreatesARoom(false);
        for (int i = 1; i <= guests; i++) {
            bob.server.state.befriend(ann, bob.server.state.addAccount("guest" + i, "pw", "Guest " + i));
            RoomsTest guest = new RoomsTest();
            guest.server = bob.server;
            guest.opensSocket("guest" + i, "pw");
            guest.bobAsks(SocketRequest.newBuilder().setJoinRoom(SocketRequest.JoinRoom.newBuilder().setRoomId(roomId)));
        }
        HouseActivity house = bob.annSignedIn();
        assertEquals(null, RoomsTest.await(done -> house.component.joinRoom(roomId, null, done, null)));
        unnamed.HouseScreenTest.closeDrawer(house);
        return house;
    }

    static int othersShown(HouseActivity house, String self) {
        int shown = 0;
        for (UserVideoView tile : VideoCallScreenTest.tiles(house.getWindow().getDecorView(), new ArrayList<>())) {
            if (tile.user != null && !self.equals(tile.user.id)) {
                shown++;
            }
        }
        return shown;
    }

    /** In a room of two others, zoom in from a guest's tile menu shows that guest in the large featured tile. */
    @Test
    public void zoomingInOnAGuestShowsThatGuestInTheFeaturedTile() throws Exception {
        HouseActivity house = annJoinsARoomOf(2, false);
        unnamed.RoomsFragment rooms = house.roomsFragment;
        AppRun.idleUntil(() -> othersShown(house, ann) == 3);

        unnamed.VideoGridLayout grid = rooms.adapter.getCurrentVideoView().videoLayoutV2;
        com.ralviza.houseparty.ui.house.video.VideoContainer tile = grid.getVideoContainers().get(0);
        String guest = tile.getStatus().getId();
        AppRun.tap(tile);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(android.view.ViewConfiguration.getDoubleTapTimeout(), java.util.concurrent.TimeUnit.MILLISECONDS);
        androidx.recyclerview.widget.RecyclerView menu = grid.getOverlayContainer().binding.recyclerView;
        AppRun.idleUntil(() -> menu.getChildCount() > 0);
        ArrayList<android.view.View> zoomIn = new ArrayList<>();
        menu.findViewsWithText(zoomIn, "Zoom in", android.view.View.FIND_VIEWS_WITH_TEXT);
        AppRun.tap(zoomIn.get(0));
        AppRun.idleUntil(() -> grid.focusStateInfo.getFocusedUser() != null && guest.equals(grid.focusStateInfo.getFocusedUser().id));
        AppRun.idleUntil(() -> guest.equals(grid.featuredCell.getParticipantId()));
    }
}
