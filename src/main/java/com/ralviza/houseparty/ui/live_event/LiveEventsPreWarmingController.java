/*
 * Runs a muted live-event stream on the given player view while the per-user feature flag says
 * pre-warming should happen, and tears the stream down when the flag turns false or the lifecycle
 * is destroyed. The constructor registers a lifecycle observer that subscribes prewarmListener to
 * the flag on create and unsubscribes it on destroy. prewarmListener builds a player from the
 * client configuration's pre-warming URL on true and calls stopPlayer on false. The nullable
 * player field is the only shared state: it is non-null exactly while a stream is running.
 */
package com.ralviza.houseparty.ui.live_event;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.evrivel.electraplayersdk.ElectraPlayer;
import com.evrivel.electraplayersdk.ElectraPlayerView;

import unnamed.HousePartyApi;
import unnamed.ClientConfigurationModel;
import unnamed.Observable;

/**
 * Plays a muted live event stream on the given view while the features say it should be pre-warmed,
 * and tears the player down otherwise or when the lifecycle is destroyed.
 */

public final class LiveEventsPreWarmingController {

    @NonNull public final ElectraPlayerView playerView;
    @NonNull public final HousePartyApi syncManager;
    /**
     * Set by prewarmListener and cleared by stopPlayer; its null check is what keeps repeated true
     * values from opening a second player.
     */
    @Nullable public ElectraPlayer player;
    @NonNull public final String tag;

    public LiveEventsPreWarmingController(@NonNull ElectraPlayerView electraPlayerView,
                                          @NonNull HousePartyApi syncManager,
                                          @NonNull Lifecycle lifecycle) {
        this.playerView = electraPlayerView;
        this.syncManager = syncManager;
        this.tag = LiveEventsPreWarmingController.class.getSimpleName();
        // Field initializers run before the constructor body, so prewarmListener is already
        // assigned when this observer is created and later subscribes it.
        lifecycle.addObserver(new DefaultLifecycleObserver() {
                    @Override
                    public void onCreate(@androidx.annotation.NonNull LifecycleOwner owner) {
                        // The subscription is made for the user who is current at onCreate time,
                        // so the flag tracked is that user's.
                        syncManager.getFeatures().shouldPrewarmLiveEvents(syncManager.getCurrentUserId())
                                .addObserver(prewarmListener, true);
                    }

                    @Override
                    public void onDestroy(@androidx.annotation.NonNull LifecycleOwner owner) {
                        syncManager.getFeatures().shouldPrewarmLiveEvents(syncManager.getCurrentUserId())
                                .removeObserver(prewarmListener);
                        // Runs after unsubscribing, so no late true value can start a new player
                        // once the lifecycle is destroyed.
                        stopPlayer(LiveEventsPreWarmingController.this);
                    }
                }
        );
    }

    @NonNull
    public final Observable.Observer2<Boolean> prewarmListener = shouldPrewarm -> {
        if (shouldPrewarm) {
            // start prewarming only if we're not already started prewarming
            if (this.player == null) {
                // The configuration value is cast directly, so a value of another type throws
                // ClassCastException here.
                ClientConfigurationModel clienConfig = (ClientConfigurationModel) LiveEventsPreWarmingController.this.syncManager.getFeatures().clientConfiguration.getValue();
                String prewarmingUrl = clienConfig.liveEventPrewarmingUrl;
                // The view is shown before the player is attached; stopPlayer hides it again with
                // GONE.
                LiveEventsPreWarmingController.this.playerView.setVisibility(View.VISIBLE);
                player = new ElectraPlayer(LiveEventsPreWarmingController.this.playerView);
                player.open(prewarmingUrl);
                if (player != null) {
                    player.play();
                }
                if (player != null) {
                    // Volume 0.0 mutes playback, so pre-warming is silent.
                    player.setVolume(0.0);
                }
            }
        } else {
            // A false value while nothing is playing does nothing, because stopPlayer only acts on
            // a non-null player.
            LiveEventsPreWarmingController.stopPlayer(this);
        }
    };

    /**
     * Idempotent: a second call finds player null and returns without touching the view.
     */
    public static final void stopPlayer(@NonNull LiveEventsPreWarmingController controller) {
        if (controller.player != null) {
            controller.player.stop();
            controller.player.close();
            // Clearing the field lets a later true value build a fresh player.
            controller.player = null;
            controller.playerView.setVisibility(View.GONE);
        }
    }
}
