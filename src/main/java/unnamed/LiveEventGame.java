/*
 * Runs a live event inside a room game: a protobuf State held in LocalModel is turned into a
 * ViewState from the event's start and end times and from the user who ended it. Incoming updates
 * go through handleGameUpdate, which stores the payload and calls onUpdate. onUpdate picks
 * ForceEnded, WaitingForEvent, Ended or Watching, then schedules the next refresh at the start or
 * end time, or clears it. endEvent marks the local state abandoned and sends an EndEvent through
 * sendGameUpdate, which hands it to onGameUpdate for the current user and broadcasts it. Players
 * who join while the view state disables room video are sent the current state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.protobuf.Timestamp;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import party.stella.proto.client.Client;

public final class LiveEventGame extends GameController<Client.LiveEventGame, LiveEventGame.ViewState> {
    /**
     * Replaced with a fresh instance by reset, which drops both the stored state and any ending
     * user.
     */
    public LiveEventGame.LocalModel localModel;
    public String mode = "activity";



    /**
     * Starts in Idle with a LocalModel holding the default State, so no event data is known until
     * a State payload arrives.
     */
    public LiveEventGame(String gameId, GameDelegate delegate, ObservableList<InRoomGamePlayer> players){
        super(gameId, GameKind.LIVE_EVENT, LiveEventGame.ViewState.Idle.INSTANCE, delegate, players);
        this.localModel = new LiveEventGame.LocalModel(delegate.getCurrentUserId());
    }



    /**
     * A second call finds eventAbandoned already set and only logs a warning, so an EndEvent is
     * sent at most once per state.
     */
    public final void endEvent() {
        if (localModel.state.getEventAbandoned()) {
            Logger3.warn(logTag, "Tried to quit a game that was already over. Doing nothing.");
            return;
        }
        Logger3.info(logTag, "Ending event");
        LiveEventGame.LocalModel localModel = this.localModel;
        // Protobuf messages are immutable, so the flag is set on a builder copy that then replaces
        // the stored state before the EndEvent goes out.
        Client.LiveEventGame.State state = localModel.state.toBuilder().setEventAbandoned(true).build();
        Checks.checkNotNullExpressionValue(state, "localModel.state.toBuild\u2026rue)\n            .build()");
        localModel.setState(state);
        Client.LiveEventGame game = Client.LiveEventGame.newBuilder().setEndEvent(Client.LiveEventGame.EndEvent.newBuilder().setEventAbandoned(true)).build();
        Checks.checkNotNullExpressionValue(game, "Client.LiveEventGame.new\u2026\n                .build()");
        this.sendGameUpdate(game);
    }


    @Override
    public void reset() {
        // Discards the old model, clearing endingUser, and puts the view back to Idle before the
        // base class resets.
        LiveEventGame.LocalModel localModel = new LiveEventGame.LocalModel(this.delegate.getCurrentUserId());
        this.localModel = localModel;
        this.stateHolder.setState(LiveEventGame.ViewState.Idle.INSTANCE);
        super.reset();
    }

    @Override
    public void handleGameUpdate(Client.LiveEventGame game, PublicUserModel fromUser){
        // The payload case is mapped by ordinal: 0 selects the State message, 1 the EndEvent
        // message, and any other case, or a null case, leaves payload null.
        Client.LiveEventGame.PayloadCase payloadCase = game.getPayloadCase();
        Object payload;
        if (payloadCase != null) {
            int ordinal = payloadCase.ordinal();
            if (ordinal == 0) {
                payload = game.getState();
            } else if (ordinal == 1) {
                payload = game.getEndEvent();
            } else {
                payload = null;
            }
        } else {
            payload = null;
        }
        if (payload == null) {
            GeneralUtils.reportError("Shouldn't have received a game message without a payload", LiveEventGame.class.getSimpleName());
            // Matches neither branch below, so only the view state is refreshed
            payload = Unit.INSTANCE;
        }


        // A State message replaces the whole local state, and the event id from its event data
        // becomes the game content id.
        if(payload instanceof Client.LiveEventGame.State){
            LiveEventGame.LocalModel localModel = this.localModel;
            Client.LiveEventGame.State state = (Client.LiveEventGame.State) payload;
            localModel.setState(state);
            Client.LiveEventGame.EventData eventData = state.getEventData();
            Checks.checkNotNullExpressionValue(eventData, "payload.eventData");
            this.gameContentId = eventData.getEventId();
        }else if(payload instanceof Client.LiveEventGame.EndEvent){
            LiveEventGame.LocalModel localModel = this.localModel;
            Client.LiveEventGame.State currentState = localModel.state;
            Client.LiveEventGame.EndEvent endEvent = (Client.LiveEventGame.EndEvent) payload;
            // An EndEvent copies only its eventAbandoned flag onto the current state, so the event
            // data and times already held are kept.
            Client.LiveEventGame.State state = Client.LiveEventGame.State.newBuilder().mergeFrom(currentState).setEventAbandoned(endEvent.getEventAbandoned()).build();
            Checks.checkNotNullExpressionValue(state, "Client.LiveEventGame.Sta\u2026andoned)\n        .build()");
            localModel.setState(state);
            // Only the first sender of an EndEvent is kept; later EndEvents leave endingUser alone
            // until reset clears it.
            if (this.localModel.endingUser == null){
                this.localModel.endingUser = fromUser;
            }

        }
        // Runs for every message, including one without a payload, so the view state and refresh
        // timer are always brought up to date.
        this.onUpdate();
    }

    @Override
    public void onPlayersJoined(List players) {
        Checks.checkNotNullParameter(players, "players");
        if(this.stateHolder.getState().disablesRoomViewVideo()){
            Client.LiveEventGame.Builder gameBuilder = Client.LiveEventGame.newBuilder();

            gameBuilder.setState(this.localModel.state);
            Client.LiveEventGame game = gameBuilder.build();
            Checks.checkNotNullExpressionValue(game, "Client.LiveEventGame.new\u2026                 .build()");
            this.broadcastGame(game, players);
        }
    }

    @Override
    public void onUpdate(){
        ViewState.Ended ended = ViewState.Ended.INSTANCE;
        ViewState nextState;
        GameStateHolder<ViewState> stateHolder = this.stateHolder;
        LiveEventGame.LocalModel localModel = this.localModel;
        PublicUserModel endingUser = localModel.endingUser;
        if (endingUser != null) {
            nextState = new ViewState.ForceEnded(endingUser);
        } else{
            // Now is moved to server time so it compares against the event's server timestamps;
            // the dates placed in view states are converted back to client time.
            Date now = DateUtilsKt.toServerTime(new Date());
            Client.LiveEventGame.EventData event = localModel.state.getEventData();
            Checks.checkNotNullExpressionValue(event, "event");
            Timestamp startsAt = event.getStartsAt();
            if (DateUtilsKt.toDate(startsAt).compareTo(now) > 0) {
                Date startsAtDate = DateUtilsKt.toClientTime(DateUtilsKt.toDate(event.getStartsAt()));
                nextState = new ViewState.WaitingForEvent(startsAtDate);
            } else {
                Timestamp endsAt = event.getEndsAt();
                if (DateUtilsKt.toDate(endsAt).compareTo(now) < 0) {
                    nextState = ended;
                } else {
                    Date startedAt = DateUtilsKt.toClientTime(DateUtilsKt.toDate(event.getStartsAt()));
                    Date endsAtDate = DateUtilsKt.toClientTime(DateUtilsKt.toDate(event.getEndsAt()));
                    String streamId = event.getStreamId();
                    Checks.checkNotNullExpressionValue(streamId, "event.streamId");
                    nextState = new ViewState.Watching(startedAt, endsAtDate, streamId);
                }
            }

        }
        stateHolder.setState(nextState);
        ViewState currentState = this.stateHolder.getState();
        Objects.requireNonNull(currentState);
        Date now = new Date();
        TimeInterval nextUpdate;
        // ForceEnded, Ended and Idle have no later transition driven by time, so no refresh is
        // scheduled for them.
        if (currentState instanceof ViewState.ForceEnded || Checks.areEqual(currentState, ended) || Checks.areEqual(currentState, ViewState.Idle.INSTANCE)) {
            nextUpdate = null;
        } else if (currentState instanceof ViewState.WaitingForEvent) {
            // A waiting view refreshes based on the interval between its client-time start and
            // now, which is when it should switch to Watching.
            nextUpdate = DateUtilsKt.timeIntervalSince(((ViewState.WaitingForEvent) currentState).startsAt, now);
        } else {
            // Watching is the only subtype left; any other ViewState subclass reaching here
            // throws.
            if (!(currentState instanceof ViewState.Watching)) {
                throw new NoWhenBranchMatchedException();
            }
            nextUpdate = DateUtilsKt.timeIntervalSince(((ViewState.Watching) currentState).endsAt, now);
        }
        // Clearing is needed as well as scheduling, so that a refresh planned for an earlier state
        // does not fire after a terminal state is reached.
        if (nextUpdate != null) {
            scheduleUpdate(nextUpdate);
        } else {
            clearPendingUpdate();
        }
        Logger3.info(logTag, GeneralUtils.newStringBuilderWithString("ViewModel update: ").append(this.stateHolder.getState()).toString());
    }

        /**
         * The current user must be among the players; otherwise throwIllegalState is called and
         * nothing is sent. The update is first applied through onGameUpdate as if it came from the
         * current user, then broadcast with a null list, which means every player.
         */
        public final void sendGameUpdate(Client.LiveEventGame game) {
            PublicUserModel currentUser = InRoomGamePlayer.currentUser(this.players.getValues());
            if (currentUser != null) {
                Client.GameMessage.Update payload = Client.GameMessage.Update.newBuilder().setLiveEventGame(game).build();
                Checks.checkNotNullExpressionValue(payload, "payload");
                this.onGameUpdate(payload, currentUser);
                this.broadcastGame(game, null);
            } else {
                GeneralUtils.throwIllegalState("No current user in players", this.logTag);
            }
        }

        /**
         * A null list means all players' public users; an empty list, given or derived, sends
         * nothing to the delegate.
         */
        public final void broadcastGame(Client.LiveEventGame game, List<? extends PublicUserModel> byUsers) {
            if (byUsers == null) {
                List<InRoomGamePlayer> values = this.players.getValues();
                Checks.checkNotNullExpressionValue(values, "players.values");
                byUsers = InRoomGamePlayer.publicUsers(values);
            }

            if (!byUsers.isEmpty()) {

                GameDelegate delegate = this.delegate;
                Client.GameMessage.Update update = Client.GameMessage.Update.newBuilder().setLiveEventGame(game).build();
                Checks.checkNotNullExpressionValue(update, "Client.GameMessage.Updat\u2026EventGame(update).build()");
                delegate.broadcastUpdate(this, update, byUsers);
            }

        }

    /**
     * Holds the latest known event State, starting from the default instance, and the user who
     * ended the event, which stays null until an EndEvent arrives.
     */
    public static final class LocalModel {
        public Client.LiveEventGame.State state;
        public PublicUserModel endingUser;

        public LocalModel(String currentUserId) {
            Checks.checkNotNullParameter(currentUserId, "currentUserId");
            Client.LiveEventGame.State defaultInstance = Client.LiveEventGame.State.getDefaultInstance();
            Checks.checkNotNullExpressionValue(defaultInstance, "Client.LiveEventGame.State.getDefaultInstance()");
            this.state = defaultInstance;

        }

        public final void setState(Client.LiveEventGame.State state) {
            Checks.checkNotNullParameter(state, "<set-?>");
            this.state = state;
        }
    }

    /**
     * Both constructors set active to true, so every view state returns true from
     * shouldDisableUserSheet.
     */
    public abstract static class ViewState implements PlayerUpdate {
        public final boolean active;

        public ViewState() {
            active = true;
        }

        public ViewState(DefaultConstructorMarker marker) {
            active = true;
        }

        @Override
        public boolean shouldDisableUserSheet() {
            return active;
        }

        /**
         * True for Watching and Ended; false for Idle, WaitingForEvent and ForceEnded.
         */
        @Override
        public boolean isGameInProgress() {
            return this instanceof LiveEventGame.ViewState.Watching || this instanceof Ended;
        }

        /**
         * Only Watching yields true; onPlayersJoined uses this to decide whether to resend the
         * state.
         */
        @Override
        public boolean disablesRoomViewVideo() {
            boolean watching;
            if (Checks.areEqual(this, Idle.INSTANCE) || this instanceof Ended || this instanceof WaitingForEvent || this instanceof ForceEnded) {
                watching = false;
            } else {
                if (!(this instanceof Watching)) {
                    throw new NoWhenBranchMatchedException();
                }
                watching = true;
            }
            return watching;
        }

        @Override
        public boolean isHidden() {
            return false;
        }

        @Override
        public GameViewState toGameViewState() {
            return PlayerUpdate.toGameViewState(this);
        }

        @Override
        public boolean shouldConfirmLeavingRoom() {
            return false;
        }

        @Override
        public boolean shouldPreventSwiping() {
            return false;
        }

        @Override
        public boolean requiresForcedAudioRecording() {
            return false;
        }


        /**
         * Shared singleton; the constructor and reset set this INSTANCE, and onUpdate compares
         * against it.
         */
        public static final class Idle extends LiveEventGame.ViewState {
            public static final LiveEventGame.ViewState.Idle INSTANCE = new LiveEventGame.ViewState.Idle();

            public Idle() {
                super(null);
            }
        }

        /**
         * Equality and hash code both depend only on startsAt, so two waiting states for the same
         * start time compare equal.
         */
        public static final class WaitingForEvent extends LiveEventGame.ViewState {
            public final Date startsAt;

            public WaitingForEvent(Date startsAt) {
                super(null);
                this.startsAt = startsAt;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof LiveEventGame.ViewState.WaitingForEvent) {
                        LiveEventGame.ViewState.WaitingForEvent waiting = (LiveEventGame.ViewState.WaitingForEvent) other;
                        if (Checks.areEqual(this.startsAt, waiting.startsAt)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                Date startsAt = this.startsAt;
                return startsAt != null ? startsAt.hashCode() : 0;
            }

            @Override
            public String toString() {
                return GeneralUtils.appendAndBuild(GeneralUtils.newStringBuilderWithString("WaitingForEvent(startsAt="), startsAt, ")");
            }
        }

        /**
         * The constructor rejects a null endingUser; equality and hash code depend only on that
         * user.
         */
        public static final class ForceEnded extends LiveEventGame.ViewState {
            public final PublicUserModel endingUser;

            @Override
            public String toString() {
                return GeneralUtils.newStringBuilderWithString("EventForceEnded(endingUser=").append(this.endingUser).append(")").toString();
            }

            public ForceEnded(PublicUserModel endingUser) {
                super(null);
                Checks.checkNotNullParameter(endingUser, "endingUser");
                this.endingUser = endingUser;
            }


            @Override
            public int hashCode() {
                return this.endingUser != null ? this.endingUser.hashCode() : 0;
            }

            @Override
            public boolean equals(Object other) {
                LiveEventGame.ViewState.ForceEnded forceEnded;
                if (this != other) {
                    if (other instanceof LiveEventGame.ViewState.ForceEnded) {
                        forceEnded = (LiveEventGame.ViewState.ForceEnded) other;
                        if (Checks.areEqual(this.endingUser, forceEnded.endingUser)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }
        }

        /**
         * Equality covers all three fields, and the hash combines them with factor 31 in field
         * order, with 0 for a null field.
         */
        public static final class Watching extends LiveEventGame.ViewState {
            public final Date startedAt;
            public final Date endsAt;
            public final String streamId;

            public Watching(Date startedAt, Date endsAt, String streamId) {
                super(null);
                this.startedAt = startedAt;
                this.endsAt = endsAt;
                this.streamId = streamId;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof LiveEventGame.ViewState.Watching) {
                        LiveEventGame.ViewState.Watching watching = (LiveEventGame.ViewState.Watching) other;
                        if (Checks.areEqual(this.startedAt, watching.startedAt) && Checks.areEqual(this.endsAt, watching.endsAt) && Checks.areEqual(this.streamId, watching.streamId)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                Date startedAt = this.startedAt;
                int result = (startedAt != null ? startedAt.hashCode() : 0) * 31;
                Date endsAt = this.endsAt;
                int combined = (result + (endsAt != null ? endsAt.hashCode() : 0)) * 31;
                String streamId = this.streamId;
                return combined + (streamId != null ? streamId.hashCode() : 0);
            }

            @Override
            public String toString() {
                return GeneralUtils.appendStringAndBuild(GeneralUtils.newStringBuilderWithString("Watching(startedAt=").append(startedAt).append(", endsAt=").append(endsAt).append(", streamId="),
                        streamId, ")");
            }
        }

        /**
         * Has no equals override, so equality is identity; onUpdate only ever uses INSTANCE, which
         * keeps its areEqual check against ended true.
         */
        public static final class Ended extends LiveEventGame.ViewState {
            public static final LiveEventGame.ViewState.Ended INSTANCE = new LiveEventGame.ViewState.Ended();

            public Ended() {
                super(null);
            }
        }
    }
}
