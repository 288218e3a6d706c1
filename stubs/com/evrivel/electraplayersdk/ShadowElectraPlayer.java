// Stand-in for ElectraPlayer's native library (ElectraNative/electraplayer, not in the tree): a
// Robolectric shadow of ElectraPlayer's native methods. It reads the opened playlist (HLS: the
// #EXTINF durations; live without #EXT-X-ENDLIST), keeps the play position on the clock while
// playing, and reports the media events the native player reports. No media is decoded or drawn.
package com.evrivel.electraplayersdk;

import android.view.Surface;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ElectraPlayer.class)
public class ShadowElectraPlayer {
    private static ElectraPlayerLogDelegate logDelegate;
    private static long nextHandle = 1;
    private static final Map<Long, Media> players = new HashMap<>();

    /** One native player object. */
    static class Media {
        ElectraPlayerDelegate delegate;
        Surface surface;
        double duration;
        double initialSeek;
        boolean live;
        boolean opened;
        boolean playing;
        double position;
        long playStartedNanos;
        double volume = 1;
        double aspectRatio;
        /** The lyrics (the player's LRC JSON, lines by language) from the playlist's session data, and the start of each segment. */
        String lyrics;
        java.util.List<Double> segmentStarts = new java.util.ArrayList<>();
        int lineReported = -1;

        double position() {
            double now = playing ? position + (System.nanoTime() - playStartedNanos) / 1e9 : position;
            return live ? now : Math.min(now, duration);
        }

        void event(String name) {
            if (delegate != null) {
                delegate.electraPlayerReportMediaEvent(name);
            }
        }
    }

    private static void log(ElectraPlayerLogLevel level, String message) {
        if (logDelegate != null) {
            logDelegate.electraPlayerLog(level, message);
        }
    }

    private static Media media(long obj) {
        Media media = players.get(obj);
        if (media == null) {
            throw new IllegalStateException("no ElectraPlayer object " + obj);
        }
        return media;
    }

    @Implementation
    protected static boolean electraNativeStartup(ElectraPlayerLogDelegate inLogHandler) {
        logDelegate = inLogHandler;
        log(ElectraPlayerLogLevel.ElectraPlayerLogInfo, "ElectraPlayer started");
        return true;
    }

    @Implementation
    protected static boolean electraNativeShutdown() {
        boolean started = logDelegate != null;
        logDelegate = null;
        return started;
    }

    @Implementation
    protected static void electraNativeSetAnalyticsInfo(String key, String value) {
    }

    @Implementation
    protected long createObject(Surface surface) {
        Media media = new Media();
        media.surface = surface;
        synchronized (players) {
            players.put(nextHandle, media);
            return nextHandle++;
        }
    }

    @Implementation
    protected void destroyObject(long obj) {
        players.remove(obj);
    }

    @Implementation
    protected void nativeSetDelegate(long obj, ElectraPlayerDelegate delegate) {
        media(obj).delegate = delegate;
    }

    @Implementation
    protected void nativeUpdateSurface(long obj, Surface surface) {
        media(obj).surface = surface;
    }

    /** Reads the playlist on a loader thread, as the native player does, and reports as it goes. */
    @Implementation
    protected boolean nativeOpen(long obj, String url) {
        return url != null && !url.isEmpty() && load(media(obj), url, null);
    }

    /** The bytes are taken as the playlist itself. */
    @Implementation
    protected boolean nativeOpenWithData(long obj, byte[] data) {
        return data != null && data.length > 0 && load(media(obj), null, data);
    }

    private static boolean load(Media media, String url, byte[] data) {
        new Thread(() -> {
            media.event("MediaConnecting");
            try {
                read(media, url != null ? new URL(url) : null, data);
            } catch (Exception e) {
                log(ElectraPlayerLogLevel.ElectraPlayerLogError, "open failed: " + e);
                if (media.delegate != null) {
                    media.delegate.electraPlayerReportError(ElectraPlayerError.ElectraPlayerErrorGeneric, String.valueOf(e.getMessage()));
                }
                return;
            }
            if (media.delegate != null) {
                double seek = media.delegate.electraPlayerQueryInitialSeek(new double[] {media.duration});
                media.position = seek > 0 ? seek : media.initialSeek;
            }
            media.opened = true;
            media.event("MediaOpened");
            media.event("TracksChanged");
            if (media.delegate != null) {
                media.delegate.electraPlayerReportBufferingComplete();
            }
        }, "ElectraLoader").start();
        return true;
    }

    /** An HLS playlist: a master one leads to its first variant, whose segments give the duration. */
    private static void read(Media media, URL url, byte[] data) throws Exception {
        URL variant = null;
        media.duration = 0;
        media.live = true;
        media.segmentStarts.clear();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(data != null ? new ByteArrayInputStream(data) : url.openStream()))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (line.startsWith("#EXT-X-SESSION-DATA:") && line.contains("DATA-ID=\"" + LYRICS_DATA_ID + "\"") && line.contains("URI=\"data:")) {
                    String uri = line.substring(line.indexOf("URI=\"data:") + 5, line.indexOf('"', line.indexOf("URI=\"data:") + 5));
                    media.lyrics = new String(java.util.Base64.getDecoder().decode(uri.substring(uri.indexOf(",") + 1)), "UTF-8");
                } else if (line.startsWith("#EXTINF:")) {
                    media.segmentStarts.add(media.duration);
                    media.duration += Double.parseDouble(line.substring(8).split(",")[0].trim());
                } else if (line.startsWith("#EXT-X-ENDLIST")) {
                    media.live = false;
                } else if (line.startsWith("#EXT-X-STREAM-INF:") && line.contains("RESOLUTION=")) {
                    String[] size = line.substring(line.indexOf("RESOLUTION=") + 11).split("[,x]");
                    media.aspectRatio = Double.parseDouble(size[0]) / Double.parseDouble(size[1]);
                    variant = new URL(url, reader.readLine().trim());
                    break;
                }
            }
        }
        if (variant != null) {
            read(media, variant, null);
        }
    }

    @Implementation
    protected boolean nativeClose(long obj) {
        Media media = media(obj);
        media.playing = false;
        media.opened = false;
        media.event("MediaClosed");
        return true;
    }

    @Implementation
    protected boolean nativePlay(long obj) {
        Media media = media(obj);
        if (!media.opened) {
            return false;
        }
        if (!media.playing) {
            media.playing = true;
            media.playStartedNanos = System.nanoTime();
            media.event("PlaybackResumed");
        }
        return true;
    }

    @Implementation
    protected boolean nativePause(long obj, boolean pause) {
        Media media = media(obj);
        if (pause && media.playing) {
            media.position = media.position();
            media.playing = false;
            media.event("PlaybackSuspended");
            return true;
        }
        return pause || nativePlay(obj);
    }

    @Implementation
    protected boolean nativeStop(long obj) {
        Media media = media(obj);
        media.playing = false;
        media.position = 0;
        media.event("PlaybackSuspended");
        return true;
    }

    /**
     * Lyrics stand in for the native subtitle track: the playlist's session data with this id holds them as a data: URI,
     * and lyric line i is reported (its id as the subtitle text) when playback reaches segment i.
     */
    public static final String LYRICS_DATA_ID = "com.evrivel.lyrics";

    @Implementation
    protected void nativeRenderingTick(long obj, long frameTimeNanos) {
        Media media = players.get(obj);
        if (media != null && media.playing && media.lyrics != null && media.delegate != null) {
            double position = media.position();
            for (int i = media.lineReported + 1; i < media.segmentStarts.size() && media.segmentStarts.get(i) <= position; i++) {
                media.lineReported = i;
                media.delegate.electraPlayerUpdateSubtitles(0, true, String.valueOf(i));
            }
        }
        if (media != null && media.playing && !media.live && media.position() >= media.duration) {
            media.position = media.duration;
            media.playing = false;
            media.event("PlaybackEndReached");
        }
    }

    @Implementation
    protected boolean nativeSeek(long obj, double target) {
        Media media = media(obj);
        if (!media.opened || target < 0 || (!media.live && target > media.duration)) {
            return false;
        }
        media.position = target;
        media.playStartedNanos = System.nanoTime();
        media.event("SeekCompleted");
        return true;
    }

    @Implementation
    protected double nativeGetDuration(long obj) {
        return media(obj).duration;
    }

    @Implementation
    protected double nativeGetPlayPosition(long obj) {
        return media(obj).position();
    }

    @Implementation
    protected double nativeGetSeekableDuration(long obj) {
        return media(obj).duration;
    }

    @Implementation
    protected void nativeSetVolume(long obj, double volume) {
        media(obj).volume = volume;
    }

    @Implementation
    protected void nativeSetInitialSeekTime(long obj, double seek) {
        media(obj).initialSeek = seek;
    }

    @Implementation
    protected void nativeSetLanguage(long obj, String lang) {
    }

    @Implementation
    protected void nativeSetMaximumStreamingBandwidth(long obj, int bps) {
    }

    @Implementation
    protected void nativeSetMaximumStreamingVerticalResolution(long obj, int height) {
    }

    @Implementation
    protected void nativeEnableVoiceMode(long obj, boolean enable) {
    }

    /** The lyrics from the playlist's session data, or none. */
    @Implementation
    protected String nativeGetSubtitleLRC(long obj) {
        return media(obj).lyrics;
    }

    @Implementation
    protected boolean nativeIsLive(long obj) {
        return media(obj).live;
    }

    @Implementation
    protected double nativeGetVideoAspectRatio(long obj) {
        return media(obj).aspectRatio;
    }
}
