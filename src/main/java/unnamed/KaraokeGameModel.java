/*
 * Runs a karaoke session by keeping every client's copy of a shared Client.KaraokeGame state in
 * step and turning it into a view state. Local actions (grab or drop the mic, end the song, start
 * the countdown) copy LocalModel.state, change one field and pass it to sendGameUpdate, which
 * broadcasts it and hands the same payload back to the inherited onGameUpdate. Incoming messages
 * go through handleGameUpdate, which drops stale or conflicting states, records buffering reports
 * and reactions, and then calls onUpdate. onUpdate derives one ViewModel (Idle, BufferingSong,
 * SingingSong, SongEnded, SongForceEnded, or any of these wrapped in Hidden) and publishes it to
 * the inherited stateHolder. The song start time is fixed once, after every player has reported
 * buffering, and the main-thread handler's queue is cleared whenever the song gets a start time or
 * ends.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;

import com.google.protobuf.StringValue;
import com.google.protobuf.Timestamp;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import party.stella.proto.client.Client;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;

/**
 * Binds the inherited controller to Client.KaraokeGame messages and to the nested ViewModel states
 * that it publishes through stateHolder.
 */
public final class KaraokeGameModel extends GameController<Client.KaraokeGame, KaraokeGameModel.ViewModel> implements GameModelListener {
   public static final KaraokeGameModel.Companion Companion = new KaraokeGameModel.Companion(null);
   public static final TimeInterval COUNTDOWN_SECONDS = new TimeInterval(5.0D);
   public KaraokeStartParams startParams;
   public KaraokeGameModel.ReactionListener reactionListener;
   public Binding<Boolean> pendingHideCallback;
   /**
    * Bound to the main looper; each clear here passes a null token, which removes every queued
    * callback and message at once.
    */
   public final Handler handler = new Handler(Looper.getMainLooper());
   /**
    * Each received reaction is appended with its style name, the sender id and a server-time stamp
    * taken on receipt.
    */
   public ArrayList<KaraokeReaction> reactions = new ArrayList<>();
   public KaraokeGameModel.LocalModel localModel;

   /**
    * The controller starts out publishing Idle.
    */
   public KaraokeGameModel(String gameId, GameDelegate delegate, ObservableList<InRoomGamePlayer> players) {
      super(gameId, GameKind.KARAOKE, KaraokeGameModel.ViewModel.Idle.INSTANCE, delegate, players);
      // Mask 62 is 2|4|8|16|32, so every optional field takes its default: an empty map, a null
      // ending user, the default State, and false for both flags.
      this.localModel = new KaraokeGameModel.LocalModel(delegate.getCurrentUserId(), null, null, null, false, false, 62);
   }

   @Override
   public void onLeave() {
      // Drops queued callbacks and publishes Idle directly, without reset, so pendingHideCallback
      // and localModel keep their values.
      this.handler.removeCallbacksAndMessages((Object)null);
      this.stateHolder.setState(KaraokeGameModel.ViewModel.Idle.INSTANCE);
   }

   @Override
   public void dismiss() {
      KaraokeGameModel.LocalModel localModel = this.localModel;
      // A song counts as already over if either the resolved ending user or the ending id in state
      // is present; only otherwise does dismissing broadcast an end.
      if(localModel.endingUser == null && !localModel.state.hasEndingUserId()) {
         this.endSong();
         return;
      }

      Logger3.info(this.logTag, "Tried to quit a game that was already over. Doing nothing.");
   }

   public void stop() {
      // Idle is published before reset runs, so the hide callback and the inherited reset run with
      // nothing on screen.
      this.stateHolder.setState(KaraokeGameModel.ViewModel.Idle.INSTANCE);
      this.reset();
   }

   @Override
   public void reset() {
      // The pending callback gets the current-user-started-a-new-song flag and is then cleared, so
      // a second reset cannot fire it again.
      Binding<Boolean> pendingHideCallback = this.pendingHideCallback;
      if(pendingHideCallback != null) {
         pendingHideCallback.invokeIfAlive(this.localModel.currentUserDidStartNewSong);
      }

      this.pendingHideCallback = null;
      this.handler.removeCallbacksAndMessages((Object)null);
      super.reset();
   }

   @Override
   public void hide() {
      // Hiding may end the song instead; see setHidden.
      this.setHidden(true);
   }

   /**
    * Applies one message from fromUser. A state may replace the local state, a buffering report
    * may start the countdown, and a reaction is forwarded and stored. Every path that does not
    * return early ends with onUpdate, which republishes the view.
    */
   @Override
   public void handleGameUpdate(Client.KaraokeGame game, PublicUserModel fromUser) {
      Client.KaraokeGame.PayloadCase payloadCase = game.getPayloadCase();
      Object update;
      if(payloadCase != null) {
         // payload cases in declaration order: state, buffering complete, reaction, not set
         int ordinal = payloadCase.ordinal();
         if(ordinal == 0) {
            update = game.getState();
         } else if(ordinal == 1) {
            update = game.getBufferingComplete();
         } else if(ordinal == 2) {
            update = game.getReaction();
         } else {
            if(ordinal != 3) {
               throw new NoWhenBranchMatchedException();
            }

            update = null;
         }
      } else {
         update = null;
      }

      if(update == null) {
         // A message with no payload is reported, then handled as the Unit.INSTANCE fallback, which
         // matches none of the branches below and only leads to a view refresh.
         GeneralUtils.throwIllegalArgument("Shouldn't have received a game message without a payload", KaraokeGameModel.class.getSimpleName());
         update = Unit.INSTANCE;
      }

      GeneralUtils.newStringBuilderWithString("Received game update from ").append(fromUser.username).append(". Update: ").append(update).toString();
      if(update instanceof Client.KaraokeGame.State) {
         // Once an ending id is held, a state without one is stale and is dropped, so a late
         // message cannot revive an ended song.
         if(this.localModel.state.hasEndingUserId() && !((Client.KaraokeGame.State)update).hasEndingUserId()) {
            return;
         }

         Client.KaraokeGame.State newState = (Client.KaraokeGame.State)update;
         Timestamp songStartsAt;
         if(newState.hasSongStartsAt()) {
            songStartsAt = newState.getSongStartsAt();
         } else {
            songStartsAt = null;
         }

         // The first start time accepted wins. A later state whose start differs is dropped: one
         // with no start is only logged, and one with another start is reported with the gap. For
         // example, a held start of 5000 ms and a payload start of 5200 ms give a delta of -200.
         if(this.localModel.state.hasSongStartsAt() && !Intrinsics.areEqual(this.localModel.state.getSongStartsAt(), songStartsAt)) {
            if(songStartsAt == null) {
               Logger3.info(this.logTag, "Song already started -- received payload without starts at. Ignoring.");
               return;
            }

            kotlin.Pair[] pairs = new kotlin.Pair[3];
            Timestamp currentStartsAt = this.localModel.state.getSongStartsAt();
            Long currentStartTime = DateUtilsKt.toDate(currentStartsAt).getTime();
            pairs[0] = new kotlin.Pair<>("currentStartTime", currentStartTime);
            Long payloadStartTime = DateUtilsKt.toDate(songStartsAt).getTime();
            pairs[1] = new kotlin.Pair<>("payloadStartTime", payloadStartTime);
            Timestamp currentStartsAtAgain = this.localModel.state.getSongStartsAt();
            Long delta = DateUtilsKt.toDate(currentStartsAtAgain).getTime() - DateUtilsKt.toDate(songStartsAt).getTime();
            pairs[2] = new kotlin.Pair<>("delta", delta);
            Map properties = kotlin.collections.MapsKt.mapOf(pairs);
            Logger3.error(this.logTag, "", properties, new IllegalArgumentException("Payload start time different from currently set start time. Ignoring."));
            return;
         }

         // The incoming state replaces the local one as a whole, and the content id follows its
         // song's stream id.
         this.localModel.state = newState;
         Client.KaraokeGame.SongData songData = newState.getSongData();
         this.gameContentId = songData.getStreamId();
         // The ending id is matched against the current players to get a public model; if no
         // player matches, the sender is credited as the ending user.
         if(newState.hasEndingUserId()) {
            List<InRoomGamePlayer> values = this.players.getValues();
            Iterator<InRoomGamePlayer> iterator = values.iterator();
            InRoomGamePlayer endingPlayer;
            String playerId;
            StringValue endingUserId;
            do {
               if(!iterator.hasNext()) {
                  endingPlayer = null;
                  break;
               }

               endingPlayer = iterator.next();
               playerId = endingPlayer.id;
               endingUserId = newState.getEndingUserId();
            } while(!Intrinsics.areEqual(playerId, endingUserId.getValue()));

            if(endingPlayer != null) {
               this.localModel.endingUser = endingPlayer.publicUser;
            } else {
               this.localModel.endingUser = fromUser;
            }

            // A song that has ended or now has a start time needs none of the queued callbacks.
            this.handler.removeCallbacksAndMessages((Object)null);
         }

         if(newState.hasSongStartsAt()) {
            this.handler.removeCallbacksAndMessages((Object)null);
         }
      } else if(update instanceof Client.KaraokeGame.BufferingComplete) {
         // Buffering reports count only before a start time exists; after that they are not even
         // stored.
         if(this.localModel.state.hasSongStartsAt()) {
            return;
         }

         // Keyed by sender id, so a repeat report from the same user replaces the earlier one.
         this.localModel.bufferedClients.put(fromUser.id, (Client.KaraokeGame.BufferingComplete)update);
         // With a singer set, only the singer's client can start the countdown, and it checks
         // again on each report it receives.
         if(this.localModel.state.hasSingerId()) {
            StringValue singerId = this.localModel.state.getSingerId();
            if(Intrinsics.areEqual(singerId.getValue(), this.delegate.getCurrentUserId())) {
               KaraokeGameModel.LocalModel localModel = this.localModel;
               List<InRoomGamePlayer> values = this.players.getValues();
               if(localModel.allPlayersBuffered(InRoomGamePlayer.publicUsers(values))) {
                  // Refreshes the view and returns here, doing the same refresh as the common tail
                  // below.
                  this.startSongCountdown();
                  this.onUpdate();
                  return;
               }
            }
         }

         // With no singer, a client checks only when the report is its own. So each client running
         // this code decides once, after its own buffering; if several send a start, receivers
         // keep the first start they accept and drop the others.
         if(!this.localModel.state.hasSingerId() && Intrinsics.areEqual(fromUser.id, this.delegate.getCurrentUserId())) {
            KaraokeGameModel.LocalModel localModel = this.localModel;
            List<InRoomGamePlayer> values = this.players.getValues();
            if(localModel.allPlayersBuffered(InRoomGamePlayer.publicUsers(values))) {
               Logger3.info(this.logTag, "All clients are buffered. No singer set, sending start song message");
               this.startSongCountdown();
            }
         }
      } else if(update instanceof Client.KaraokeGame.Reaction) {
         // The listener, if one is set, sees the raw reaction before it is stored.
         KaraokeGameModel.ReactionListener reactionListener = this.reactionListener;
         if(reactionListener != null) {
            reactionListener.onReaction((Client.KaraokeGame.Reaction)update, fromUser.id);
         }

         ArrayList<KaraokeReaction> reactions = this.reactions;
         String styleType = ((Client.KaraokeGame.Reaction)update).getStyleType().name();
         // The stamp is the local moment of receipt converted to server time, not a time carried
         // in the message.
         Date sentAt = DateUtilsKt.toServerTime(new Date());
         reactions.add(new KaraokeReaction(styleType, fromUser.id, sentAt));
      }

      this.onUpdate();
   }

   /**
    * While a song is buffering, playing or has just played out, only the newcomers are sent the
    * full current state so they can catch up. A view wrapped in Hidden counts as not in progress,
    * so a client that has hidden the game sends nothing.
    */
   @Override
   public void onPlayersJoined(List players) {
      if(this.stateHolder.getState().isGameInProgress()) {
         Client.KaraokeGame.Builder builder = Client.KaraokeGame.newBuilder();
         builder.setState(this.localModel.state);
         Client.KaraokeGame game = builder.build();
         this.sendToPlayers(game, players);
      }
   }

   /**
    * If any departing user is the singer, a copy of the state with the singer cleared is broadcast
    * and applied locally, and the song runs on with an open mic. Anyone else leaving changes
    * nothing here.
    */
   @Override
   public void onPlayersLeft(List players) {
      String message = "Players left: " + players;
      boolean singerLeft = false;
      if(!players.isEmpty()) {
         Iterator iterator = players.iterator();
         while(iterator.hasNext()) {
            String id = ((PublicUserModel)iterator.next()).id;
            StringValue singerId = this.localModel.state.getSingerId();
            if(Intrinsics.areEqual(id, singerId.getValue())) {
               singerLeft = true;
               break;
            }
         }
      }

      if(singerLeft) {
         Client.KaraokeGame.Builder builder = Client.KaraokeGame.newBuilder();
         Client.KaraokeGame.State.Builder stateBuilder = this.localModel.state.toBuilder();
         stateBuilder.clearSingerId();
         builder.setState(stateBuilder.build());
         Client.KaraokeGame game = builder.build();
         this.sendGameUpdate(game);
      }
   }

   /**
    * Rebuilds the view from localModel in a fixed order of precedence: an ending id first, then a
    * song past its end, then a song with a start time, then buffering. It then schedules or clears
    * the next refresh and publishes the result, wrapped in Hidden when needed.
    */
   @Override
   public void onUpdate() {
      KaraokeGameModel.ViewModel idle = KaraokeGameModel.ViewModel.Idle.INSTANCE;
      Date now = DateUtilsKt.toServerTime(new Date());
      Client.KaraokeGame.State state = this.localModel.state;
      Client.KaraokeGame.SongData song = state.getSongData();
      String singerId = null;
      KaraokeGameModel.ViewModel gameViewModel;
      resolve: {
         // An ending id outranks timing: the view is SongForceEnded when the ending user has been
         // resolved, and Idle when it has not.
         if(state.hasEndingUserId()) {
            Logger3.info(this.logTag, "Song ended because ending user is non-null");
            PublicUserModel endingUser = this.localModel.endingUser;
            if(endingUser != null) {
               if(state.hasSingerId()) {
                  singerId = state.getSingerId().getValue();
               }

               gameViewModel = new KaraokeGameModel.ViewModel.SongForceEnded(singerId, endingUser, song);
            } else {
               gameViewModel = idle;
            }
         } else {
            if(this.localModel.endingUser != null) {
               // An ending user without an ending id in state is inconsistent; it is reported, and
               // nothing is published or scheduled.
               ViewExtensions.reportError(this.logTag, new IllegalStateException("Ending user is non-null but we don't have the abandoned state? " + state));
               return;
            }

            if(state.hasSongStartsAt()) {
               Date startsAt = DateUtilsKt.toDate(state.getSongStartsAt());
               double duration = state.getSongData().getDurationSeconds();
               // Both sides are in server time. For example, with a start at 100 s and a duration
               // of 180 s, the view is SongEnded at 281 s and still SingingSong at 279 s.
               if(DateUtilsKt.plus(startsAt, new TimeInterval(duration)).before(now)) {
                  if(state.hasSingerId()) {
                     singerId = state.getSingerId().getValue();
                  }

                  gameViewModel = new KaraokeGameModel.ViewModel.SongEnded(singerId, song);
                  break resolve;
               }
            }

            if(state.hasSongStartsAt()) {
               // SingingSong carries its start and end in client time, and endsAt is the start
               // plus the song's duration in seconds.
               Date startsAt = DateUtilsKt.toClientTime(DateUtilsKt.toDate(state.getSongStartsAt()));
               Date songStart = DateUtilsKt.toClientTime(DateUtilsKt.toDate(state.getSongStartsAt()));
               Date endsAt = DateUtilsKt.plus(songStart, new TimeInterval(song.getDurationSeconds()));
               if(state.hasSingerId()) {
                  singerId = state.getSingerId().getValue();
               }

               gameViewModel = new KaraokeGameModel.ViewModel.SingingSong(startsAt, endsAt, singerId, song);
            } else {
               // With no start time yet, the view is BufferingSong, with the buffer start in
               // client time or null if the state has none.
               Date bufferStartedAt = state.hasBufferStartedAt() ? DateUtilsKt.toClientTime(DateUtilsKt.toDate(state.getBufferStartedAt())) : null;
               Date songStartsAt;
               if(state.hasSongStartsAt()) {
                  songStartsAt = DateUtilsKt.toClientTime(DateUtilsKt.toDate(state.getSongStartsAt()));
               } else {
                  songStartsAt = null;
               }

               if(state.hasSingerId()) {
                  singerId = state.getSingerId().getValue();
               }

               gameViewModel = new KaraokeGameModel.ViewModel.BufferingSong(bufferStartedAt, songStartsAt, singerId, song);
            }
         }
      }

      GeneralUtils.newStringBuilderWithString("Scheduling next update for: ").append(gameViewModel.getRemainingTime()).toString();
      // Only SingingSong, directly or inside Hidden, gives a remaining time, so a refresh comes
      // due near the song's end, when the next onUpdate can pick SongEnded. Any other view clears
      // a pending refresh.
      TimeInterval duration = gameViewModel.getRemainingTime();
      if(duration != null) {
         this.scheduleUpdate(duration);
      } else {
         this.clearPendingUpdate();
      }

      Logger3.verbose(this.logTag, "ViewModel update: " + gameViewModel);
      // Idle is never wrapped; any other view is wrapped in Hidden while the local hidden flag is
      // set.
      boolean hidden = !Intrinsics.areEqual(gameViewModel, idle) && this.localModel.isHidden;
      this.stateHolder.setState(hidden ? new KaraokeGameModel.ViewModel.Hidden(gameViewModel) : gameViewModel);
   }

   /**
    * If the current user is not among the players, nothing is sent and the gap is reported through
    * throwIllegalState. Otherwise all players get the update, and the same payload, wrapped in
    * GameMessage.Update, is handed to the inherited onGameUpdate with the current user as sender.
    */
   public final void sendGameUpdate(Client.KaraokeGame update) {
      PublicUserModel currentUser = InRoomGamePlayer.currentUser(this.players.getValues());
      if(currentUser != null) {
         Client.GameMessage.Update.Builder builder = Client.GameMessage.Update.newBuilder();
         builder.setKaraokeGame(update);
         Client.GameMessage.Update payload = builder.build();
         this.sendToPlayers(update, null);
         this.onGameUpdate(payload, currentUser);
         return;
      }

      GeneralUtils.throwIllegalState("No current user in players", this.logTag);
   }

   public final void endSong() {
      this.handler.removeCallbacksAndMessages((Object)null);
      Logger3.verbose(this.logTag, "Ending event");
      // The whole local state is copied, so the start time matches what receivers hold and passes
      // their start-time check; only the ending id changes, set to the current user.
      Client.KaraokeGame.State.Builder builder = this.localModel.state.toBuilder();
      builder.setEndingUserId(ViewExtensions.toStringValue(this.delegate.getCurrentUserId()));
      Client.KaraokeGame.State state = builder.build();
      Client.KaraokeGame game = Client.KaraokeGame.newBuilder().setState(state).build();
      this.sendGameUpdate(game);
   }

   /** The current user takes the open mic of the song playing now. */
   public final void grabMic() {
      // Only the singer id changes, and the start time carries over, so receivers accept the state
      // rather than dropping it as a conflicting start.
      Client.KaraokeGame.State state = this.localModel.state.toBuilder().setSingerId(ViewExtensions.toStringValue(this.delegate.getCurrentUserId())).build();
      this.sendGameUpdate(Client.KaraokeGame.newBuilder().setState(state).build());
   }

   /** The singer drops the mic: the song plays on with an open mic that anyone can grab. */
   public final void stopSinging() {
      // Copies the state with its start time, like grabMic, so receivers accept it.
      Client.KaraokeGame.State state = this.localModel.state.toBuilder().clearSingerId().build();
      this.sendGameUpdate(Client.KaraokeGame.newBuilder().setState(state).build());
   }

   public final void sendToPlayers(Client.KaraokeGame game, List<? extends PublicUserModel> players) {
      // A null list means everyone in the player list; an empty list sends nothing.
      if(players == null) {
         List<InRoomGamePlayer> values = this.players.getValues();
         players = InRoomGamePlayer.publicUsers(values);
      }

      if(players.isEmpty()) {
         return;
      }

      GameDelegate delegate = this.delegate;
      Client.GameMessage.Update update = Client.GameMessage.Update.newBuilder().setKaraokeGame(game).build();
      delegate.broadcastUpdate(this, update, players);
   }

   @Override
   public void show() {
      // Showing also goes through setHidden, so while a song is in progress with an open mic or a
      // local singer, this ends the song.
      this.setHidden(false);
   }

   public final void startSongCountdown() {
      String logTag = this.logTag;
      List<InRoomGamePlayer> values = this.players.getValues();
      // The id list only feeds the log entry below.
      Collection<String> userIds = new ArrayList<>(ViewExtensions.collectionSizeOrDefault(values, 10));
      for(InRoomGamePlayer player : values) {
         userIds.add(player.id);
      }

      Logger3.infoWithParams(logTag, "Starting song countdown. Song starts in 3 seconds.", kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("userIds", userIds)));
      // A start time, once set, is never replaced here; the request is reported and dropped.
      if(this.localModel.state.hasSongStartsAt()) {
         GeneralUtils.throwIllegalState("Shouldn't send a new start song event if song is already started.", this.logTag);
         return;
      }

      this.handler.removeCallbacksAndMessages((Object)null);
      Client.KaraokeGame.State.Builder builder = this.localModel.state.toBuilder();
      Date serverNow = DateUtilsKt.toServerTime(new Date());
      Client.KaraokeGame.Configuration configuration = this.localModel.state.getConfiguration();
      double songCountdownDuration = configuration.getSongCountdownDuration();
      // Start time = server now + the configured countdown. For example, server now 1000 s with
      // songCountdownDuration 5.0 gives a start at 1005 s, which each client converts to its own
      // clock for SingingSong.
      builder.setSongStartsAt(DateUtilsKt.protobuf(DateUtilsKt.plus(serverNow, new TimeInterval(songCountdownDuration))));
      Client.KaraokeGame.State state = builder.build();
      Client.KaraokeGame game = Client.KaraokeGame.newBuilder().setState(state).build();
      this.sendGameUpdate(game);
   }

   public final void setHidden(boolean isHidden) {
      // While a song is in progress, a change to hidden or shown is refused when the mic is open
      // or held by the local user, and the song is ended instead. A view already wrapped in Hidden
      // reports not in progress, so this check is skipped once hidden.
      if(this.stateHolder.getState().isGameInProgress()) {
         if(!this.localModel.state.hasSingerId()) {
            Logger3.verbose(this.logTag, "No Singer, or local user is the singer. Ending the song instead of hiding.");
            this.endSong();
            return;
         }

         StringValue singerId = this.localModel.state.getSingerId();
         if(Intrinsics.areEqual(singerId.getValue(), this.delegate.getCurrentUserId())) {
            Logger3.verbose(this.logTag, "No Singer, or local user is the singer. Ending the song instead of hiding.");
            this.endSong();
            return;
         }
      }

      KaraokeGameModel.LocalModel localModel = this.localModel;
      // A request that matches the current flag changes nothing and triggers no refresh.
      if(isHidden == localModel.isHidden) {
         Logger3.debug(this.logTag, "Hidden state already matches requested state, isHidden: " + isHidden);
         return;
      }

      localModel.isHidden = isHidden;
      this.onUpdate();
   }

   /**
    * Receives each incoming reaction with the sender's id, before the reaction is stored in
    * reactions.
    */
   public interface ReactionListener {
      void onReaction(Client.KaraokeGame.Reaction reaction, String userId);
   }

   /**
    * Holds one client's mutable game data: the shared State last accepted, buffering reports keyed
    * by sender id, the resolved ending user, and the hidden and new-song flags.
    */
   public static final class LocalModel {
      public boolean dirty;
      public final String currentUserId;
      public final Map<String, Client.KaraokeGame.BufferingComplete> bufferedClients;
      public PublicUserModel endingUser;
      public Client.KaraokeGame.State state;
      public boolean isHidden;
      public boolean currentUserDidStartNewSong;
      /** Set once the end of the current performance has been tracked, so it is tracked once. */
      public boolean performanceReported;

      /** When the current song starts on the shared clock, or null while none is set. */
      public final Date getStartDate() {
         return state != null && state.hasSongStartsAt() ? DateUtilsKt.toDate(state.getSongStartsAt()) : null;
      }

      /**
       * Each set bit in defaultsMask picks a default over the argument: 2 a new map, 8 the default
       * State, 0x10 isHidden false, 0x20 the new-song flag false. With bit 2 or 8 clear, that
       * field is null rather than the argument, and endingUser always starts as null.
       */
      public LocalModel(String currentUserId, Map bufferedClients, PublicUserModel endingUser, Client.KaraokeGame.State state, boolean isHidden, boolean currentUserDidStartNewSong, int defaultsMask) {
         LinkedHashMap<String, Client.KaraokeGame.BufferingComplete> clients;
         if((defaultsMask & 2) != 0) {
            clients = new LinkedHashMap<>();
         } else {
            clients = null;
         }

         Client.KaraokeGame.State defaultState;
         if((defaultsMask & 8) != 0) {
            defaultState = Client.KaraokeGame.State.getDefaultInstance();
         } else {
            defaultState = null;
         }

         int endingUserMask = defaultsMask & 4;
         boolean hidden = (defaultsMask & 0x10) != 0 ? false : isHidden;
         boolean didStartNewSong = (defaultsMask & 0x20) != 0 ? false : currentUserDidStartNewSong;
         this.currentUserId = currentUserId;
         this.bufferedClients = clients;
         this.endingUser = null;
         this.state = defaultState;
         this.isHidden = hidden;
         this.currentUserDidStartNewSong = didStartNewSong;
      }

      /**
       * A player counts as buffered only if a report is stored under its id and that report's
       * completion time is strictly before server now; the first miss returns false. An empty list
       * returns true. For example, three players with reports from two gives false.
       */
      public final boolean allPlayersBuffered(List<? extends PublicUserModel> players) {
         Date now = DateUtilsKt.toServerTime(new Date());
         if(!players.isEmpty()) {
            Iterator<? extends PublicUserModel> iterator = players.iterator();
            while(iterator.hasNext()) {
               PublicUserModel player = iterator.next();
               Client.KaraokeGame.BufferingComplete complete = this.bufferedClients.get(player.id);
               Timestamp bufferingCompletedAt;
               if(complete == null || (bufferingCompletedAt = complete.getBufferingCompletedAt()) == null
                     || !DateUtilsKt.toDate(bufferingCompletedAt).before(now)) {
                  return false;
               }
            }

            return true;
         }

         return true;
      }

      /**
       * Returns the buffer start as stored, without the client-time conversion that onUpdate
       * applies for BufferingSong; null if the state has none.
       */
      public final Date getBufferStartedAt() {
         Date date;
         if(this.state.hasBufferStartedAt()) {
            Timestamp bufferStartedAt = this.state.getBufferStartedAt();
            date = DateUtilsKt.toDate(bufferStartedAt);
         } else {
            date = null;
         }

         return date;
      }

      /**
       * Compares six fields; dirty and performanceReported are left out, so two models that differ
       * only in those are equal.
       */
      @Override
      public boolean equals(Object other) {
         if(this != other) {
            if(other instanceof KaraokeGameModel.LocalModel) {
               KaraokeGameModel.LocalModel model = (KaraokeGameModel.LocalModel)other;
               if(Intrinsics.areEqual(this.currentUserId, model.currentUserId) && Intrinsics.areEqual(this.bufferedClients, model.bufferedClients) && Intrinsics.areEqual(this.endingUser, model.endingUser) && Intrinsics.areEqual(this.state, model.state) && this.isHidden == model.isHidden && this.currentUserDidStartNewSong == model.currentUserDidStartNewSong) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         String currentUserId = this.currentUserId;
         int result = (currentUserId != null?currentUserId.hashCode():0) * 31;
         Map<String, Client.KaraokeGame.BufferingComplete> bufferedClients = this.bufferedClients;
         result = (result + (bufferedClients != null?bufferedClients.hashCode():0)) * 31;
         PublicUserModel endingUser = this.endingUser;
         result = (result + (endingUser != null?endingUser.hashCode():0)) * 31;
         Client.KaraokeGame.State state = this.state;
         result = (result + (state != null?state.hashCode():0)) * 31;
         result = (result + (this.isHidden?1:0)) * 31;
         return result + (this.currentUserDidStartNewSong?1:0);
      }

      @Override
      public String toString() {
         return GeneralUtils.appendAndBuild(GeneralUtils.newStringBuilderWithString("LocalModel(currentUserId=").append(this.currentUserId).append(", bufferedClients=").append(this.bufferedClients).append(", endingUser=").append(this.endingUser).append(", state=").append(this.state).append(", isHidden=").append(this.isHidden).append(", currentUserDidStartNewSong="), this.currentUserDidStartNewSong, ")");
      }
   }

   /**
    * Covers the karaoke view states: the Idle singleton, BufferingSong, SingingSong, SongEnded,
    * SongForceEnded, and Hidden wrapping one of these. Each query checks the subclass and throws
    * NoWhenBranchMatchedException for any other, so a new subclass must be added to every such
    * check.
    */
   public abstract static class ViewModel implements PlayerUpdate {
      /**
       * Set to true by both constructors and final, so every view state is active.
       */
      public final boolean active;

      public ViewModel() {
         this.active = true;
      }

      public ViewModel(DefaultConstructorMarker constructorMarker) {
         this.active = true;
      }

      @Override
      public boolean isHidden() {
         // True only for a Hidden wrapper whose inner view is buffering or singing; a hidden ended
         // view reports false.
         return this instanceof KaraokeGameModel.ViewModel.Hidden && this.isSinging();
      }

      @Override
      public boolean shouldDisableUserSheet() {
         return this.active;
      }

      @Override
      public boolean shouldConfirmLeavingRoom() {
         return false;
      }

      @Override
      public GameViewState toGameViewState() {
         return PlayerUpdate.toGameViewState(this);
      }

      @Override
      public boolean isGameInProgress() {
         boolean ongoing;
         if(this instanceof KaraokeGameModel.ViewModel.BufferingSong || this instanceof KaraokeGameModel.ViewModel.SingingSong || this instanceof KaraokeGameModel.ViewModel.SongEnded) {
            ongoing = true;
         } else {
            if(!(this instanceof KaraokeGameModel.ViewModel.SongForceEnded) && !(this instanceof KaraokeGameModel.ViewModel.Hidden) && !Intrinsics.areEqual(this, KaraokeGameModel.ViewModel.Idle.INSTANCE)) {
               throw new NoWhenBranchMatchedException();
            }

            ongoing = false;
         }

         return ongoing;
      }

      @Override
      public boolean shouldPreventSwiping() {
         return false;
      }

      @Override
      public boolean requiresForcedAudioRecording() {
         // Forced audio recording follows isSinging, so it is on while buffering or singing, even
         // when hidden.
         return this.isSinging();
      }

      /**
       * A Hidden view delegates to its inner view; the other subclasses answer directly.
       */
      public boolean isSinging() {
         boolean singing;
         if(Intrinsics.areEqual(this, KaraokeGameModel.ViewModel.Idle.INSTANCE) || this instanceof KaraokeGameModel.ViewModel.SongEnded || this instanceof KaraokeGameModel.ViewModel.SongForceEnded) {
            singing = false;
         } else if(this instanceof KaraokeGameModel.ViewModel.BufferingSong || this instanceof KaraokeGameModel.ViewModel.SingingSong) {
            singing = true;
         } else {
            if(!(this instanceof KaraokeGameModel.ViewModel.Hidden)) {
               throw new NoWhenBranchMatchedException();
            }

            singing = ((KaraokeGameModel.ViewModel.Hidden)this).viewModel.isSinging();
         }

         return singing;
      }

      @Override
      public boolean disablesRoomViewVideo() {
         return false;
      }

      /**
       * Only BufferingSong and SingingSong, directly or inside Hidden, give a singer id; every
       * other view gives null.
       */
      public final String getSingerId() {
         String singerId;
         if(this instanceof KaraokeGameModel.ViewModel.BufferingSong) {
            singerId = ((KaraokeGameModel.ViewModel.BufferingSong)this).singerId;
         } else if(this instanceof KaraokeGameModel.ViewModel.SingingSong) {
            singerId = ((KaraokeGameModel.ViewModel.SingingSong)this).singerId;
         } else if(this instanceof KaraokeGameModel.ViewModel.Hidden) {
            singerId = ((KaraokeGameModel.ViewModel.Hidden)this).viewModel.getSingerId();
         } else {
            if(!(this instanceof KaraokeGameModel.ViewModel.Idle) && !(this instanceof KaraokeGameModel.ViewModel.SongEnded) && !(this instanceof KaraokeGameModel.ViewModel.SongForceEnded)) {
               throw new NoWhenBranchMatchedException();
            }

            singerId = null;
         }

         return singerId;
      }

      /**
       * Non-null only for SingingSong, directly or inside Hidden: the interval from now to endsAt.
       */
      public final TimeInterval getRemainingTime() {
         TimeInterval remaining;
         if(Intrinsics.areEqual(this, KaraokeGameModel.ViewModel.Idle.INSTANCE) || this instanceof KaraokeGameModel.ViewModel.SongEnded || this instanceof KaraokeGameModel.ViewModel.SongForceEnded || this instanceof KaraokeGameModel.ViewModel.BufferingSong) {
            remaining = null;
         } else if(this instanceof KaraokeGameModel.ViewModel.SingingSong) {
            remaining = DateUtilsKt.timeIntervalSinceNow(((KaraokeGameModel.ViewModel.SingingSong)this).endsAt);
         } else {
            if(!(this instanceof KaraokeGameModel.ViewModel.Hidden)) {
               throw new NoWhenBranchMatchedException();
            }

            remaining = ((KaraokeGameModel.ViewModel.Hidden)this).viewModel.getRemainingTime();
         }

         return remaining;
      }

      /**
       * Keeps the real state so that the getters can delegate to it; equality and hash look only
       * at the wrapped view.
       */
      public static final class Hidden extends KaraokeGameModel.ViewModel {
         public final KaraokeGameModel.ViewModel viewModel;

         public Hidden(KaraokeGameModel.ViewModel viewModel) {
            super(null);
            this.viewModel = viewModel;
         }

         @Override
         public boolean equals(Object var1) {
            if(this != var1) {
               if(var1 instanceof KaraokeGameModel.ViewModel.Hidden) {
                  KaraokeGameModel.ViewModel.Hidden var2 = (KaraokeGameModel.ViewModel.Hidden)var1;
                  if(Intrinsics.areEqual(this.viewModel, var2.viewModel)) {
                     return true;
                  }
               }

               return false;
            } else {
               return true;
            }
         }

         @Override
         public int hashCode() {
            KaraokeGameModel.ViewModel var10000 = this.viewModel;
            return var10000 != null?var10000.hashCode():0;
         }

         @Override
         public String toString() {
            return GeneralUtils.newStringBuilderWithString("Hidden(viewModel=").append(this.viewModel).append(")").toString();
         }
      }

      /**
       * The song played for its full duration and the state has no ending id; singerId is null
       * when the mic was open.
       */
      public static final class SongEnded extends KaraokeGameModel.ViewModel {
         public final String singerId;
         public final Client.KaraokeGame.SongData songData;

         public SongEnded(String singerId, Client.KaraokeGame.SongData songData) {
            super(null);
            this.singerId = singerId;
            this.songData = songData;
         }

         @Override
         public boolean equals(Object var1) {
            if(this != var1) {
               if(var1 instanceof KaraokeGameModel.ViewModel.SongEnded) {
                  KaraokeGameModel.ViewModel.SongEnded var2 = (KaraokeGameModel.ViewModel.SongEnded)var1;
                  if(Intrinsics.areEqual(this.singerId, var2.singerId) && Intrinsics.areEqual(this.songData, var2.songData)) {
                     return true;
                  }
               }

               return false;
            } else {
               return true;
            }
         }

         @Override
         public int hashCode() {
            String var10000 = this.singerId;
            int var4 = (var10000 != null?var10000.hashCode():0) * 31;
            Client.KaraokeGame.SongData var10001 = this.songData;
            return var4 + (var10001 != null?var10001.hashCode():0);
         }

         @Override
         public String toString() {
            return GeneralUtils.newStringBuilderWithString("SongEnded(singerId=").append(this.singerId).append(", songData=").append(this.songData).append(")").toString();
         }
      }

      /**
       * The song was stopped through an ending id; endingUser is the matching player's model, or
       * the message sender when no player matched.
       */
      public static final class SongForceEnded extends KaraokeGameModel.ViewModel {
         public final String singerId;
         public final PublicUserModel endingUser;
         public final Client.KaraokeGame.SongData songData;

         public SongForceEnded(String singerId, PublicUserModel endingUser, Client.KaraokeGame.SongData songData) {
            super(null);
            this.singerId = singerId;
            this.endingUser = endingUser;
            this.songData = songData;
         }

         @Override
         public boolean equals(Object var1) {
            if(this != var1) {
               if(var1 instanceof KaraokeGameModel.ViewModel.SongForceEnded) {
                  KaraokeGameModel.ViewModel.SongForceEnded var2 = (KaraokeGameModel.ViewModel.SongForceEnded)var1;
                  if(Intrinsics.areEqual(this.singerId, var2.singerId) && Intrinsics.areEqual(this.endingUser, var2.endingUser) && Intrinsics.areEqual(this.songData, var2.songData)) {
                     return true;
                  }
               }

               return false;
            } else {
               return true;
            }
         }

         @Override
         public int hashCode() {
            String var10000 = this.singerId;
            int var4 = (var10000 != null?var10000.hashCode():0) * 31;
            PublicUserModel var10001 = this.endingUser;
            var4 = (var4 + (var10001 != null?var10001.hashCode():0)) * 31;
            Client.KaraokeGame.SongData var10002 = this.songData;
            return var4 + (var10002 != null?var10002.hashCode():0);
         }

         @Override
         public String toString() {
            return GeneralUtils.newStringBuilderWithString("SongForceEnded(singerId=").append(this.singerId).append(", endingUser=").append(this.endingUser).append(", songData=").append(this.songData).append(")").toString();
         }
      }

      /**
       * The state has no start time yet; bufferStartedAt is in client time or null.
       */
      public static final class BufferingSong extends KaraokeGameModel.ViewModel {
         public final Date bufferStartedAt;
         public final Date songStartsAt;
         public final String singerId;
         public final Client.KaraokeGame.SongData songData;

         public BufferingSong(Date bufferStartedAt, Date songStartsAt, String singerId, Client.KaraokeGame.SongData songData) {
            super(null);
            this.bufferStartedAt = bufferStartedAt;
            this.songStartsAt = songStartsAt;
            this.singerId = singerId;
            this.songData = songData;
         }

         @Override
         public boolean equals(Object var1) {
            if(this != var1) {
               if(var1 instanceof KaraokeGameModel.ViewModel.BufferingSong) {
                  KaraokeGameModel.ViewModel.BufferingSong var2 = (KaraokeGameModel.ViewModel.BufferingSong)var1;
                  if(Intrinsics.areEqual(this.bufferStartedAt, var2.bufferStartedAt) && Intrinsics.areEqual(this.songStartsAt, var2.songStartsAt) && Intrinsics.areEqual(this.singerId, var2.singerId) && Intrinsics.areEqual(this.songData, var2.songData)) {
                     return true;
                  }
               }

               return false;
            } else {
               return true;
            }
         }

         @Override
         public int hashCode() {
            Date var10000 = this.bufferStartedAt;
            int var4 = (var10000 != null?var10000.hashCode():0) * 31;
            var10000 = this.songStartsAt;
            var4 = (var4 + (var10000 != null?var10000.hashCode():0)) * 31;
            String var5 = this.singerId;
            var4 = (var4 + (var5 != null?var5.hashCode():0)) * 31;
            Client.KaraokeGame.SongData var10001 = this.songData;
            return var4 + (var10001 != null?var10001.hashCode():0);
         }

         @Override
         public String toString() {
            return GeneralUtils.newStringBuilderWithString("BufferingSong(bufferStartedAt=").append(this.bufferStartedAt).append(", songStartsAt=").append(this.songStartsAt).append(", singerId=").append(this.singerId).append(", songData=").append(this.songData).append(")").toString();
         }
      }

      /**
       * Both times are in client time; endsAt is startsAt plus the song's duration.
       */
      public static final class SingingSong extends KaraokeGameModel.ViewModel {
         public final Date startsAt;
         public final Date endsAt;
         public final String singerId;
         public final Client.KaraokeGame.SongData songData;

         public SingingSong(Date startsAt, Date endsAt, String singerId, Client.KaraokeGame.SongData songData) {
            super(null);
            this.startsAt = startsAt;
            this.endsAt = endsAt;
            this.singerId = singerId;
            this.songData = songData;
         }

         @Override
         public boolean equals(Object var1) {
            if(this != var1) {
               if(var1 instanceof KaraokeGameModel.ViewModel.SingingSong) {
                  KaraokeGameModel.ViewModel.SingingSong var2 = (KaraokeGameModel.ViewModel.SingingSong)var1;
                  if(Intrinsics.areEqual(this.startsAt, var2.startsAt) && Intrinsics.areEqual(this.endsAt, var2.endsAt) && Intrinsics.areEqual(this.singerId, var2.singerId) && Intrinsics.areEqual(this.songData, var2.songData)) {
                     return true;
                  }
               }

               return false;
            } else {
               return true;
            }
         }

         @Override
         public int hashCode() {
            Date var10000 = this.startsAt;
            int var4 = (var10000 != null?var10000.hashCode():0) * 31;
            var10000 = this.endsAt;
            var4 = (var4 + (var10000 != null?var10000.hashCode():0)) * 31;
            String var5 = this.singerId;
            var4 = (var4 + (var5 != null?var5.hashCode():0)) * 31;
            Client.KaraokeGame.SongData var10001 = this.songData;
            return var4 + (var10001 != null?var10001.hashCode():0);
         }

         @Override
         public String toString() {
            return GeneralUtils.newStringBuilderWithString("SingingSong(startsAt=").append(this.startsAt).append(", endsAt=").append(this.endsAt).append(", singerId=").append(this.singerId).append(", songData=").append(this.songData).append(")").toString();
         }
      }

      /**
       * Idle inherits reference equality, and several checks compare against INSTANCE by
       * reference, so use INSTANCE rather than a new Idle.
       */
      public static final class Idle extends KaraokeGameModel.ViewModel {
         public static final KaraokeGameModel.ViewModel.Idle INSTANCE = new KaraokeGameModel.ViewModel.Idle();

         public Idle() {
            super(null);
         }
      }
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker constructorMarker) {
      }
   }
}
