/*
 * Plays a karaoke video kept in step with wall-clock time measured from a session start date, and
 * hosts the player, lyrics, overlay and status child views. Callers state what they want through
 * setUserIntent, which play and stopPlayback wrap. For Load or Play, setUserIntent either opens
 * new content and picks a first seek position, or hands the same content to resolveUserIntent. On
 * each call, resolveUserIntent schedules the start, re-seeks further ahead with a wider buffer
 * margin, only checks drift, or stops once the session has ended. These steps share playerState,
 * userIntent, pendingSeekTime, seekTimes and bufferAttempts, and lyrics are parsed from the
 * player's subtitle JSON once it is ready.
 */
package com.ralviza.houseparty.ui.games.karaoke;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.util.AttributeSet;
import android.util.Range;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrivel.electraplayersdk.ElectraPlayer;
import com.evrivel.electraplayersdk.ElectraPlayerView;
import com.google.protobuf.ByteString;
import com.ralviza.houseparty.R;
import com.ralviza.houseparty.games.karaoke.KaraokeLyricsTextSize;
import com.ralviza.houseparty.utilities.KaraokeLyricsParser;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.ranges.RangesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

import unnamed.CollectionUtils;
import unnamed.ConnectionIssue;
import unnamed.DateUtilsKt;
import unnamed.GeneralUtils;
import unnamed.KaraokeClickListener;
import unnamed.KaraokeLyrics;
import unnamed.KaraokeLyricsSizeListener;
import unnamed.KaraokeOverlayListener;
import unnamed.KaraokePlayerDelegate;
import unnamed.KaraokeSession;
import unnamed.KaraokeVideoViewTask;
import unnamed.Logger3;
import unnamed.OverlayState;
import unnamed.PlaybackState;
import unnamed.TimeInterval;
import unnamed.UserIntent;
import unnamed.VideoViewListener;
import unnamed.ViewExtensions;

public final class KaraokeVideoView extends ConstraintLayout {
    public static final Companion Companion = new Companion();
    /**
     * Base buffering margin; calculateSeekTime adds one more of these per earlier buffer attempt,
     * so each retry aims further ahead.
     */
    public static final TimeInterval BUFFER_ATTEMPT_INTERVAL = new TimeInterval(1L, TimeUnit.SECONDS);
    /**
     * Two seconds of allowed drift: a seek target up to this far in the past still counts as
     * startable, and a larger gap between the playing and expected positions is logged.
     */
    public static final TimeInterval REBUFFER_THRESHOLD = new TimeInterval(2.0);
    public static final int BLURL_PREVIEW_LENGTH;
    /** Player failures retried (stop and close) before giving up, counted from the last resume. */
    public static final int MAX_FAILURE_RETRIES = 3;
    public ElectraPlayer electraPlayer;
    public final FrameLayout streamingPlayerLayout;
    public final ElectraPlayerView streamingPlayerView;
    public final View unsupportedView;
    public final FrameLayout lowBandwidthView;
    /**
     * Cancelled by stopPlayback when set.
     */
    public ObjectAnimator fadeAnimator;
    public KaraokeLyricsView lyricsView;
    public KaraokeLyricsOverlayView overlayView;
    public VideoViewListener listener;
    public final AudioManager audioManager;
    public ProgressBar progressBar;
    public final Runnable autoHideRunnable;
    public final Handler handler;
    public final Runnable startPlaybackRunnable;
    public AppCompatTextView grabMicButton;
    public OverlayState overlayState;
    public PlaybackState playerState;
    public UserIntent userIntent;
    /**
     * Content currently opened in the player; setUserIntent compares incoming content to it to
     * choose between reloading and re-resolving.
     */
    public ByteString blurlContent;
    /**
     * Candidate seek positions in seconds, searched in list order; cleared whenever new content is
     * loaded, and null makes calculateSeekTime fall back to 0.
     */
    public List<Double> seekTimes;
    /**
     * Song position in seconds the player was last sent to; resolveUserIntent throws an
     * illegal-state error if it is null outside the playing state.
     */
    public Double pendingSeekTime;
    /**
     * Buffer retries since the last content change or successful start; each one widens the margin
     * calculateSeekTime requires.
     */
    public int bufferAttempts;
    public int retryCount;
    public final KaraokePlayerDelegate playerDelegate;
    public final KaraokeLyricsOverlayView.Listener overlayDelegate;
    public final KaraokeLyricsView.Listener lyricsDelegate;

    static {
        BLURL_PREVIEW_LENGTH = 5;
    }

    /**
     * Delegates and runnables are built before inflation, and each child lookup is cast straight
     * to its type, so the layout must hold every listed id with a matching view class. The audio
     * service is kept only when it really is an AudioManager, otherwise the field is null. The
     * handler uses the main looper, so a start posted to it runs on the UI thread.
     */
    public KaraokeVideoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Object systemService = context.getSystemService("audio");
        this.audioManager = (AudioManager) (!(systemService instanceof AudioManager) ? null : systemService);
        this.autoHideRunnable = new KaraokeVideoViewTask(0, this);
        this.handler = new Handler(Looper.getMainLooper());
        this.startPlaybackRunnable = new KaraokeVideoViewTask(1, this);
        this.overlayState = OverlayState.HIDDEN;
        this.playerState = PlaybackState.Closed.INSTANCE;
        ConnectionIssue connectionIssue = ConnectionIssue.NONE;
        // Starting intent only; a later setUserIntent with None is rejected unless None is still
        // the current intent.
        this.userIntent = UserIntent.None.INSTANCE;
        this.playerDelegate = new KaraokePlayerDelegate(this);
        this.overlayDelegate = new KaraokeOverlayListener(this);
        this.lyricsDelegate = new KaraokeLyricsSizeListener(this);
        LayoutInflater.from(context).inflate(R.layout.karaoke_video_view, this);
        this.setLayoutTransition(new LayoutTransition());
        View viewLookup = this.findViewById(R.id.karaoke_video_view_streaming_player_layout);
        this.streamingPlayerLayout = (FrameLayout) viewLookup;
        viewLookup = this.findViewById(R.id.karaoke_video_view_streaming_player_view);
        this.streamingPlayerView = (ElectraPlayerView) viewLookup;
        viewLookup = this.findViewById(R.id.karaoke_video_view_unsupported_view);
        this.unsupportedView = viewLookup;
        viewLookup = this.findViewById(R.id.karaoke_video_view_low_bandwidth_view);
        this.lowBandwidthView = (FrameLayout) viewLookup;
        viewLookup = this.findViewById(R.id.karaoke_video_view_lyrics_view);
        this.lyricsView = (KaraokeLyricsView) viewLookup;
        viewLookup = this.findViewById(R.id.karaoke_video_view_lyrics_overlay_view);
        this.overlayView = (KaraokeLyricsOverlayView) viewLookup;
        viewLookup = this.findViewById(R.id.karaoke_video_view_progress_bar);
        this.progressBar = (ProgressBar) viewLookup;
        viewLookup = this.findViewById(R.id.karaoke_video_view_grab_mic_button);
        this.grabMicButton = (AppCompatTextView) viewLookup;
        this.grabMicButton.setOnClickListener(new KaraokeClickListener(0, this));
        this.streamingPlayerLayout.setOnClickListener(new KaraokeClickListener(1, this));
        // The lyrics and overlay views report back through these delegates, which were each
        // constructed with this view.
        this.lyricsView.listener = this.lyricsDelegate;
        this.overlayView.listener = this.overlayDelegate;
        this.streamingPlayerView.setVisibility(View.VISIBLE);
        this.unsupportedView.setVisibility(View.GONE);
    }

    public static final KaraokeLyricsView getLyricsView(KaraokeVideoView view) {
        return view.lyricsView;
    }

    /**
     * Restarts a 3-second auto-hide countdown. Removing the pending run first means repeated calls
     * push the deadline back instead of stacking runs. It uses the view's own message queue, which
     * onDetachedFromWindow clears.
     */
    public static final void scheduleAutoHide(KaraokeVideoView view) {
        view.removeCallbacks(view.autoHideRunnable);
        view.postDelayed(view.autoHideRunnable, 3000L);
    }

    /**
     * Returns the first seek time that still leaves enough time to buffer, null if there is none,
     * or 0 when the seek times or the start date are not known yet.
     */
    public final Double calculateSeekTime(List<Double> seekTimes, Date startsAt) {
        if (seekTimes != null && startsAt != null) {
            // The margin grows by one interval per attempt: with bufferAttempts at 2 it is 1 s + 2
            // s = 3 s.
            TimeInterval requiredOffset = BUFFER_ATTEMPT_INTERVAL.plus(new TimeInterval(BUFFER_ATTEMPT_INTERVAL.milliseconds() * bufferAttempts, TimeUnit.MILLISECONDS));
            String requiredOffsetMessage = "Required buffer offset: " + requiredOffset;
            // Negating the interval to startsAt gives the elapsed song time; for a start 10 s ago
            // this is 10 s.
            TimeInterval currentOffset = DateUtilsKt.timeIntervalSinceNow(startsAt).negated();
            String currentOffsetMessage = "Current offset from start: " + currentOffset;
            TimeInterval totalOffset = requiredOffset.plus(currentOffset);
            TimeInterval subraction = REBUFFER_THRESHOLD;
            // Earliest acceptable seek = margin + elapsed − threshold, floored at 0: 3 + 10 − 2 =
            // 11 s, so seek times [0, 8, 12, 20] yield 12. A start still in the future makes
            // elapsed negative and can floor the result to 0.
            double minimumSeekTime = RangesKt.coerceAtLeast(new TimeInterval(totalOffset.milliseconds() - subraction.milliseconds(), TimeUnit.MILLISECONDS).getTotalSeconds(), 0.0);
            // Returns the first qualifying entry in list order, which is the smallest one only
            // when the list is ascending.
            Iterator<Double> it = seekTimes.iterator();
            Double seekTime = null;
            while (it.hasNext()) {
                Double candidate = it.next();
                if (candidate.doubleValue() >= minimumSeekTime) {
                    seekTime = candidate;
                    break;
                }
            }
            if (seekTime == null) {
                Logger3.warn("KaraokeVideoView", "No seek time is found that will have enough time to buffer before the song ends.");
            } else {
                Logger3.info("KaraokeVideoView", "Calculated target seek time: " + seekTime);
            }
            return seekTime;
        }
        // Unknown seek times or start date mean the beginning of the song rather than null, so
        // callers treat 0.0 as a real seek.
        return 0.0;
    }

    /**
     * Records the Play intent first, so the overlay and grab-mic visibility set next already see
     * the new singer. The mic action button shows the grab-mic text when no singer is set and the
     * abort text when the current user is the singer, and it is hidden for anyone else. A null
     * textSize keeps the lyrics view's current size.
     */
    public final void play(ByteString blurContent, Date startsAt, Date endsAt, String currentUserId, String singerId, KaraokeLyricsTextSize textSize) {
        Logger3.info("KaraokeVideoView", "Play called");
        setUserIntent(new UserIntent.Play(new KaraokeSession(blurContent, startsAt, endsAt), singerId, currentUserId));
        applyNetworkState(ConnectionIssue.NONE);
        setOverlayState(OverlayState.HIDDEN);
        KaraokeLyricsOverlayView overlay = this.overlayView;
        if (singerId == null) {
            overlay.binding.micActionButton.setText(R.string.karaoke_single_performance_in_progress_grab_mic_action);
            overlay.binding.micActionButton.setVisibility(View.VISIBLE);
        } else {
            if (Objects.equals(singerId, currentUserId)) {
                overlay.binding.micActionButton.setText(R.string.karaoke_single_performance_starting_abort_action);
                TextView micActionButton = overlay.binding.micActionButton;
                micActionButton.setVisibility(View.VISIBLE);
            } else {
                overlay.binding.micActionButton.setVisibility(View.GONE);
            }
        }
        if (textSize != null) {
            this.lyricsView.setTextSize(textSize);
        }
    }

    /**
     * Reconciles the player with the current Play session, using the time of this call, and does
     * nothing for any other intent. A finished session stops playback, and a playing player is
     * only checked for drift. Otherwise the pending seek time decides between re-buffering,
     * starting now or after a delay, and waiting.
     */
    public final void resolveUserIntent() {
        Logger3.info("KaraokeVideoView", GeneralUtils.newStringBuilderWithString("Resolving user intent with player state. PlayerState: ").append(playerState).append(", UserIntent: ").append(userIntent).toString());
        UserIntent intent = userIntent;
        Date date = new Date();
        if (!(intent instanceof UserIntent.Play)) {
            return;
        }
        UserIntent.Play play = (UserIntent.Play) intent;
        // Past the session end nothing remains to play, so the player is torn down through
        // stopPlayback.
        if (play.session.endsAt.before(date)) {
            stopPlayback();
            return;
        }
        int position = 0;
        // While playing, drift beyond the threshold is only logged, not corrected. For example,
        // position 40 s against an expected 37 s gives a delta of 3 s, which is above the 2 s
        // threshold.
        if (playerState instanceof PlaybackState.Playing) {
            ElectraPlayer player = electraPlayer;
            if (player != null) {
                double playPosition = player.getPlayPosition();
                double expectedPosition = Math.abs(DateUtilsKt.timeIntervalSinceNow(play.session.startsAt).getTotalSeconds());
                double delta = playPosition - expectedPosition;
                if (Math.abs(delta) > REBUFFER_THRESHOLD.getTotalSeconds()) {
                    Logger3.warnWithParams("KaraokeVideoView", "Song is now out of sync greater than the rebuffer threshold.",
                            MapsKt.mapOf(new Pair<>("currentPosition", playPosition), new Pair<>("expectedPosition", expectedPosition),
                            new Pair<>("delta", Math.abs(delta))));
                }
            }
            return;
        }
        Double pending = pendingSeekTime;
        if (pending != null) {
            double seekTime = pending;
            Date startsAt = play.session.startsAt;
            Date dateDateWithOffset = DateUtilsKt.addSeconds(startsAt, seekTime);
            TimeInterval days = REBUFFER_THRESHOLD;
            // The target instant is startsAt + seekTime, and it is startable if it lies at most
            // the threshold in the past. With startsAt 10 s ago, seek 9 s targets 1 s ago and can
            // start, while seek 7 s targets 3 s ago and triggers a re-buffer.
            boolean seekTimeWithinBufferThreshold = dateDateWithOffset.compareTo(new Date(date.getTime() - days.milliseconds())) >= 0;
            Logger3.info("KaraokeVideoView", GeneralUtils.newStringBuilderWithString("SeekTime + startsAt ").append(DateUtilsKt.formattedForLogs(DateUtilsKt.plus(startsAt, new TimeInterval(seekTime)))).toString());
            if (!seekTimeWithinBufferThreshold) {
                // Without seek times no better target can be picked, so this call waits for a
                // later one.
                if (seekTimes == null) {
                    Logger3.verbose("KaraokeVideoView", "Seek times haven't loaded. Waiting for player to initialize.");
                    return;
                }
                Logger3.debug("KaraokeVideoView", GeneralUtils.newStringBuilderWithString("seekTime not within buffer threshold. Restarting buffer. bufferAttempts: ").append(bufferAttempts).toString());
                if (playerState instanceof PlaybackState.Playing) {
                    ElectraPlayer player = electraPlayer;
                    if (player != null) {
                        player.pause(true);
                    }
                }
                // Counting the attempt before recomputing puts the new target one interval further
                // ahead than the previous one.
                bufferAttempts++;
                Number number = calculateSeekTime(seekTimes, startsAt);
                if (number != null) {
                    double dDoubleValue = number.doubleValue();
                    // Re-checks the intent before committing the new target; if it is no longer
                    // Play, the pending seek time and the player are left unchanged.
                    if (!(userIntent instanceof UserIntent.Play)) {
                        Logger3.warn("KaraokeVideoView", "Player intent changed while calcuating seek time. Aborting buffer.");
                        return;
                    }
                    pendingSeekTime = dDoubleValue;
                    ElectraPlayer player = electraPlayer;
                    if (player != null) {
                        player.seek(dDoubleValue);
                    }
                    // Marks the player as buffering; the start branch below only runs from Ready.
                    setPlayerState(PlaybackState.Buffering.INSTANCE);
                } else {
                    // No listed seek time reaches the minimum, so playback is stopped.
                    Logger3.info("KaraokeVideoView", "Stopping player since song will end before buffering can complete.");
                    stopPlayback();
                }
            } else if (Objects.equals(playerState, PlaybackState.Ready.INSTANCE) && seekTimeWithinBufferThreshold) {
                // Reaching the window from Ready resets the retry margin and cancels any queued
                // start, so at most one start is pending.
                bufferAttempts = 0;
                this.handler.removeCallbacks(startPlaybackRunnable);
                // diff is the time until startsAt + seekTime. A negative value means the target
                // moment has passed and the start runs now; otherwise it is posted with that
                // delay, so a target 1500 ms ahead starts 1500 ms later.
                TimeInterval diff = DateUtilsKt.timeIntervalSinceNow(DateUtilsKt.plus(startsAt, new TimeInterval(seekTime)));
                if (diff.milliseconds() < 0L) {
                    Logger3.info("KaraokeVideoView", "Starting immediately.");
                    startPlaybackRunnable.run();
                    if (Math.abs(diff.milliseconds()) > days.milliseconds()) {
                        Logger3.debug("KaraokeVideoView", "Starting but outside REBUFFER_THRESHOLD, this shouldn't happen.");
                    }
                } else {
                    Logger3.info("KaraokeVideoView", GeneralUtils.newStringBuilderWithString("seekTimeWithinBufferThreshold and playerState is ready, queuing start in: ").append(diff.milliseconds()).append("ms").toString());
                    this.handler.postDelayed(this.startPlaybackRunnable, diff.milliseconds());
                }
                // Lyrics load here, once the player is ready and has subtitle data; the subtitle
                // string is JSON mapping a language code to its list of line infos.
                ElectraPlayer player = electraPlayer;
                if (player != null) {
                    String subtitleLRC = player.getSubtitleLRC();
                    if (subtitleLRC != null) {
                        KaraokeLyricsView karaokeLyricsView = lyricsView;
                        String parserName = KaraokeLyricsParser.class.getSimpleName();
                        Json json = Json.Default;
                        // Lyric lines keyed by language code
                        Map<String, List<KaraokeLyricsParser.PlayerLineInfo>> linesByLanguage = json.decodeFromString(BuiltinSerializersKt.MapSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE),
                                BuiltinSerializersKt.ListSerializer(KaraokeLyricsParser.PlayerLineInfo.Companion.serializer())), subtitleLRC);
                        Locale locale = Locale.getDefault();
                        // The key best matching the device locale is tried first, then "en"; if
                        // both are missing, an error is reported and the lyrics are cleared.
                        String language = ViewExtensions.getBestMatchingKey(locale, linesByLanguage.keySet(), null, 2);
                        Iterable lines = (List) linesByLanguage.get(language);
                        if (lines == null) {
                            lines = (List) linesByLanguage.get("en");
                        }
                        KaraokeLyrics aKaraokeLyricsTwC;
                        if (lines != null) {
                            String linesMessage = "Lyric Lines: " + lines;
                            ArrayList<Pair<Integer, KaraokeLyrics.Line>> entries = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(lines, 10));
                            String text = "";
                            // Builds one text holding every line, each followed by a blank-line
                            // separator, and maps each line id to its character range and timed
                            // segments. position only guards the loop index against int overflow.
                            for (Object item : lines) {
                                int nextPosition = position + 1;
                                if (position < 0) {
                                    CollectionUtils.throwIndexOverflow();
                                    throw null;
                                }
                                KaraokeLyricsParser.PlayerLineInfo info = (KaraokeLyricsParser.PlayerLineInfo) item;
                                // offset is where this line starts in the combined text; attribute
                                // indexes are relative to the line, so each one is shifted by it.
                                int offset = text.length();
                                Iterable attributes = info.attrs;
                                ArrayList<KaraokeLyrics.Line.Segment> segments = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(attributes, 10));
                                for (KaraokeLyricsParser.PlayerLineInfo.Attribute attribute : (Iterable<KaraokeLyricsParser.PlayerLineInfo.Attribute>) attributes) {
                                    Range<Integer> range = new Range<>(attribute.startIndex + offset, attribute.endIndex + offset);
                                    segments.add(new KaraokeLyrics.Line.Segment(new TimeInterval(attribute.offset), range));
                                }
                                // The end index is inclusive and is clamped for an empty line, so
                                // Range never gets a lower bound above its upper one. "Hello" at
                                // offset 0 spans [0, 4], which makes the text 7 characters with
                                // its separator, so "Hi" spans [7, 8] and a following empty line
                                // spans [11, 11].
                                int lastCharacter = info.line.length() + offset - 1;
                                Range<Integer> lineRange = new Range<>(offset, lastCharacter >= offset ? lastCharacter : offset);
                                KaraokeLyrics.Line line = new KaraokeLyrics.Line(lineRange, segments);
                                text = GeneralUtils.appendAndBuild(GeneralUtils.newStringBuilderWithString(text), info.line, "\n\n");
                                entries.add(new Pair<>(Integer.valueOf(info.id), line));
                                position = nextPosition;
                            }
                            // Duplicate line ids keep the last line, since toMap lets later pairs
                            // overwrite earlier ones.
                            Map<Integer, KaraokeLyrics.Line> lineMap = MapsKt.toMap(entries);
                            aKaraokeLyricsTwC = new KaraokeLyrics(text, lineMap);
                        } else {
                            ViewExtensions.reportError(parserName,
                                    new IllegalArgumentException(GeneralUtils.concat("No language found for ", language,
                                    " and fallback \"en\" was null")));
                            aKaraokeLyricsTwC = null;
                        }
                        // The text view is reset only when the parsed lyrics differ from what the
                        // view already holds, so repeated ready resolutions leave the text alone.
                        if (!Objects.equals(aKaraokeLyricsTwC, karaokeLyricsView.highlighter)) {
                            karaokeLyricsView.highlighter = aKaraokeLyricsTwC;
                            if (aKaraokeLyricsTwC != null) {
                                karaokeLyricsView.lyricsSpannable = Spannable.Factory.getInstance().newSpannable(aKaraokeLyricsTwC.text);
                                karaokeLyricsView.binding.lyricsTextView.setText(karaokeLyricsView.lyricsSpannable);
                            } else {
                                karaokeLyricsView.binding.lyricsTextView.setText("");
                            }
                        }
                    }
                }
            } else {
                // The target is startable but the player is not Ready yet, so a later call starts
                // it.
                Logger3.info("KaraokeVideoView", "seekTimeWithinBufferThreshold -- waiting for buffer to complete.");
            }
            return;
        }
        // Outside the playing state a pending seek time is required; setUserIntent assigns one
        // whenever it loads new content.
        GeneralUtils.throwIllegalState("No seek time set", "KaraokeVideoView");
    }

    /**
     * Handles the first two constants only: the first hides the low-bandwidth notice, and the
     * second shows it and notifies the listener. Any other constant leaves the notice as it is.
     */
    public final void applyNetworkState(ConnectionIssue networkState) {
        if (networkState.ordinal() == 0) {
            this.lowBandwidthView.setVisibility(View.GONE);
        } else {
            if (networkState.ordinal() == 1) {
                this.lowBandwidthView.setVisibility(View.VISIBLE);
                VideoViewListener listener = this.listener;
                if (listener != null) {
                    listener.onLowBandwidth();
                }
            }
        }
    }

    /**
     * The overlay is visible only for the first OverlayState constant. The grab-mic button takes
     * the opposite visibility, but only while a Play intent has no singer; in every other case it
     * stays hidden.
     */
    public final void setOverlayState(OverlayState state) {
        this.overlayState = state;
        this.overlayView.setVisibility(state.ordinal() != 0 ? View.GONE : View.VISIBLE);
        UserIntent intent = this.userIntent;
        if ((intent instanceof UserIntent.Play) && ((UserIntent.Play) intent).singerId == null) {
            grabMicButton.setVisibility(overlayState.ordinal() != 0 ? View.VISIBLE : View.GONE);
        } else {
            grabMicButton.setVisibility(View.GONE);
        }
    }

    /**
     * Repeated states are ignored, so entering Stopped reveals the overlay once per transition.
     */
    public final void setPlayerState(PlaybackState state) {
        Logger3.info("KaraokeVideoView", "Setting player state to " + state + ", was " + this.playerState);
        if (!Objects.equals(playerState, state)) {
            this.playerState = state;
            if (Objects.equals(state, PlaybackState.Stopped.INSTANCE)) {
                setOverlayState(OverlayState.VISIBLE);
            }
        }
    }

    /**
     * Ignores an equal intent and any Load that follows a Load, so a second Load never replaces
     * the first. Stop tears the player down, and None is rejected with an illegal-argument error.
     * Load or Play reloads when the content differs from what is loaded, and otherwise hands off
     * to resolveUserIntent.
     */
    public final void setUserIntent(UserIntent userIntent) {
        if (Objects.equals(this.userIntent, userIntent)) {
            return;
        }
        if (this.userIntent instanceof UserIntent.Load && userIntent instanceof UserIntent.Load) {
            return;
        }
        this.userIntent = userIntent;
        Logger3.info("KaraokeVideoView", GeneralUtils.newStringBuilderWithString("Updating userIntent: ").append(this.userIntent).toString());
        UserIntent intent = this.userIntent;
        if (Objects.equals(intent, UserIntent.Stop.INSTANCE)) {
            // Stops and closes the player, then drops the reference so the next load creates a
            // fresh player and attaches the delegate again.
            ElectraPlayer playerToStop = electraPlayer;
            if (playerToStop != null) {
                playerToStop.stop();
            }
            ElectraPlayer playerToClose = electraPlayer;
            if (playerToClose != null) {
                playerToClose.close();
            }
            this.electraPlayer = null;
            Logger3.info("KaraokeVideoView", "electraPlayer is cleaned up and destroyed");
            setPlayerState(PlaybackState.Stopped.INSTANCE);
        } else if (Objects.equals(intent, UserIntent.None.INSTANCE)) {
            GeneralUtils.throwIllegalArgument("Unhandled userIntent None", "KaraokeVideoView");
        } else {
            boolean isLoad = intent instanceof UserIntent.Load;
            if (isLoad || intent instanceof UserIntent.Play) {
                UserIntent.Load load = (UserIntent.Load) (!isLoad ? null : intent);
                ByteString contentByteString;
                // Content comes from a Load intent when it carries some, otherwise from the Play
                // session.
                if (load == null || (contentByteString = load.blurlContent) == null) {
                    contentByteString = ((UserIntent.Play) intent).session.blurlContent;
                }
                boolean equal = Objects.equals(this.blurlContent, contentByteString);
                // Whether the player was created for this load (initial seek) or reused (seek)
                int playerCreated = 1;
                if (!equal) {
                    Logger3.info("KaraokeVideoView", "Loaded BlurlContentUrl != intent. Resetting electra player.");
                    ElectraPlayer currentPlayer = electraPlayer;
                    if (currentPlayer != null) {
                        // The old stream is stopped, but the player object is kept and reopened
                        // with the new data below.
                        currentPlayer.stop();
                    }
                    this.blurlContent = contentByteString;
                    // Clearing seek times and attempts gives new content a fresh margin.
                    this.seekTimes = null;
                    this.bufferAttempts = 0;
                    if (this.electraPlayer == null) {
                        Logger3.info("KaraokeVideoView", "Initialized electra player");
                        ElectraPlayer newPlayer = new ElectraPlayer(this.streamingPlayerView);
                        this.electraPlayer = newPlayer;
                        newPlayer.SetDelegate(this.playerDelegate);
                    } else {
                        playerCreated = 0;
                    }
                    StringBuilder logBuilder = new StringBuilder();
                    ByteString loadedContent = this.blurlContent;
                    // Only a five-character prefix of the content is logged, followed by a mask.
                    Logger3.info("KaraokeVideoView",
                            "Loading Blurl content: " + GeneralUtils.appendObjectAndBuild(logBuilder, loadedContent != null ? CollectionUtils.prefix(loadedContent.toStringUtf8(), 5) : null, "*****"));
                    ElectraPlayer playerToOpen = electraPlayer;
                    if (playerToOpen != null) {
                        ByteString content = this.blurlContent;
                        playerToOpen.openWithData(content != null ? content.toByteArray() : null);
                    }
                    UserIntent currentIntent = this.userIntent;
                    UserIntent.Play play = (UserIntent.Play) (!(currentIntent instanceof UserIntent.Play) ? null : currentIntent);
                    KaraokeSession session;
                    Date startsAt;
                    if (play != null && (session = play.session) != null) {
                        startsAt = session.startsAt;
                    } else {
                        startsAt = null;
                    }
                    // seekTimes was just cleared, so unless the player refilled it during
                    // openWithData, this returns 0.0 and the song starts from its beginning.
                    Double seekTime = calculateSeekTime(seekTimes, startsAt);
                    Double appliedSeekTime = null;
                    if (seekTime != null) {
                        double seekSeconds = seekTime.doubleValue();
                        // A fresh player takes the position as its initial seek, while a reused
                        // one is told to seek.
                        if (playerCreated != 0) {
                            ElectraPlayer playerForInitialSeek = electraPlayer;
                            if (playerForInitialSeek != null) {
                                playerForInitialSeek.setInitialSeekTime(seekSeconds);
                            }
                        } else {
                            ElectraPlayer playerForSeek = electraPlayer;
                            if (playerForSeek != null) {
                                playerForSeek.seek(seekSeconds);
                            }
                        }
                        appliedSeekTime = seekTime;
                    }
                    // Recording the position lets resolveUserIntent later judge whether it is
                    // still reachable in time.
                    this.pendingSeekTime = appliedSeekTime;
                } else {
                    Logger3.info("KaraokeVideoView", "electraPlayer already setup, resolving user intent.");
                    StringBuilder logBuilder = new StringBuilder();
                    ByteString loadedContent = this.blurlContent;
                    Logger3.info("KaraokeVideoView",
                            "Current Blurl content: " + GeneralUtils.appendObjectAndBuild(logBuilder, loadedContent != null ? CollectionUtils.prefix(loadedContent.toStringUtf8(), 5) : null, "*****"));
                    // The same content is already loaded, so there is no reload, only timing
                    // reconciliation.
                    resolveUserIntent();
                }
            }
        }
    }

    /**
     * Detaches the slider's listener while setting the progress, because setProgress reports
     * through onProgressChanged. Without this, a volume set from code would be echoed back as a
     * volume change. The previous listener is restored afterwards.
     */
    public final void setVolumeProgress(int progress) {
        KaraokeLyricsOverlayView overlay = this.overlayView;
        KaraokeVolumeSeekBarView volumeSeekBarProgress = overlay.binding.volumeControl;
        KaraokeVolumeSeekBarView.OnVolumeChangeListener listener = volumeSeekBarProgress.listener;
        volumeSeekBarProgress.listener = null;
        volumeSeekBarProgress.binding.volumeSeekbar.setProgress(progress);
        volumeSeekBarProgress.listener = listener;
    }

    /**
     * Stopping goes through setUserIntent, so the player is released and the state becomes
     * Stopped. The queued start and any fade animation are then cancelled, so nothing restarts or
     * keeps animating.
     */
    public final void stopPlayback() {
        Logger3.info("KaraokeVideoView", "Stop called");
        setUserIntent(UserIntent.Stop.INSTANCE);
        this.handler.removeCallbacks(this.startPlaybackRunnable);
        ObjectAnimator fadeAnimator = this.fadeAnimator;
        if (fadeAnimator != null) {
            fadeAnimator.cancel();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears the pending auto-hide from the view queue; the start runnable sits on the
        // separate handler and is cancelled by stopPlayback instead.
        removeCallbacks(this.autoHideRunnable);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
