/*
 * Interprets taps on a ProviderVideoView cell. A double tap asks the owner's listener to remove
 * the shown user. A single tap does one of three things, depending on a client config flag and the
 * owner's state: sends the orientation to the presenter, toggles the participant overlay, or
 * selects the user. onDown claims every touch, and both tap handlers return false only when the
 * owner has no listener (or, for single taps, no current item).
 */
package unnamed;

import android.content.res.Configuration;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.ralviza.houseparty.ui.house.video.ParticipantCellOverlayView;

/**
 * Simple gesture listener that forwards series actions to related
 * view controllers from the cell video view
 */
public class ParticipantGestureListener extends GestureDetector.SimpleOnGestureListener  {
    public final ProviderVideoView owner;

    public ParticipantGestureListener(ProviderVideoView owner) {
        this.owner = owner;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    /**
     * Remove the video from view if it's double tapped
     */
    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // With a listener set, a double tap counts as handled even when removal is skipped because
        // there's no item or stream, or video is disabled.
        if (owner.listener != null) {
            if (owner.currentItem != null &&
                    owner.currentItem.videoStream != null &&
                    !owner.currentItem.videoStream.isVideoDisabled()) {
                owner.listener.onRemove(owner.currentItem.publicUserModel);
            }

            return true; // event handled
        }

        return false;
    }

    /**
     * Select the video if its tapped
     */
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (owner.listener != null && owner.currentItem != null) {
            ClientConfigurationModel config = HPClientConfigurationRealmSync.getConfiguration();
            boolean participantOverlayEnabled = config.enableVideoCellOptionsPopover;
            // The overlay path needs the config flag, a video state that isn't hidden and an
            // enabled visibility tracker.
            if (participantOverlayEnabled && owner.videoState != null && !owner.videoState.isHidden && owner.visibilityTracker.enabled) {
                // When the tracker is active and this item is not the focused one, the tap only
                // reports the current orientation for this user and ends.
                if (owner.visibilityTracker.isActive() && !owner.visibilityTracker.isFocused(owner.currentItem.getId())) {
                    boolean portrait = owner.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
                    owner.presenter.updateOrientation(owner.currentItem.publicUserModel, portrait);
                    return true;
                }

                // With face detection on, the tap is consumed with no change.
                if (!owner.faceDetectionEnabled) {
                    // Flips GONE to VISIBLE; any other state, including INVISIBLE, becomes GONE.
                    int newVisibility = (owner.binding.participantOverlayView.getVisibility() == View.GONE) ? View.VISIBLE : View.GONE;
                    ParticipantCellOverlayView overlay = owner.binding.participantOverlayView;
                    // The zoom flag and controls are refreshed before the visibility changes.
                    overlay.isZoomed = owner.visibilityTracker.isFocused(owner.currentItem.getId());
                    overlay.updateControls();

                    // change the overlay visibility
                    owner.binding.participantOverlayView.setVisibility(newVisibility);
                }

                return true; // event handled
            }

            // Fallback selects the user unless face detection is on; either way the tap is
            // handled.
            if (!owner.faceDetectionEnabled) {
                owner.listener.onSelect(owner.currentItem.publicUserModel);
            }

            return true; // event handled
        }

        return false;
    }
}
