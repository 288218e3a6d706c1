/*
 * Relays video-frame events from a streaming view to a UserVideoView. Each callback finds the
 * activity behind the view's context and does nothing if there is none or it is finishing.
 * Otherwise it posts its work to the UI thread. An orientation change goes to the view's user
 * action listener with the current user and the rotated flag. A size change recomputes the aspect
 * ratio, applies it to the container and records it as the fixed ratio.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.house.video.UserVideoContainerView;
import com.ralviza.sdk.StreamingView;

public final class StreamingListener implements StreamingView.StreamingViewListener {
    public final UserVideoView videoView;

    public StreamingListener(UserVideoView userVideoView) {
        this.videoView = userVideoView;
    }

    @Override
    public void onVideoFrameOrientationChanged(final boolean rotated) {
        final Activity activity = UiUtils.findActivity(this.videoView.getContext());
        if (activity != null) {
            if (!activity.isFinishing()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        final UserVideoView videoView = StreamingListener.this.videoView;
                        // The user and the listener are read when the runnable runs on the UI
                        // thread, not when the event arrived, and the call is skipped if either is
                        // null then.
                        final PublicUserModel user = videoView.user;
                        if (user != null) {
                            final UserActionListener userActionListener = videoView.userActionListener;
                            if (userActionListener != null) {
                                userActionListener.onOrientationChanged(user, rotated);
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onVideoFrameSizeChanged(final int width, final int height) {
        final Activity activity = UiUtils.findActivity(this.videoView.getContext());
        if (activity != null) {
            if (!activity.isFinishing()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        // Float division: 1280 by 720 gives about 1.778, while a height of 0 gives
                        // Infinity or NaN rather than throwing.
                        final float aspect = width / (float) height;
                        // The ratio is applied to the container only while the mic is enabled;
                        // otherwise it is cleared to null.
                        if (StreamingListener.this.videoView.isMicEnabled()) {
                            StreamingListener.this.videoView.binding.videoContainer.setAspectRatio(aspect);
                        }
                        else {
                            StreamingListener.this.videoView.binding.videoContainer.setAspectRatio(null);
                        }
                        final UserVideoContainerView container = StreamingListener.this.videoView.binding.videoContainer;
                        final Float boxedAspect = aspect;
                        // areEqual compares the boxed Floats by value, so 1920x1080 after 1280x720
                        // yields the same ratio and skips layoutVideo.
                        if (!Intrinsics.areEqual(container.fixedRatio, boxedAspect)) {
                            container.fixedRatio = boxedAspect;
                            container.layoutVideo();
                        }
                    }
                });
            }
        }
    }
}
