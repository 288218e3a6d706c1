package com.ralviza.houseparty.ui.marketing_campaigns;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import unnamed.DataSourceFactory;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EmptyMarkerImpl;
import unnamed.ExtractorsProvider;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MediaSourceBuilder;
import unnamed.PcmEncodingUtil;
import unnamed.PlaybackPlayer;
import unnamed.PlayerController;
import unnamed.PlayerFactory;
import unnamed.PlayerView;
import unnamed.Preconditions;
import unnamed.RendererFactory;
import unnamed.SimplePlayer;
import unnamed.StringUtils2;
import unnamed.VideoSurface;
import unnamed.ViewExtensions;

/**
 * A PlayerView that owns its own SimplePlayer, plays one URL at a time and releases the player
 * when detached from the window.
 */
public final class UrlExoPlayerView extends PlayerView {
    public static final Set<String> VIDEO_MIME_TYPES;

    static {
        String[] mimeTypes = {"video/mp4", "video/3gpp", "video/webm", "video/x-matroska"};
        // The set is sized for the four MIME types below; LinkedHashSet keeps them in the listed
        // order.
        LinkedHashSet<String> set = new LinkedHashSet<>(ViewExtensions.capacityFor(4));
        for (int i = 0; i < 4; i++) {
            set.add(mimeTypes[i]);
        }
        VIDEO_MIME_TYPES = set;
    }

    public static final Companion Companion = new Companion(null);
    public final SimplePlayer player;
    
    public String url;
    public long pendingSeekPosition;
    
    public PlaybackPlayer.PlayerEventListener playerListener;
    
    public interface UrlListener {
        void onUrlChanged(String url);
        
        void onError(String url, Exception e);
    }
    
    /**
     * With a pending seek position the already prepared source is reused and only a seek is
     * issued; otherwise a fresh progressive source is built for the URL. A null URL reports an
     * error to the listener instead of throwing.
     */
    public final void loadMedia() {
        String url = this.url;
        if(url != null) {
            // Zero doubles as "no pending seek", so a request to resume at position 0 rebuilds the
            // source like a first load.
            boolean seek = pendingSeekPosition != 0L;
            if(!seek) {
                DataSourceFactory factory =
                        new DataSourceFactory(this.getContext(),
                                PcmEncodingUtil.getUserAgent(this.getContext(), "User-Agent"),
                                null);
                EmptyMarkerImpl emptyMarker = new EmptyMarkerImpl();
                ExtractorsProvider extractors = new ExtractorsProvider();
                // 1024 * 1024 = 1,048,576 is passed as one of the source builder's numeric
                // arguments.
                MediaSourceBuilder source = new MediaSourceBuilder(Uri.parse(url), factory, extractors, emptyMarker, null, 1024 * 1024, null, null);
                player.prepare(source, seek, false);
            }
            
            // The listener is added after prepare, so it misses events raised during prepare
            // itself.
            player.setPlayWhenReady(true);
            if(playerListener != null) {
                player.addListener(playerListener);
            }
            if(seek) {
                player.seekTo(pendingSeekPosition);
                if(playerListener != null) {
                    // State 3 is reported by hand after the seek so the listener reacts as if
                    // playback were ready again.
                    playerListener.onPlayerStateChanged(true, 3);
                }
            }
        } else if(playerListener != null) {
            // Error type 0 with renderer index -1 wraps the IOException, so callers can handle a
            // missing URL through the normal player error path.
            playerListener.onPlayerError(
                    new ExoPlaybackException(0,
                            new IOException("URL is NULL"),
                            -1));
        }
    }
    
    /**
     * The URL may not be null. A URL equal to the current one, ignoring case, is ignored, so
     * repeated calls do not restart playback.
     */
    public final void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        if(StringUtils2.equalsIgnoreCase(url, this.url, true)) {
            return;
        }
        
        // Only a player that already had a URL needs stopping and rewinding before the new source
        // is prepared.
        if(this.url != null) {
            player.stop(false);
            player.seekTo(0L);
            player.setPlayWhenReady(true);
        }
        
        this.url = url;
        // Clearing the pending seek makes loadMedia prepare a new source rather than seek within
        // the old one.
        pendingSeekPosition = 0;
        loadMedia();
    }
    
    public final void removeEventListener() {
        PlaybackPlayer player = this.player;
        PlaybackPlayer.PlayerEventListener listener = playerListener;
        if(listener != null) {
            player.removeListener(listener);
        }
        playerListener = null;
    }
    
    /**
     * The listener is removed before release so it gets no callbacks from a player being torn
     * down; the player cannot be used after this.
     */
    @Override
    public void onDetachedFromWindow() {
        removeEventListener();
        player.release();
        super.onDetachedFromWindow();
    }
    
    public UrlExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        
        SimplePlayer newSimplePlayer = PlayerFactory.create(context, new RendererFactory(context), new DefaultTrackSelector());
        Intrinsics.checkNotNullExpressionValue(newSimplePlayer, "ExoPlayerFactory.newSimp\u2026aultTrackSelector()\n    )");
        player = newSimplePlayer;
        // Both the caller and the player must be on the main looper; the player is attached here
        // and its views must be touched on that thread.
        Preconditions.checkArgument(Looper.myLooper() == Looper.getMainLooper());
        Preconditions.checkState(player.getApplicationLooper() == Looper.getMainLooper());
        // Detaches any earlier player from the video surface, text output and listeners before the
        // new one is attached, so two players never drive the same surface.
        if(attachedPlayer != player) {
            if(attachedPlayer != null) {
                // Detach the previously attached player
                attachedPlayer.removeListener(componentListener);
                PlaybackPlayer.VideoComponent videoComponent = attachedPlayer.getVideoComponent();
                if(videoComponent != null) {
                    SimplePlayer oldPlayer = (SimplePlayer)videoComponent;
                    oldPlayer.videoListeners.remove(componentListener);
                    if(surfaceView instanceof TextureView) {
                        TextureView textureView = (TextureView)surfaceView;
                        oldPlayer.verifyApplicationThread();
                        if(textureView != null && textureView == oldPlayer.textureView) {
                            oldPlayer.setVideoTextureView(null);
                        }
                    } else if(surfaceView instanceof VideoSurface) {
                        ((VideoSurface)surfaceView).setPlayer(null);
                    } else if(surfaceView instanceof SurfaceView) {
                        SurfaceHolder oldHolder = ((SurfaceView)surfaceView) == null? null : ((SurfaceView)surfaceView).getHolder();
                        oldPlayer.verifyApplicationThread();
                        if(oldHolder != null && oldHolder == oldPlayer.surfaceHolder) {
                            oldPlayer.setVideoSurfaceHolder(null);
                        }
                    }
                }
                
                PlaybackPlayer.TextComponent textComponent = attachedPlayer.getTextComponent();
                if(textComponent != null) {
                    ((SimplePlayer)textComponent).textOutputs.remove(componentListener);
                }
            }
            
            // Assigned before the controller and surface are wired so those steps see the new
            // player.
            attachedPlayer = player;
            
            if(useController) {
                PlayerController controller = this.controller;
                Objects.requireNonNull(controller);
                Preconditions.checkArgument(Looper.myLooper() == Looper.getMainLooper());
                Preconditions.checkState(player.getApplicationLooper() == Looper.getMainLooper());
                PlaybackPlayer controllerPlayer = controller.player;
                // Skips rewiring when the controller already holds this player, so its listener is
                // not added twice.
                if(controllerPlayer != player) {
                    if(controllerPlayer != null) {
                        controllerPlayer.removeListener(controller.componentListener);
                    }
                    controller.player = player;
                    player.addListener(controller.componentListener);
                    controller.updateAll();
                }
            }
            
            if(subtitleView != null) {
                subtitleView.b(null);
            }
            
            clearContentView();
            updateContentView();
            setContentVisible(true);
            
            // Which video output is used depends on the kind of surface view; each kind has its
            // own attach call.
            if(surfaceView instanceof TextureView) {
                ((SimplePlayer)player).setVideoTextureView((TextureView)surfaceView);
            } else if(surfaceView instanceof VideoSurface) {
                ((VideoSurface)surfaceView).setPlayer(player);
            } else if(surfaceView instanceof SurfaceView) {
                SurfaceHolder holder = (surfaceView != null)?
                        ((SurfaceView)surfaceView).getHolder() : null;
                ((SimplePlayer)player).setVideoSurfaceHolder(holder);
            }
            
            ((SimplePlayer)player).videoListeners.add(componentListener);
            PlayerView.ComponentListener listener = componentListener;
            SimplePlayer simplePlayer = (SimplePlayer)player;
            // Cues the player already holds are pushed at once, so captions show before the next
            // cue change.
            if(!simplePlayer.cues.isEmpty()) {
                listener.onCues(simplePlayer.cues);
            }
            
            simplePlayer.textOutputs.add(listener);
            player.addListener(componentListener);
            setControllerVisibility(false);
        }
    }
    
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
