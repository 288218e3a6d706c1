/*
 * Receives Electra player callbacks and does all view work by posting runnables to the video view.
 * It chooses the initial seek time and turns error codes into log entries, network-state changes
 * or stop-and-close retries. It schedules lyric word highlighting from subtitle metadata and maps
 * media event names to playback states and progress-bar animation. The posted runnables share
 * state on the video view: the retry and buffer counters, the fade animator, the seek times and
 * the pending seek time. The media-event and buffering-complete handlers both end by calling
 * resolveUserIntent.
 */
package unnamed;

import kotlin.Pair;

import android.animation.ObjectAnimator;
import android.view.View;

import com.evrivel.electraplayersdk.ElectraPlayer;
import com.evrivel.electraplayersdk.ElectraPlayerDelegate;
import com.evrivel.electraplayersdk.ElectraPlayerError;
import com.ralviza.houseparty.ui.games.karaoke.KaraokeLyricsView;
import com.ralviza.houseparty.ui.games.karaoke.KaraokeVideoView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

/** Electra player delegate for handling player callbacks. */
public final class KaraokePlayerDelegate implements ElectraPlayerDelegate {
    public final KaraokeVideoView videoView;
    public KaraokePlayerDelegate(KaraokeVideoView videoView) {
        this.videoView = videoView;
    }

    /**
     * Boxes the offered seek times into a list and asks the video view for a seek time, passing
     * the session start when the user intent is Play and null otherwise. If no time is calculated,
     * it falls back to the last offered time. The chosen time is returned at once, while the view
     * fields, the player's initial seek and the Buffering state are applied later in the posted
     * runnable.
     */
    @Override public double electraPlayerQueryInitialSeek(double[] availableSeekTimes) {
        List seekTimes;
        // An empty array and a one-element array get ready-made lists. Longer arrays are copied
        // element by element into a new list.
        if (availableSeekTimes.length == 0) {
            seekTimes = kotlin.collections.CollectionsKt.emptyList();
        } else if (availableSeekTimes.length == 1) {
            seekTimes = ViewExtensions.listOf(availableSeekTimes[0]);
        } else {
            ArrayList<Double> copy = new ArrayList<>(availableSeekTimes.length);
            for (double value : availableSeekTimes) {
                copy.add(Double.valueOf(value));
            }
            seekTimes = copy;
        }
        String message = "Electra player query initial seek time " + seekTimes;
        Double seekTimeCalculation;
        UserIntent playIntent = videoView.userIntent;
        if (playIntent instanceof UserIntent.Play) {
            seekTimeCalculation = videoView.calculateSeekTime(
                    seekTimes,
                    ((UserIntent.Play) playIntent).session.startsAt
            );
        } else {
            seekTimeCalculation = videoView.calculateSeekTime(seekTimes, null);
        }
        final double seekTime;
        if (seekTimeCalculation != null) {
            seekTime = seekTimeCalculation.doubleValue();
        } else {
            // This branch runs only when calculateSeekTime returned null; an empty array then has
            // no fallback and throws. Example: offered [0.0, 12.5, 30.0] with no calculated time
            // gives 30.0.
            if (availableSeekTimes.length == 0) {
                throw new NoSuchElementException("Array is empty.");
            }
            seekTime = availableSeekTimes[availableSeekTimes.length - 1];
        }
        // The caller gets seekTime immediately; seekTimes, pendingSeekTime and the player's
        // initial seek are updated only when this runnable runs.
        videoView.post(new Runnable() {
            @Override public final void run() {
                videoView.seekTimes = seekTimes;
                videoView.pendingSeekTime = seekTime;
                ElectraPlayer activePlayer = videoView.electraPlayer;
                if (activePlayer != null) {
                    activePlayer.setInitialSeekTime(seekTime);
                }
                videoView.setPlayerState(PlaybackState.Buffering.INSTANCE);
            }
        });
        return seekTime;
    }

    /**
     * On the UI thread, dispatches on the error's ordinal. Ordinal 0 is logged and clears the
     * network issue. Ordinal 1 is logged with its message and, while under the retry limit,
     * increments retryCount and stops and closes the player. A null error or any other ordinal is
     * logged as an IllegalArgumentException.
     */
    @Override public void electraPlayerReportError(ElectraPlayerError error, String errorMessage) {
        videoView.post(new Runnable() {
            @Override public final void run() {
                if (error != null) {
                    switch (error.ordinal()) {
                        case 0:
                            GeneralUtils.appendAndReport(new StringBuilder("Success error "), errorMessage,
                                    "KaraokeVideoView");
                            videoView.applyNetworkState(ConnectionIssue.NONE);
                            return;
                        case 1:
                            Logger3.logWithData("KaraokeVideoView", "ElectraPlayer Generic Error.",
                                    kotlin.collections.MapsKt.mapOf(new Pair<String, Object>(
                                            "message", errorMessage)));
                            // The check is strictly greater-than, so MAX_FAILURE_RETRIES + 1
                            // retries are allowed; with a limit of 3, retries happen at counts 0
                            // to 3 and the count stops at 4.
                            if (videoView.retryCount > KaraokeVideoView.MAX_FAILURE_RETRIES) {
                                GeneralUtils.log("Max number of failure retries reached.",
                                        "KaraokeVideoView");
                                return;
                            }
                            videoView.retryCount += 1;
                            // Nothing here reopens the player. A later PLAY_BACK_RESUMED event
                            // resets retryCount to 0.
                            ElectraPlayer electraPlayer = videoView.electraPlayer;
                            if (electraPlayer != null) {
                                electraPlayer.stop();
                            }

                            ElectraPlayer activePlayer = videoView.electraPlayer;
                            if (activePlayer != null) {
                                activePlayer.close();
                            }
                            return;
                        default:
                            break;
                    }
                }
                ViewExtensions.logError("KaraokeVideoView",
                        new IllegalArgumentException(
                                "Unknown Error " + error + ' ' + errorMessage)
                );
            }
        });
    }

    /**
     * Acts only on text subtitles that carry metadata. The metadata is parsed as an integer
     * (newTextSize), which is used as the key into the highlighter's lines. A non-numeric string
     * makes parseInt throw on the calling thread, before anything is posted.
     */
    @Override public void electraPlayerUpdateSubtitles(int subtitleFormat,
            boolean subtitleText, String metatext) {
        if (!subtitleText) {
            return;
        }
        if (metatext == null) {
            return;
        }
        int newTextSize = Integer.parseInt(metatext);
        videoView.post(new Runnable() {
            @Override public final void run() {
                KaraokeLyricsView view = KaraokeVideoView.getLyricsView(videoView);
                // Only a value above the last one handled is used, so repeated or out-of-order
                // metadata is ignored; for example, after 5, a 4 or another 5 does nothing.
                if (newTextSize > view.lastTextSizeIndex) {
                    view.lastTextSizeIndex = newTextSize;
                    if (view.highlighter != null) {
                        KaraokeLyrics.Line lyric = view.highlighter.lines.get(newTextSize);
                        if (lyric != null) {
                            for (KaraokeLyrics.Line.Segment word : lyric.segments) {
                                if (view.lyricsSpannable != null) {
                                    // Each word segment is posted with a delay equal to its time
                                    // in milliseconds, counted from this moment, and a
                                    // LyricHighlightRunnable then highlights it.
                                    view.handler.postDelayed(
                                            new LyricHighlightRunnable(
                                                    view.lyricsSpannable,
                                                    word,
                                                    view,
                                                    newTextSize),
                                            word.time.toMillis());
                                } else {
                                    // Without a spannable, the handler returns before scrolling,
                                    // but words already posted in this loop still run.
                                    GeneralUtils.log("No spannable text set?", view.tag);
                                    return;
                                }
                            }
                            // The scroll comes after every word of the line has been scheduled.
                            view.scrollToHighlight(lyric, true);
                        } else {
                            ViewExtensions.logError(
                                    view.tag,
                                    new IllegalArgumentException(
                                            GeneralUtils.concat(
                                                    "No lyric with id: ", newTextSize, " found."))
                            );
                        }
                    }
                }
            }
        });
    }

    /**
     * Logs the event name at once, then maps it to a playback state on the UI thread. A name
     * matching none of the six events changes no state but still reaches resolveUserIntent.
     */
    @Override public void electraPlayerReportMediaEvent(final String eventName) {
        Logger3.log("KaraokeVideoView", "Electra player report media event " + eventName);
        videoView.post(new Runnable() {
            @Override public final void run() {
                if (Objects.equals(eventName, MediaEvent.MEDIA_CONNECTING.getEventName())) {
                    videoView.setPlayerState(PlaybackState.Buffering.INSTANCE);
                    videoView.bufferAttempts = 0;
                } else if (Objects.equals(eventName, MediaEvent.MEDIA_OPENED.getEventName())) {
                    videoView.setPlayerState(PlaybackState.Buffering.INSTANCE);
                    videoView.bufferAttempts = 0;
                } else if (Objects.equals(eventName, MediaEvent.SEEK_COMPLETED.getEventName())) {
                    videoView.setPlayerState(PlaybackState.Ready.INSTANCE);
                    VideoViewListener playbackListener = videoView.listener;
                    if (playbackListener != null) {
                        playbackListener.onPlaybackReady();
                    }
                } else if (Objects.equals(eventName, MediaEvent.PLAY_BACK_RESUMED.getEventName())) {
                    videoView.setPlayerState(PlaybackState.Playing.INSTANCE);
                    videoView.applyNetworkState(ConnectionIssue.NONE);
                    VideoViewListener playbackListener = videoView.listener;
                    if (playbackListener != null) {
                        playbackListener.onPlaybackStarted();
                    }
                    videoView.bufferAttempts = 0;
                    // A resume clears both counters, so the retry limit in
                    // electraPlayerReportError counts only failures since the last resume.
                    videoView.retryCount = 0;
                    UserIntent playIntent = videoView.userIntent;
                    KaraokeSession request = playIntent instanceof UserIntent.Play
                            ? ((UserIntent.Play) playIntent).session : null;
                    if (request != null) {
                        // The progress bar is shown only for a session of positive length; a zero
                        // or negative length hides it.
                        if (DateUtilsKt.timeIntervalSince(request.endsAt, request.startsAt).toMillis() > 0L) {
                            int duration = (int) DateUtilsKt.timeIntervalSince(request.endsAt, request.startsAt).toMillis();
                            int position = (int) DateUtilsKt.timeIntervalSince(
                                    new Date(), request.startsAt).toMillis();
                            // Any earlier progress animator is cancelled first, so two animators
                            // never drive the bar at once.
                            ObjectAnimator runningFade = videoView.fadeAnimator;
                            if (runningFade != null) {
                                runningFade.cancel();
                            }

                            // The progress bar counts in steps of ten milliseconds.
                            int maxProgress = duration / 10;
                            videoView.progressBar.setMax(maxProgress);
                            int currentProgress = position / 10;
                            videoView.progressBar.setProgress(currentProgress);
                            // Animates from the current step to the end over the remaining time.
                            // Example: a 180,000 ms session joined 30,000 ms after its start gives
                            // max 18,000 and progress 3,000, over 150,000 ms. A position past the
                            // end clamps the duration to 0.
                            ObjectAnimator objectAnimator = ObjectAnimator
                                    .ofInt(videoView.progressBar, "progress",
                                            currentProgress, maxProgress)
                                    .setDuration(Math.max(0, duration - position));
                            objectAnimator.start();
                            videoView.fadeAnimator = objectAnimator;

                            videoView.progressBar.setVisibility(View.VISIBLE);
                        } else {
                            videoView.progressBar.setVisibility(View.GONE);
                        }
                    } else {
                        GeneralUtils.log(
                                "Playback resumed but userIntent not playing."
                                        + " Cannot setup progress bar.",
                                "KaraokeVideoView");
                    }
                } else if (Objects.equals(eventName, MediaEvent.PLAY_BACK_END_REACHED.getEventName())) {
                    videoView.setPlayerState(PlaybackState.Stopped.INSTANCE);
                    videoView.bufferAttempts = 0;
                    // When playback ends, the progress animation is stopped where it is.
                    ObjectAnimator runningFade = videoView.fadeAnimator;
                    if (runningFade != null) {
                        runningFade.cancel();
                    }
                } else if (Objects.equals(eventName, MediaEvent.MEDIA_CLOSED.getEventName())) {
                    videoView.setPlayerState(PlaybackState.Closed.INSTANCE);
                    videoView.bufferAttempts = 0;
                }
                videoView.resolveUserIntent();
            }
        });
    }

    /**
     * On the UI thread, marks the player Ready, notifies the listener, then re-evaluates the user
     * intent, the same as a seek completing.
     */
    @Override
    public void electraPlayerReportBufferingComplete() {
        videoView.post(new Runnable() {
            @Override public final void run() {
                Logger3.log("KaraokeVideoView", "Electra player report buffering complete.");
                videoView.setPlayerState(PlaybackState.Ready.INSTANCE);
                VideoViewListener playbackListener = videoView.listener;
                if (playbackListener != null) {
                    playbackListener.onPlaybackReady();
                }
                videoView.resolveUserIntent();
            }
        });
    }
}
