package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

/**
 * What a screen that shows the room's video strip without running the call (the karaoke screen)
 * tells the strip: which tile is the local user's, and what a tap on a user's tile does.
 */
public interface RoomVideoViewListener {
    boolean isCurrentUser(String userId);

    void onUserClicked(PublicUserModel model);
}
