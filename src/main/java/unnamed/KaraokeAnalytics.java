/*
 * Turns karaoke view-model changes and UI actions into analytics events, each sent by track under
 * the karaoke name with properties seeded by buildBaseProperties. onChanged reports a sing request
 * on a buffering state, the current user's performance start on a singing state, and the
 * performance end from one chosen client on an ended or force-ended state; on an idle state it
 * checks the room. Fields carry state between callbacks: the mic-drop flag, the last request and
 * performance times and singer ids that stop repeats, and the sets that limit search-screen
 * events. The other track methods are called directly for favorites and searches.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.google.protobuf.StringValue;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.games.karaoke.KaraokeLyricsTextSize;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import party.stella.proto.client.Client;

public final class KaraokeAnalytics extends GameEventTracker implements Observable.Observer2, BoundItemsProvider {
    public static final Companion Companion = new Companion(null);
    /**
     * May be null, in which case onChanged does nothing. Otherwise it supplies start params, the
     * local model, players, reactions and the current user id.
     */
    public final KaraokeGameModel controller;
    /**
     * Added to every event as ongoing_game_id when it is not null.
     */
    public final String ongoingGameId;
    /**
     * Source of the lyrics text size that is reported as font_size when a performance ends.
     */
    public final KaraokeTextSizeSettings gamesData;
    /**
     * Stored in the search-screen sets, so each of those sets holds at most this one value.
     */
    public final String gameId;
    public final Observable<RoomState> currentRoom;
    /**
     * Returned by getBoundItems; nothing in this class adds to it.
     */
    public final Set<Object> viewedItems = new LinkedHashSet<>();
    public final Set<String> songSearchedGameIds = new LinkedHashSet<>();
    public final Set<String> artistSearchedGameIds = new LinkedHashSet<>();
    /**
     * Set once a singing state arrives without a singer id and never cleared here. A later state
     * that has a singer then reports its method as mic_dropped.
     */
    public boolean micDropped;
    /**
     * Time and singer id of the last buffering state, written on every buffering state. A request
     * whose singer id equals the stored one is not reported again.
     */
    public Date requestDate;
    public String requestSongId;
    /**
     * The same pair for singing states, written on every singing state whether or not the singer
     * is the current user. It lets a performance start be reported at most once per singer id.
     */
    public Date performanceStartDate;
    public String performanceSongId;

    public KaraokeAnalytics(String gameId, Observable<RoomState> currentRoom, ActivityAnalytics hpAnalytics, KaraokeTextSizeSettings gamesData, String ongoingGameId, KaraokeGameModel controller) {
        super(gameId, currentRoom, hpAnalytics);
        this.gameId = gameId;
        this.currentRoom = currentRoom;
        this.gamesData = gamesData;
        this.ongoingGameId = ongoingGameId;
        this.controller = controller;
    }

    /**
     * Observer callback whose argument must be a KaraokeGameModel.ViewModel, checked for null. At
     * most one event branch runs per call, chosen by the subtype of the view model.
     */
    @Override
    public void onChanged(Object obj) {
        KaraokeGameModel.ViewModel viewModel = (KaraokeGameModel.ViewModel) obj;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        KaraokeGameModel controller = this.controller;

        if (controller != null) {
            // A singing state with no singer id marks a mic drop, and the flag stays set for the
            // life of this tracker.
            if (viewModel.isSinging() && viewModel.getSingerId() == null) {
                this.micDropped = true;
            }
            // True only for a state that has a singer again after a mic drop; it replaces the
            // reported method with mic_dropped.
            boolean isMicDropped = this.micDropped && viewModel.getSingerId() != null;
            boolean isBuffering = viewModel instanceof KaraokeGameModel.ViewModel.BufferingSong;
            if (isBuffering) {
                // Without start params or an analytics context no request event is sent, but the
                // request time and singer id below are still stored.
                KaraokeStartParams karaokeStartParams = controller.startParams;
                KaraokeStartParams.AnalyticsContext analyticsContext = karaokeStartParams != null ? karaokeStartParams.analyticsContext : null;
                if (analyticsContext != null) {
                    KaraokeGameModel.ViewModel.BufferingSong bufferingSong = (KaraokeGameModel.ViewModel.BufferingSong) viewModel;
                    String requestSingerId = bufferingSong.singerId;
                    // Report each request only once
                    if (!(this.requestDate != null && Intrinsics.areEqual(this.requestSongId, requestSingerId))) {
                        Date songStartsAt = bufferingSong.songStartsAt;
                        // A missing start time gives 0. The negated interval is clamped at 0 by
                        // atLeast, so a negative result is reported as 0 seconds.
                        double secondsSinceStart = -(songStartsAt != null ? DateUtilsKt.timeIntervalSinceNow(songStartsAt).getTotalSeconds() : 0.0d);
                        String method = isMicDropped ? "mic_dropped" : analyticsContext.method;
                        int listPosition = analyticsContext.listPosition;
                        double durationElapsedS = MathUtils.atLeast(secondsSinceStart, 0.0d);
                        String categoryId = analyticsContext.categoryId;
                        String songId = bufferingSong.songData.getSongId();
                        Intrinsics.checkNotNullExpressionValue(songId, "viewModel.songData.songId");
                        // A null method (no mic drop and none in the context) logs a warning and
                        // sends nothing.
                        if (method != null) {
                            Map<String, Object> properties = buildBaseProperties();
                            properties.put("type", "sing_request");
                            properties.put("method", method);
                            properties.put("list_position", listPosition);
                            properties.put("duration_elapsed_s", durationElapsedS);
                            properties.put("song_id", songId);
                            // category_id is left out rather than sent as null.
                            if (categoryId != null) {
                                properties.put("category_id", categoryId);
                            }
                            track(properties);
                        } else {
                            Logger3.warn("KaraokeAnalytics", "No analytics method found when attempting to start performance, skipping analytics event tracking");
                        }
                    }
                }
                // Stored after the check above, so a second buffering state with the same singer
                // id is skipped. For example, two updates with singer id s1 send one sing_request.
                this.requestDate = new Date();
                this.requestSongId = ((KaraokeGameModel.ViewModel.BufferingSong) viewModel).singerId;
            } else {
                boolean isSinging = viewModel instanceof KaraokeGameModel.ViewModel.SingingSong;
                if (isSinging) {
                    KaraokeGameModel.ViewModel.SingingSong songData = (KaraokeGameModel.ViewModel.SingingSong) viewModel;
                    // Seconds elapsed since the song's start; the value is clamped at 0 below.
                    double durationElapsedS = -DateUtilsKt.timeIntervalSinceNow(songData.startsAt).getTotalSeconds();
                    Date date = this.requestDate;
                    long sinceRequestMs = 0L;
                    // Milliseconds since the last sing request, negated like the seconds above. It
                    // is 0 when no request was seen, and only a non-negative result replaces the 0
                    // that is reported.
                    long j = -(date != null ? DateUtilsKt.timeIntervalSinceNow(date).millis : 0L);
                    // Only the current user's own performance is reported; other singers just
                    // update the stored time and singer id below.
                    if (viewModel.getSingerId() != null && Intrinsics.areEqual(viewModel.getSingerId(), controller.delegate.getCurrentUserId())) {
                        String performanceId = songData.singerId;
                        // Report each performance only once
                        if (!(this.performanceStartDate != null && Intrinsics.areEqual(this.performanceSongId, performanceId))) {
                            KaraokeStartParams startParams = controller.startParams;
                            KaraokeStartParams.AnalyticsContext startContext = startParams != null ? startParams.analyticsContext : null;
                            // The method is mic_dropped after a drop, else the context's method.
                            // With neither it stays null, and only a warning is logged.
                            String method;
                            if (isMicDropped) {
                                method = "mic_dropped";
                            } else if (startContext != null) {
                                method = startContext.method;
                            } else {
                                method = null;
                            }
                            Integer listPosition;
                            if (startContext != null) {
                                listPosition = startContext.listPosition;
                            } else {
                                listPosition = null;
                            }
                            double atLeast = MathUtils.atLeast(durationElapsedS, 0.0d);
                            if (j >= 0L) {
                                sinceRequestMs = j;
                            }
                            String categoryId;
                            if (startContext != null) {
                                categoryId = startContext.categoryId;
                            } else {
                                categoryId = null;
                            }
                            String songId = songData.songData.getSongId();
                            Intrinsics.checkNotNullExpressionValue(songId, "viewModel.songData.songId");
                            if (method != null) {
                                Map<String, Object> properties = buildBaseProperties();
                                properties.put("type", "sing");
                                properties.put("method", method);
                                properties.put("song_id", songId);
                                properties.put("duration_elapsed_s", atLeast);
                                properties.put("duration_since_request_ms", sinceRequestMs);
                                // mic_dropped events omit list_position and category_id even when
                                // the context has them.
                                if (!Intrinsics.areEqual(method, "mic_dropped")) {
                                    if (listPosition != null) {
                                        properties.put("list_position", listPosition);
                                    }
                                    if (categoryId != null) {
                                        properties.put("category_id", categoryId);
                                    }
                                }
                                track(properties);
                            } else {
                                Logger3.warn("KaraokeAnalytics", "No analytics method found when attempting to track performance started, skipping analytics event tracking");
                            }
                        }
                    }
                    // Written even when no event was sent, so a repeated singing state with the
                    // same singer id never reports twice.
                    this.performanceStartDate = new Date();
                    this.performanceSongId = songData.singerId;
                } else {
                    boolean isSongEnded = viewModel instanceof KaraokeGameModel.ViewModel.SongEnded;
                    if (isSongEnded || viewModel instanceof KaraokeGameModel.ViewModel.SongForceEnded) {
                        // The flag lives on the controller's local model and is set before the
                        // reporter check. It is therefore set even on clients that then return
                        // without reporting, and the end is tracked at most once per local model.
                        KaraokeGameModel.LocalModel gameModel = controller.localModel;
                        if (gameModel.performanceReported) {
                            return;
                        }
                        gameModel.performanceReported = true;
                        Intrinsics.checkNotNullParameter(controller, "$this$getEndSongReporterId");
                        KaraokeGameModel.LocalModel local = controller.localModel;
                        // Picks one reporter id: the ending user, else the state's singer id, else
                        // the ready player with the smallest id, else the current user.
                        PublicUserModel endingUser = local.endingUser;
                        String value;
                        if (endingUser != null) {
                            value = endingUser.id;
                            Intrinsics.checkNotNullExpressionValue(value, "endingUser.id");
                        } else if (local.state.hasSingerId()) {
                            StringValue singerId = controller.localModel.state.getSingerId();
                            Intrinsics.checkNotNullExpressionValue(singerId, "localModel.state.singerId");
                            value = singerId.getValue();
                            Intrinsics.checkNotNullExpressionValue(value, "localModel.state.singerId.value");
                        } else {
                            List<InRoomGamePlayer> players = controller.players.getValues();
                            Intrinsics.checkNotNullExpressionValue(players, "players.values");
                            // The ready player with the smallest id reports the end of the song
                            Iterator<PublicUserModel> iterator = InRoomGamePlayer.readyUsers(players).iterator();
                            PublicUserModel next;
                            if (!iterator.hasNext()) {
                                next = null;
                            } else {
                                next = iterator.next();
                                if (iterator.hasNext()) {
                                    String minId = next.id;
                                    Intrinsics.checkNotNullExpressionValue(minId, "");
                                    do {
                                        PublicUserModel candidate = iterator.next();
                                        String candidateId = candidate.id;
                                        Intrinsics.checkNotNullExpressionValue(candidateId, "");
                                        // String.compareTo gives lexicographic order, so for ready
                                        // ids b7, a2 and c1 the loop keeps a2.
                                        if (minId.compareTo(candidateId) > 0) {
                                            next = candidate;
                                            minId = candidateId;
                                        }
                                    } while (iterator.hasNext());
                                }
                            }
                            // With no ready player the id falls back to the current user, so a
                            // lone client reports for itself.
                            if (next == null || (value = next.id) == null) {
                                value = controller.delegate.getCurrentUserId();
                            }
                            Intrinsics.checkNotNullExpressionValue(value, "players.values.readyPlay\u2026?: delegate.currentUserId");
                        }
                        // Only the client whose user is the chosen reporter sends the end event.
                        if (!Intrinsics.areEqual(value, controller.delegate.getCurrentUserId())) {
                            return;
                        }
                        // A natural end gives song_end with a singer and
                        // mid_show_mic_drop_song_finished without one. A forced end gives mid_show
                        // or mid_show_mic_drop.
                        String intMethod;
                        if (isSongEnded) {
                            intMethod = ((KaraokeGameModel.ViewModel.SongEnded) viewModel).singerId != null ? "song_end" : "mid_show_mic_drop_song_finished";
                        } else {
                            if (!(viewModel instanceof KaraokeGameModel.ViewModel.SongForceEnded)) {
                                GeneralUtils.throwIllegalArgument("Unhandled case.", "KaraokeAnalytics");
                                return;
                            }
                            intMethod = ((KaraokeGameModel.ViewModel.SongForceEnded) viewModel).singerId != null ? "mid_show" : "mid_show_mic_drop";
                        }
                        // Start of the performance, used for the duration and reaction timing.
                        // Without one the current time is used, which gives a duration near 0.
                        Date now = controller.localModel.getStartDate();
                        if (now == null) {
                            now = new Date();
                        }

                        String songId;
                        if (isBuffering) {
                            songId = ((KaraokeGameModel.ViewModel.BufferingSong) viewModel).songData.getSongId();
                        } else if (isSinging) {
                            songId = ((KaraokeGameModel.ViewModel.SingingSong) viewModel).songData.getSongId();
                        } else if (isSongEnded) {
                            songId = ((KaraokeGameModel.ViewModel.SongEnded) viewModel).songData.getSongId();
                        } else if (viewModel instanceof KaraokeGameModel.ViewModel.SongForceEnded) {
                            songId = ((KaraokeGameModel.ViewModel.SongForceEnded) viewModel).songData.getSongId();
                        } else {
                            songId = null;
                        }
                        // No end event is sent when the song id is null.
                        if (songId != null) {
                            final double atLeast = MathUtils.atLeast(-DateUtilsKt.timeIntervalSinceNow(now).getTotalSeconds(), 0.0d);
                            KaraokeReactionAnalytics.Companion companion = KaraokeReactionAnalytics.Companion;
                            ArrayList<KaraokeReaction> reactions = controller.reactions;
                            Client.KaraokeGame.SongData songData = controller.localModel.state.getSongData();
                            Intrinsics.checkNotNullExpressionValue(songData, "controller.localModel.state.songData");
                            // Reactions are analyzed against the start date and the song duration
                            // in seconds taken from the state's song data.
                            final KaraokeReactionAnalytics reactionAnalytics = companion.analyze(reactions, now, songData.getDurationSeconds());
                            KaraokeLyricsTextSize textSizeSetting = this.gamesData.getLyricsTextSizeSetting().getValue();
                            // An unset text-size setting is reported as the MEDIUM size.
                            final float textSize = textSizeSetting != null ? textSizeSetting.getTextSize() : KaraokeLyricsTextSize.MEDIUM.getTextSize();
                            trackPerformanceEnded(intMethod, songId, atLeast, reactionAnalytics, textSize);
                        }
                    } else if (viewModel instanceof KaraokeGameModel.ViewModel.Idle) {
                        // An idle state only acts while the current room has sidekick status. The
                        // current room value and its room must both be non-null.
                        Object value = this.currentRoom.getValue();
                        Intrinsics.checkNotNullExpressionValue(value, "this.currentRoom.value");
                        RoomModel roomModel = ((RoomState) value).room;
                        Intrinsics.checkNotNullExpressionValue(roomModel, "this.currentRoom.value.room");
                        if (roomModel.hasSidekickStatus()) {
                            buildEndProperties(false, false, false, false, true, kotlin.collections.MapsKt.emptyMap());
                        }
                    }
                }
            }
            // Replaced after each handled state; the early returns in the end branch skip this
            // step.
            controller.pendingHideCallback = new Binding<>(this, new ControllerCallback(this, controller));
        }
    }

    /**
     * Sends every event of this class under the karaoke name with false as the third argument. It
     * requires hpAnalytics to be an HPAnalytics.
     */
    @Override
    public void track(Map<String, Object> properties) {
        Intrinsics.checkNotNullParameter(properties, "props");
        ((HPAnalytics) this.hpAnalytics).tracker.track("karaoke", properties, false);
    }

    /**
     * Adds ongoing_game_id to the parent's base properties only when one is set; no key is written
     * for null.
     */
    @Override
    public Map<String, Object> buildBaseProperties() {
        Map<String, Object> baseProperties = super.buildBaseProperties();
        String ongoingGameId = this.ongoingGameId;
        if (ongoingGameId != null) {
            baseProperties.put("ongoing_game_id", ongoingGameId);
        }
        return baseProperties;
    }

    /**
     * Sends add_favorite or remove_favorite with the song, list position and method, leaving out a
     * null category. A null method logs a warning and sends nothing.
     */
    public final void trackFavorite(boolean favorite, String songId, String categoryId, int listPosition, String method) {
        Intrinsics.checkNotNullParameter(songId, "songId");
        if (method != null) {
            Map<String, Object> properties = buildBaseProperties();
            properties.put("type", favorite ? "add_favorite" : "remove_favorite");
            properties.put("song_id", songId);
            properties.put("list_position", listPosition);
            properties.put("method", method);
            if (categoryId != null) {
                properties.put("category_id", categoryId);
            }
            track(properties);
            return;
        }
        Logger3.warn("KaraokeAnalytics", "No analytics method found when attempting to favorite title, skipping analytics event tracking");
    }

    /**
     * Sends the end event, adding reaction counts and details only when reactions is non-null. A
     * null method logs a warning instead.
     */
    public final void trackPerformanceEnded(String method, String songId, double durationElapsedS, KaraokeReactionAnalytics reactions, float fontSize) {
        if (method != null) {
            Map<String, Object> properties = buildBaseProperties();
            properties.put("method", method);
            properties.put("type", "end");
            properties.put("song_id", songId);
            properties.put("duration_elapsed_s", Double.valueOf(durationElapsedS));
            properties.put("font_size", Float.valueOf(fontSize));
            if (reactions != null) {
                properties.put("reactions_received_count", Integer.valueOf(reactions.count));
                properties.put("reactions_received_first_third_count", Integer.valueOf(reactions.firstThirdCount));
                properties.put("reactions_received_middle_third_count", Integer.valueOf(reactions.middleThirdCount));
                properties.put("reactions_received_end_third_count", Integer.valueOf(reactions.endThirdCount));
                Iterable<ReactionDetail> stylesDetail = reactions.countPerStyle;
                // Each style detail and each per-friend entry becomes its own JSON string, so
                // these properties hold lists of strings. Each list is pre-sized by
                // CollectionUtils.collectionSizeOrDefault with 10 as the default.
                Collection<Object> styleDetailJsons = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(stylesDetail, 10));
                for (ReactionDetail reactionDetail : stylesDetail) {
                    styleDetailJsons.add(new Gson().toJson(reactionDetail));
                }
                properties.put("reactions_detail", styleDetailJsons);
                Iterable<ReactionPerFriend> perFriend = reactions.reactionsPerFriend;
                Collection<Object> perFriendJsons = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(perFriend, 10));
                for (ReactionPerFriend reactionPerFriend : perFriend) {
                    perFriendJsons.add(new Gson().toJson(reactionPerFriend));
                }
                properties.put("reactions_per_friend", perFriendJsons);
            }
            track(properties);
            return;
        }
        Logger3.warn("KaraokeAnalytics", "No analytics method found when attempting to track performance started, skipping analytics event tracking");
    }

    /**
     * For example, a search for ab is dropped, while abc is sent with its result count.
     */
    public final void trackSearch(String searchType, String searchTerm, int resultCount) {
        Intrinsics.checkNotNullParameter(searchType, "searchType");
        Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");
        // Very short search terms are not reported
        if (searchTerm.length() < 3) {
            return;
        }
        Map<String, Object> properties = buildBaseProperties();
        properties.put("type", "search");
        properties.put("search_type", searchType);
        properties.put("search_term", searchTerm);
        properties.put("result_count", resultCount);
        track(properties);
    }

    /**
     * Types other than song and artist are reported on every call. Set.add returns false on a
     * repeat, which stops a second song or artist event for this gameId.
     */
    public final void trackSearchScreen(String searchType, String method) {
        Intrinsics.checkNotNullParameter(searchType, "searchType");
        Intrinsics.checkNotNullParameter(method, "method");
        // Song and artist search screens are reported once per game
        switch (searchType) {
            case "song":
                if (!songSearchedGameIds.add(gameId)) {
                    return;
                }
                break;
            case "artist":
                if (!artistSearchedGameIds.add(gameId)) {
                    return;
                }
                break;
            default:
                break;
        }
        Map<String, Object> properties = buildBaseProperties();
        properties.put("type", "search_screen");
        properties.put("search_type", searchType);
        properties.put("method", method);
        track(properties);
    }

    /**
     * Returns the viewedItems set itself, so callers see and share later changes to it.
     */
    @Override
    public Set<Object> getBoundItems() {
        return this.viewedItems;
    }

    /**
     * Holds no members; its constructor takes only a Kotlin default-constructor marker.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
