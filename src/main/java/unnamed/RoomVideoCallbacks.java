package unnamed;

import com.ralviza.houseparty.ui.house.video.RoomVideoView;

/**
 * Gives the room video controllers the video view of the room now shown, if it is laid out.
 */
public interface RoomVideoCallbacks {
    RoomVideoView getCurrentVideoView();
}
