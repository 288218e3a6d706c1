package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

/**
 * Callbacks from a participant's video tile to the layout that holds it. Each one receives the
 * user model the event applies to.
 */
public interface UserActionListener {
    void onOrientationChanged(PublicUserModel publicUserModel, boolean isPortrait);

    void onVideoHidden(PublicUserModel publicUserModel);

    void onVideoUnavailable(PublicUserModel publicUserModel);

    void updateOrientation(PublicUserModel publicUserModel, boolean rotated);

    void zoomUser(PublicUserModel publicUserModel, boolean rotated);
}
