package com.ralviza.houseparty.ui.facemail.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import com.google.android.exoplayer2.upstream.BandwidthMeter;
import unnamed.BandwidthTrackSelection;
import unnamed.Logger3;
import unnamed.Player;
import unnamed.PlayerEvents;
import unnamed.PlayerFactory;
import unnamed.Renderer;
import unnamed.RendererFactory;
import unnamed.TrackSelectionBuilder;

/**
 * TextureView that the player renders into while the view is attached to a window.
 */
public class PlaybackView extends TextureView {

    public static final String TAG = PlaybackView.class.getSimpleName();

    public Player player;
    public PlayerEvents.Listener playerListener;

    public PlaybackView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 1. Create a default TrackSelector
        BandwidthMeter bandwidthMeter = new BandwidthMeter();
        BandwidthTrackSelection.BandwidthTrackSelectionFactory videoTrackSelectionFactory = new BandwidthTrackSelection.BandwidthTrackSelectionFactory(bandwidthMeter);
        DefaultTrackSelector selector = new DefaultTrackSelector(videoTrackSelectionFactory);

        // 2. Create the player
        RendererFactory rendererFactory = new RendererFactory(getContext());
        this.player = PlayerFactory.create(getContext(), rendererFactory, selector);
        // prepare runs both before and after the renderer setup.
        player.prepare();

        // Configure every video renderer (track type 2)
        Renderer[] renderers = player.renderers;
        for (int i = 0, length = renderers.length; i < length; i++) {
            Renderer renderer = renderers[i];
            // Only renderers whose track type is 2 get the selection settings.
            if (renderer.getTrackType() == 2) {
                TrackSelectionBuilder trackSelectionBuilder = player.selector.getSelectionBuilder(renderer);
                trackSelectionBuilder.setPriority(4);
                trackSelectionBuilder.setMode(1);
                trackSelectionBuilder.build();
            }
        }

        playerListener = new PlayerEventListener();

        player.prepare();

        player.selector.setVideoScalingMode(2);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Listener and video output are bound only while attached and released on detach, so a
        // detached view holds no player output.
        player.addListener(playerListener);
        player.setVideoView(this);
    }

    @Override
    public void onDetachedFromWindow() {
        player.removeListener(playerListener);
        player.setVideoView(null);
        super.onDetachedFromWindow();
    }

    public static class PlayerEventListener extends PlayerEvents.Listener {

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        @Override
        public void onPlaybackError(ExoPlaybackException e) {
            // Assumes the error has a cause. A null cause throws here.
            Logger3.error(TAG, "onPlayerError:" + e.getCause().getMessage());
        }
    }
}
