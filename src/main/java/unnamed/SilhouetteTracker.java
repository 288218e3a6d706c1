package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

/**
 * State one video grid shares with its cells: which user is focused (shown large) and whether that
 * user's video is rotated, plus the face tracking of the silhouette tutorial (running until a face
 * is found or tracking is turned off).
 */
public final class SilhouetteTracker {
    public boolean enabled = true;
    public boolean running;
    public boolean faceDetected;
    public PublicUserModel focusedUser;
    public boolean focusedVideoRotated;

    public boolean isRunning() {
        return enabled && running;
    }

    public boolean isFinished() {
        return !isRunning();
    }

    public boolean isFaceDetected() {
        return faceDetected;
    }

    public boolean isActive() {
        return enabled && faceDetected;
    }

    public PublicUserModel getFocusedUser() {
        return focusedUser;
    }

    public boolean hasFocus() {
        return focusedUser != null;
    }

    public boolean isFocused(String userId) {
        return focusedUser != null && focusedUser.id.equals(userId);
    }

    public boolean isFocusedVideoRotated() {
        return focusedVideoRotated;
    }

    public void apply(FocusAction action) {
        if (action instanceof FocusAction.FocusUser) {
            FocusAction.FocusUser focus = (FocusAction.FocusUser) action;
            focusedUser = focus.user;
            focusedVideoRotated = focus.videoRotated;
        } else {
            focusedUser = null;
            focusedVideoRotated = false;
        }
    }

    public abstract static class FocusAction {
        public static final class ClearFocus extends FocusAction {
            public static final ClearFocus INSTANCE = new ClearFocus();
        }

        public static final class FocusUser extends FocusAction {
            public final PublicUserModel user;
            public final boolean videoRotated;

            public FocusUser(PublicUserModel user, boolean videoRotated) {
                this.user = user;
                this.videoRotated = videoRotated;
            }
        }
    }
}
