/*
 * Plays a live stream through an ElectraPlayer and overlays a live indicator, a volume slider, a
 * low-bandwidth view and an end-show view. play sets a Play stream state. setStreamState creates
 * and opens a player only when playback is Idle or Stopped, seeking to how long the stream has
 * been running; a Stopped stream state tears the player down. updatePlaybackState records the
 * player phase, shows the live indicator only while Playing, and shows the end-show view once
 * Stopped. playerControls, when set, receives volume changes and low-bandwidth notices.
 */
package com.ralviza.houseparty.ui.games.live_event;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.evrivel.electraplayersdk.ElectraPlayer;
import com.evrivel.electraplayersdk.ElectraPlayerView;
import com.ralviza.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.StreamInfo;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BandwidthStatus;
import unnamed.EndShowState;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LiveEventClickListener;
import unnamed.LiveEventFragmentContract;
import unnamed.Logger3;
import unnamed.PlayerDelegate;
import unnamed.PlayerState;
import unnamed.VideoViewRunnable;
import unnamed.StreamState;
import unnamed.TimeInterval;
import unnamed.DateUtilsKt;

public final class LiveEventVideoView extends FrameLayout implements VolumeSeekBarView.VolumeChangeListener {
    public static final int DEFAULT_VALUE;

    public final FrameLayout streamingPlayerLayout;
    public final ElectraPlayerView streamingPlayerView;
    public final View unsupportedView;
    public final View endShowView;
    public final AppCompatTextView endShowTextView;
    public final FrameLayout lowBandwidthView;
    public final VolumeSeekBarView volumeControl;
    public final LiveIndicatorView liveIndicator;

    /**
     * Optional, and every use is null-checked, so without it volume and low-bandwidth events only
     * affect this view.
     */
    @Nullable
    public LiveEventFragmentContract playerControls;

    /**
     * Holds the last value passed to updateEndShowView.
     */
    public EndShowState endShowState;

    /**
     * Starts as Idle, so the first Play creates a player; updatePlaybackState skips values equal
     * to it.
     */
    @Nullable
    public PlayerState playbackState;
    /**
     * Non-null only between creation in setStreamState for Play and teardown for Stopped.
     */
    @Nullable
    public ElectraPlayer player;

    /**
     * Starts as Ended, so the first Play is never equal to it and always proceeds.
     */
    public StreamState streamState;

    /**
     * One delegate, built with this view, is attached to every newly created player.
     */
    public final PlayerDelegate playerDelegate;
    public final AudioManager audioManager;
    public final Runnable hideRunnable;

    static {
        DEFAULT_VALUE = 0;
    }

    public LiveEventVideoView(@NotNull Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        Intrinsics.checkParameterIsNotNull(context, "context");

        final Object systemService = context.getSystemService(Context.AUDIO_SERVICE);
        // Null when the service is not an AudioManager; onVolumeChanged then logs -1 for both
        // streams.
        audioManager = (AudioManager) (systemService instanceof AudioManager ? systemService : null);
        hideRunnable = new VideoViewRunnable(1, this);
        endShowState = EndShowState.HIDDEN;
        playbackState = PlayerState.Idle.INSTANCE;
        BandwidthStatus bandwidthStatus = BandwidthStatus.NONE;
        streamState = StreamState.Ended.INSTANCE;
        playerDelegate = new PlayerDelegate(this);

        LayoutInflater.from(context).inflate(R.layout.live_event_video_view, this);

        final View playerLayout = findViewById(R.id.live_event_video_view_streaming_player_layout);
        Intrinsics.checkExpressionValueIsNotNull(playerLayout, "findViewById(R.id.live_e\u2026_streaming_player_layout)");
        streamingPlayerLayout = (FrameLayout) playerLayout;

        final View playerView = findViewById(R.id.live_event_video_view_streaming_player_view);
        Intrinsics.checkExpressionValueIsNotNull(playerView, "findViewById(R.id.live_e\u2026ew_streaming_player_view)");
        streamingPlayerView = (ElectraPlayerView) playerView;

        final View unsupported = findViewById(R.id.live_event_video_view_unsupported_view);
        Intrinsics.checkExpressionValueIsNotNull(unsupported, "findViewById(R.id.live_e\u2026eo_view_unsupported_view)");
        unsupportedView = unsupported;

        final View endShow = findViewById(R.id.live_event_video_view_end_show_view);
        Intrinsics.checkExpressionValueIsNotNull(endShow, "findViewById(R.id.live_e\u2026video_view_end_show_view)");
        endShowView = endShow;

        final View endShowText = findViewById(R.id.live_event_video_view_end_show_text_view);
        Intrinsics.checkExpressionValueIsNotNull(endShowText, "findViewById(R.id.live_e\u2026_view_end_show_text_view)");
        endShowTextView = (AppCompatTextView) endShowText;

        final View lowBandwidth = findViewById(R.id.live_event_video_view_low_bandwidth_view);
        Intrinsics.checkExpressionValueIsNotNull(lowBandwidth, "findViewById(R.id.live_e\u2026_view_low_bandwidth_view)");
        lowBandwidthView = (FrameLayout) lowBandwidth;

        final View volume = findViewById(R.id.live_event_video_view_volume_control);
        Intrinsics.checkExpressionValueIsNotNull(volume, "findViewById(R.id.live_e\u2026ideo_view_volume_control)");
        volumeControl = (VolumeSeekBarView) volume;

        final View indicator = findViewById(R.id.live_event_video_view_live_indicator_view);
        Intrinsics.checkExpressionValueIsNotNull(indicator, "findViewById(R.id.live_e\u2026view_live_indicator_view)");
        liveIndicator = (LiveIndicatorView) indicator;

        streamingPlayerLayout.setOnClickListener(new LiveEventClickListener(0, this));
        endShowTextView.setOnClickListener(new LiveEventClickListener(1, this));
        // Registers this view as the slider's listener so slider moves arrive at onVolumeChanged.
        volumeControl.listener = this;
        streamingPlayerView.setVisibility(View.VISIBLE);
        unsupportedView.setVisibility(View.GONE);
        volumeControl.setVisibility(View.VISIBLE);
        liveIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVolumeChanged(int volume) {
        final LiveEventFragmentContract playerControls = this.playerControls;
        if (playerControls != null) {
            playerControls.setVolume(volume / 100.0f);
        }

        // The values from here on are only logged: the scaled volume plus the system music and
        // voice-call levels, with -1 when no AudioManager was found.
        final double electraVolume = volume / 100.0;
        final AudioManager audioManager = this.audioManager;
        int voiceCallVolume = -1;
        int musicVolume;
        if (audioManager != null) {
            musicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        } else {
            musicVolume = -1;
        }

        final AudioManager callAudioManager = this.audioManager;
        if (callAudioManager != null) {
            voiceCallVolume = callAudioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
        }

        final Map<String, Object> volumes = new LinkedHashMap<>();
        volumes.put("Electra", electraVolume);
        volumes.put("Music", musicVolume);
        volumes.put("VoiceCall", voiceCallVolume);

        Logger3.logMap("LiveEventView Current volume ", volumes);
    }

    /**
     * Each call sets a new Play stream state and clears the low-bandwidth and end-show
     * overlays. A player is created only if none is already active.
     */
    public final void play(@NotNull String streamId, @NotNull Date startedAt) {
        Intrinsics.checkParameterIsNotNull(streamId, "streamID");
        Intrinsics.checkParameterIsNotNull(startedAt, "startedAt");

        Logger3.logWithTag("LiveEventView", "Play called");

        // The stream state is set first so the player opens before the overlays are reset. The two
        // resets run on every call, even when a player already exists.
        setStreamState(new StreamState.Play(new StreamInfo(streamId, startedAt)));
        updateLowBandwidth(BandwidthStatus.NONE);
        updateEndShowView(EndShowState.HIDDEN);
    }

    public final void updateLowBandwidth(BandwidthStatus bandwidthStatus) {
        // A switch on a null enum throws NullPointerException; values other than the two cases do
        // nothing.
        switch (bandwidthStatus) {
            case INSUFFICIENT_BANDWIDTH: {
                lowBandwidthView.setVisibility(View.VISIBLE);

                final LiveEventFragmentContract playerControls = this.playerControls;
                if (playerControls != null) {
                    // The controls hear about low bandwidth only when the view is being shown, not
                    // when it is cleared.
                    playerControls.onLowBandwidth();
                    break;
                }
                break;
            }
            case NONE: {
                lowBandwidthView.setVisibility(View.GONE);
                break;
            }
        }
    }

    public final void updateEndShowView(EndShowState endShowState) {
        // The state is stored before the switch, so it is kept even when an unknown value makes
        // the default branch throw.
        this.endShowState = endShowState;
        final View endShowView = this.endShowView;
        int visibility;
        switch (endShowState) {
            case END_SHOW: {
                visibility = View.VISIBLE;
                break;
            }
            case HIDDEN: {
                visibility = View.GONE;
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }

        endShowView.setVisibility(visibility);
    }

    public final void updatePlaybackState(PlayerState playerState) {
        final PlayerState.Stopped instance = PlayerState.Stopped.INSTANCE;
        // A state equal to the current one returns at once, so repeated updates do not re-show the
        // end-show view.
        if (!Intrinsics.areEqual(playbackState, playerState)) {
            this.playbackState = playerState;

            final LiveIndicatorView liveIndicator = this.liveIndicator;
            boolean b = playerState instanceof PlayerState.Playing;

            int viewVisibility;
            if (!b) {
                // Any state outside Playing, Opening, Seeking, Stopped and Idle throws here, after
                // playbackState has already been replaced but before the indicator changes.
                if (!(playerState instanceof PlayerState.Opening) && !(playerState instanceof PlayerState.Seeking) && !Intrinsics.areEqual(playerState, instance) && !Intrinsics.areEqual(playerState, PlayerState.Idle.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
            }
            viewVisibility = (b ? View.VISIBLE : View.GONE);
            liveIndicator.setVisibility(viewVisibility);

            // Reaching Stopped shows the end-show view; Idle and the other states leave it as it
            // is.
            if (Intrinsics.areEqual(this.playbackState, instance)) {
                updateEndShowView(EndShowState.END_SHOW);
            }
        }
    }

    /**
     * Play starts a player only when playback is Idle or Stopped. Stopped stops, closes and
     * drops the player, and then marks playback Stopped, which shows the end-show view. Equal
     * states are ignored.
     */
    public final void setStreamState(StreamState streamState) {
        final PlayerState.Stopped instance = PlayerState.Stopped.INSTANCE;
        if (!Intrinsics.areEqual(this.streamState, streamState)) {
            this.streamState = streamState;
            if (streamState instanceof StreamState.Play) {
                boolean b;
                final PlayerState playbackState = this.playbackState;
                // Throws NullPointerException if playbackState was set to null.
                Objects.requireNonNull(playbackState);

                // Opening, Seeking or Playing means a player is already running. A Play with
                // different stream info in those phases only logs and keeps the current player.
                if (playbackState instanceof PlayerState.Opening || playbackState instanceof PlayerState.Seeking || playbackState instanceof PlayerState.Playing) {
                    b = true;
                } else {
                    if (!Intrinsics.areEqual(playbackState, instance) && !Intrinsics.areEqual(playbackState, PlayerState.Idle.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    b = false;
                }

                if (!b) {
                    Logger3.logWithTag("LiveEventView", "electraPlayer is created");

                    (this.player = new ElectraPlayer(streamingPlayerView)).SetDelegate(playerDelegate);

                    // Attaching the delegate before open ensures player callbacks reach
                    // playerDelegate from the start.
                    final Date diff = new Date();

                    final StreamInfo streamInfo = ((StreamState.Play) streamState).streamInfo;
                    // The interval between now and startedAt. For example, 90.2 total seconds
                    // gives an Opening state with that interval and an initial seek of ceil(90.2)
                    // = 91.
                    final TimeInterval seconds = DateUtilsKt.timeIntervalSince(diff, streamInfo.startedAt);

                    Logger3.log("Starting video " + seconds + " seconds from beginning.");
                    // Opening is recorded before open is called, so the indicator is hidden and
                    // any further Play skips player creation.
                    updatePlaybackState(new PlayerState.Opening(streamInfo, seconds));

                    final ElectraPlayer player = this.player;
                    if (player != null) {
                        player.setInitialSeekTime((long) Math.ceil(seconds.getTotalSeconds()));
                    }

                    final ElectraPlayer playerToOpen = this.player;
                    if (playerToOpen != null) {
                        // The address passed to open is a fixed scheme prefix followed by the
                        // stream id.
                        playerToOpen.open("blurl://" + streamInfo.getId());
                    }
                } else {
                    Logger3.log("Player already in playing state. No need to do anything");
                }
            } else if (Intrinsics.areEqual(streamState, StreamState.Stopped.INSTANCE)) {
                // The player is stopped, then closed, then dropped. Marking playback Stopped
                // afterwards hides the indicator, shows the end-show view and lets a later Play
                // create a new player.
                final ElectraPlayer playerToStop = this.player;
                if (playerToStop != null) {
                    playerToStop.stop();
                }

                final ElectraPlayer playerToClose = this.player;
                if (playerToClose != null) {
                    playerToClose.close();
                }
                this.player = null;
                Logger3.logWithTag("LiveEventView", "electraPlayer is cleaned up and destroyed");
                updatePlaybackState(instance);
            } else {
                // Ended: nothing to do
                Intrinsics.areEqual(streamState, StreamState.Ended.INSTANCE);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels any pending run of hideRunnable that was posted on this view.
        removeCallbacks(hideRunnable);
    }
}
