/*
 * A frame that inflates the video container layout and binds its side-kick overlay. It sends every
 * touch event to a GestureDetector driven by a VideoGestureListener built with this container.
 * getStatus returns the participant from the first UserVideoView child, but only when that child
 * implements ReactionKeysProvider; otherwise it returns null.
 */
package com.ralviza.houseparty.ui.house.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralviza.houseparty.R;

import unnamed.ReactionKeysProvider;
import unnamed.RoomParticipant;
import unnamed.TwoViewBinding;
import unnamed.UserSelectionListener;
import unnamed.UserVideoView;
import unnamed.VideoGestureListener;
import unnamed.ViewExtensions;

public final class VideoContainer extends FrameLayout {

    public final String tag;
    public final TwoViewBinding binding;
    public UserSelectionListener videoListener;
    public final VideoGestureListener gestureListener;
    public final GestureDetector gestureDetector;


    public VideoContainer(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        tag = "VideoContainer";
        ViewExtensions.getLayoutInflater(this).inflate(R.layout.video_container, this);

        // A missing overlay throws NullPointerException with the resource name instead of failing
        // later on use.
        View sideKickOverlayView = findViewById(R.id.side_kick_overlay_view);
        if (sideKickOverlayView == null) {
            String resourceName = getResources().getResourceName(R.id.side_kick_overlay_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The overlay is the binding's second view, which hideSideKickOverlay sets GONE.
        binding = new TwoViewBinding(this, sideKickOverlayView);

        gestureListener = new VideoGestureListener(this);
        gestureDetector = new GestureDetector(context, gestureListener);
    }

    /**
     * Null when there is no UserVideoView child, when that child does not implement
     * ReactionKeysProvider, or when provide() itself returns null.
     */
    public final RoomParticipant getStatus() {
        UserVideoView videoView = findVideoView();
        ReactionKeysProvider provider = null;
        if (videoView instanceof ReactionKeysProvider) {
            provider = (ReactionKeysProvider) videoView;
        }
        RoomParticipant roomParticipant = null;
        if (provider != null) {
            roomParticipant = provider.provide();
        }
        return roomParticipant;

    }

    @Nullable
    public final UserVideoView findVideoView() {
        // Searches only direct children; the first UserVideoView found wins.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof UserVideoView) {
                return (UserVideoView) getChildAt(i);
            }
        }

        return null;
    }

    public final void hideSideKickOverlay() {
        this.binding.secondaryView.setVisibility(View.GONE);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Bypasses FrameLayout's own handling. Whether this container keeps receiving the rest of
        // a gesture depends on what the detector returns.
        return gestureDetector.onTouchEvent(event);
    }

}
