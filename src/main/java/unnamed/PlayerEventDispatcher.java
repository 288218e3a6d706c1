/*
 * Groups static methods for each player event kind, such as errors, track changes, timeline
 * changes, mode and index events. Each takes the listener plus the event data and has an empty
 * body, so calling one never reads its arguments, even a null listener.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.source.TrackGroupArray;

// No-op default handlers for player events.
public final class PlayerEventDispatcher {

    public static void onFlagChanged(PlaybackPlayer.PlayerEventListener playerEventListener, boolean z) {
    }

    public static void onScaleFactorChanged(PlaybackPlayer.PlayerEventListener playerEventListener, ScaleFactor scaleFactor) {
    }

    public static void onPlayerError(PlaybackPlayer.PlayerEventListener playerEventListener, ExoPlaybackException exoPlaybackException) {
    }

    public static void onIndexEvent(PlaybackPlayer.PlayerEventListener playerEventListener, int i) {
    }

    public static void onModeChanged(PlaybackPlayer.PlayerEventListener playerEventListener, int i) {
    }

    public static void onProcessed(PlaybackPlayer.PlayerEventListener playerEventListener) {
    }

    public static void onModeFlagChanged(PlaybackPlayer.PlayerEventListener playerEventListener, boolean z) {
    }

    public static void onTimelineChanged(PlaybackPlayer.PlayerEventListener playerEventListener, PlaybackTimeline timeline, Object obj, int i) {
    }

    public static void onTracksChanged(PlaybackPlayer.PlayerEventListener playerEventListener, TrackGroupArray trackGroupArray, ValueProviderArray valueProviderArray) {
    }
}
