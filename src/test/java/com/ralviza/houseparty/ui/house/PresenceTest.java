package com.ralviza.houseparty.ui.house;

import com.herzick.houseparty.server.HousepartyServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActivityModel;
import unnamed.AppRun;
import unnamed.HpFeatureRegistry;
import unnamed.RoomModel;

/** Who is online and where: a friend's room reaches the house's room list and activity feed through the socket's presence. */
@RunWith(RobolectricTestRunner.class)
public class PresenceTest {
    HousepartyServer server;

    @After
    public void stop() throws Exception {
        server.stop();
    }

    @Test
    public void aFriendsRoomShowsInTheActivityFeed() throws Exception {
        server = AppRun.startServer();
        server.state.befriend(server.state.addAccount("ann", "pw-ann", "Ann"), server.state.addAccount("bob", "pw-bob", "Bob"));
        RoomsTest bob = new RoomsTest();
        bob.server = server;
        // Ann is in the house with her friends stored when Bob opens a room (the Realm stand-in tells a list of rooms of
        // no change to a row that it only links to, so a presence stored before the friendship would not show).
        HouseActivity house = bob.annSignedIn();
        HpFeatureRegistry features = house.component.getFeatures();
        AppRun.idleUntil(() -> !features.friends.getValues().isEmpty());
        String roomId = bob.bobCreatesARoom(false);
        AppRun.idleUntil(() -> {
            for (RoomModel room : features.activeRooms.getValues()) {
                if (room.id.equals(roomId)) {
                    return true;
                }
            }
            return false;
        });
        AppRun.idleUntil(() -> {
            for (ActivityModel item : features.activity.getValues()) {
                if (item.room != null && item.room.id.equals(roomId)) {
                    return true;
                }
            }
            return false;
        });
    }
}
