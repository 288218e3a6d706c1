/*
 * Displays video from an ExoPlayer instance that each view builds in its constructor with adaptive
 * track selection and default renderers. The player is bound to this TextureView and given an
 * error-logging listener only while the view is attached to a window. Both are unbound on detach,
 * so attach and detach calls must pair up.
 */
package com.ralviza.houseparty.ui.facemail.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import unnamed.Logger3;

public class PlaybackView extends TextureView {

    public static final String TAG = PlaybackView.class.getSimpleName();

    public SimpleExoPlayer player;
    public Player.Listener playerListener;

    public PlaybackView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 1. Create a default TrackSelector
        DefaultTrackSelector selector = new DefaultTrackSelector(getContext(), new AdaptiveTrackSelection.Factory());

        // 2. Create the player
        DefaultRenderersFactory rendererFactory = new DefaultRenderersFactory(getContext());
        this.player = new SimpleExoPlayer.Builder(getContext(), rendererFactory).setTrackSelector(selector).build();

        // PlayerEventListener is a static nested class, so this listener holds no reference to the
        // view.
        playerListener = new PlayerEventListener();

        // Video fills the view, cropping what does not fit.
        player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        player.addListener(playerListener);
        // Binding the surface here rather than in the constructor ties video output to the window
        // lifetime. The player object itself persists across detach and reattach.
        player.setVideoTextureView(this);
    }

    @Override
    public void onDetachedFromWindow() {
        player.removeListener(playerListener);
        // Clearing the texture view stops the player from rendering into a surface that is leaving
        // the window.
        player.setVideoTextureView(null);
        super.onDetachedFromWindow();
    }

    public static class PlayerEventListener implements Player.Listener {

        @Override
        public void onPlayerError(ExoPlaybackException e) {
            // Logs the message of the exception's cause under this class's tag.
            Logger3.error(TAG, "onPlayerError:" + e.getCause().getMessage());
        }
    }
}
