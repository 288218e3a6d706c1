/*
 * A PlayerView that owns one SimpleExoPlayer and plays a single progressive video from a URL
 * string. setUrl stores the URL, clears any pending seek and calls loadMedia. loadMedia then
 * builds a ProgressiveMediaSource and starts playback, or, when a nonzero pending seek position is
 * set, skips preparing and only seeks. setPlayerListener wraps the caller's UrlListener into a
 * Player.EventListener, and loadMedia adds that wrapper to the player, so setPlayerListener must
 * run before setUrl for the first load to be seen.
 */
package com.ralviza.houseparty.ui.marketing_campaigns;

import unnamed.UrlPlayerListener;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewExtensions;

public final class UrlExoPlayerView extends PlayerView {
    /**
     * Insertion-ordered set of four video MIME types, filled once in the static block below and
     * also returned by Companion.getVIDEO_MIME_TYPES.
     */
    public static final Set<String> VIDEO_MIME_TYPES;

    static {
        String[] mimeTypes = {"video/mp4", "video/3gpp", "video/webm", "video/x-matroska"};
        LinkedHashSet<String> set = new LinkedHashSet<>(ViewExtensions.capacityFor(4));
        for (int i = 0; i < 4; i++) {
            set.add(mimeTypes[i]);
        }
        VIDEO_MIME_TYPES = set;
    }

    public static final Companion Companion = new Companion(null);
    public final SimpleExoPlayer player;
    
    public String url;
    /**
     * Nonzero means loadMedia seeks to this position in the already prepared player instead of
     * building a new source; setUrl resets it to 0.
     */
    public long pendingSeekPosition;
    
    public Player.EventListener playerListener;
    
    public interface UrlListener {
        void onUrlChanged(String url);
        
        void onError(String url, Exception e);
    }
    
    public final void loadMedia() {
        String url = this.url;
        if(url != null) {
            // With pendingSeekPosition 0 a new source is prepared; with, say, 5000 the current
            // source is kept and the player seeks to 5000 ms further down.
            boolean seek = pendingSeekPosition != 0L;
            if(!seek) {
                DefaultDataSourceFactory factory =
                        new DefaultDataSourceFactory(this.getContext(),
                                Util.getUserAgent(this.getContext(), "User-Agent"),
                                null);
                DefaultExtractorsFactory extractors = new DefaultExtractorsFactory();
                // 1024 * 1024 = 1,048,576 bytes are loaded between continue-loading checks.
                ProgressiveMediaSource source = new ProgressiveMediaSource.Factory(factory, extractors)
                        .setContinueLoadingCheckIntervalBytes(1024 * 1024)
                        .createMediaSource(MediaItem.fromUri(Uri.parse(url)));
                // Only reached when seek is false, so resetPosition is always false here.
                player.prepare(source, seek, false);
            }
            
            player.setPlayWhenReady(true);
            // Only a listener already set by setPlayerListener is attached; one set later waits
            // for the next loadMedia call.
            if(playerListener != null) {
                player.addListener(playerListener);
            }
            if(seek) {
                player.seekTo(pendingSeekPosition);
                if(playerListener != null) {
                    // On the seek path this method prepares nothing, so the listener is told
                    // directly that playback should start, with 3 passed as the playback state.
                    playerListener.onPlayerStateChanged(true, 3);
                }
            }
        } else if(playerListener != null) {
            // A source error wraps the IOException, so callers can handle a missing URL through
            // the normal player error path.
            playerListener.onPlayerError(ExoPlaybackException.createForSource(new IOException("URL is NULL")));
        }
    }
    
    public final void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Case-insensitive match: going from "clip.mp4" to "CLIP.MP4" counts as no change and does
        // nothing. On the first call this.url is null, equalsIgnoreCase returns false, and loading
        // proceeds.
        if(url.equalsIgnoreCase(this.url)) {
            return;
        }
        
        // Only when a previous URL was set: stop it without resetting, rewind to the start and
        // keep playWhenReady on before the new source is prepared.
        if(this.url != null) {
            player.stop(false);
            player.seekTo(0L);
            player.setPlayWhenReady(true);
        }
        
        this.url = url;
        // Cleared so loadMedia takes the prepare branch for the new URL rather than seeking within
        // the old one.
        pendingSeekPosition = 0;
        loadMedia();
    }
    
    /**
     * Any earlier listener is stopped and removed before the new one is installed, so repeated
     * calls leave exactly one registered; loadMedia adds it to the player.
     */
    public final void setPlayerListener(UrlListener urlListener) {
        Intrinsics.checkNotNullParameter(urlListener, "playerListener");
        if (playerListener != null) {
            player.stop();
            player.removeListener(playerListener);
        }
        playerListener = new UrlPlayerListener(this, urlListener);
    }

    /**
     * Clears the field too, so a later loadMedia attaches nothing until setPlayerListener is
     * called again.
     */
    public final void removeEventListener() {
        SimpleExoPlayer player = this.player;
        Player.EventListener listener = playerListener;
        if(listener != null) {
            player.removeListener(listener);
        }
        playerListener = null;
    }
    
    @Override
    public void onDetachedFromWindow() {
        // The wrapper is unregistered and the field cleared before the player is released.
        removeEventListener();
        player.release();
        super.onDetachedFromWindow();
    }
    
    public UrlExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        
        SimpleExoPlayer newSimplePlayer = new SimpleExoPlayer.Builder(context, new DefaultRenderersFactory(context))
                .setTrackSelector(new DefaultTrackSelector(context)).build();
        Intrinsics.checkNotNullExpressionValue(newSimplePlayer, "ExoPlayerFactory.newSimp\u2026aultTrackSelector()\n    )");
        player = newSimplePlayer;
        // setPlayer detaches any earlier player from the surface, subtitles and controller before
        // this one is attached, so two players never drive the same surface.
        setPlayer(player);
    }
    
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Set<String> getVIDEO_MIME_TYPES() {
            return VIDEO_MIME_TYPES;
        }
    }
}
