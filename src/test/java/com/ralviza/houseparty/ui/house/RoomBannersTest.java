package com.ralviza.houseparty.ui.house;

import static org.junit.Assert.assertEquals;

import com.herzick.houseparty.R;
import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.ui.in_app_notifications.NotificationViewController;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import party.stella.proto.api.SocketRequest;
import unnamed.AppRun;
import unnamed.InAppNotificationView;

/** RoomNotificationManager's room-change banners in the house: Bob locks the room Ann is in, and the banner goes after its time. */
@RunWith(RobolectricTestRunner.class)
public class RoomBannersTest {
    final RoomsTest bob = new RoomsTest();

    @After
    public void stop() throws Exception {
        bob.server.stop();
    }

    public static List<String> banners(NotificationViewController controller) {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < controller.getNotificationCount(); i++) {
            shown.add(((InAppNotificationView) controller.getNotificationView(i)).messageText.getText().toString());
        }
        return shown;
    }

    @Test
    public void aFriendLockingTheRoomShowsABannerThatGoesAway() throws Exception {
        HousepartyServer server = bob.server = AppRun.startServer();
        server.state.befriend(server.state.addAccount("ann", "pw-ann", "Ann"), server.state.addAccount("bob", "pw-bob", "Bob"));
        String roomId = bob.bobCreatesARoom(false);
        HouseActivity house = bob.annSignedIn();
        assertEquals(null, RoomsTest.await(done -> house.component.joinRoom(roomId, null, done, null)));
        NotificationViewController banners = house.findViewById(R.id.house_activity_notification_view);
        bob.bobAsks(SocketRequest.newBuilder().setLockState(SocketRequest.LockStateUpdate.newBuilder().setLocked(true)));
        AppRun.idleUntil(() -> banners.getNotificationCount() == 1);
        assertEquals("[Bob locked the room]", banners(banners).toString());
        ShadowLooper.idleMainLooper(InAppNotificationView.DEFAULT_DURATION, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(0, banners.getNotificationCount());
    }
}
