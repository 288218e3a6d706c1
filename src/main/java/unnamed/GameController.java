/*
 * Base for an in-room game. It keeps the game model in a state holder and turns each model change
 * into a view state on a lazily created stream. A listener on the player list recomputes the set
 * of other players who are ready; after construction, it reports differences through
 * onPlayersJoined and onPlayersLeft. Incoming protocol updates are unpacked to the single game
 * payload they carry and passed to handleGameUpdate. scheduleUpdate keeps at most one pending
 * onUpdate runnable on the dispatcher's main handler; reset detaches the listeners, cancels that
 * runnable and makes later scheduling fail.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.DiffUtil;

import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.util.JsonFormat;
import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import party.stella.proto.client.Client;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class GameController<T, VM extends PlayerUpdate> implements GameSessionHost {
	/**
	 * The one runnable posted by scheduleUpdate and not yet cancelled; null when nothing is
	 * pending.
	 */
	public Runnable pendingUpdate;
	public final Observable.Observer2<VM> stateObserver;
	/**
	 * Yields the view-state stream; stateObserver is attached to the state holder only when this
	 * is first read.
	 */
	public final Lazy stateLazy;
	public final EventSource<Unit> eventSubject;
	public boolean initialized;
	/**
	 * Players other than the current user whose availability was READY at the last list change;
	 * these are compared by id to find joins and leaves.
	 */
	public List<? extends PublicUserModel> readyPlayers;
	public final ObservableList.DiffResultListener playersObserver;
	public String gameContentId;
	public final String gameId;
	public final GameKind gameType;
	public final GameDelegate delegate;
	public final ObservableList<InRoomGamePlayer> players;
	public final String logTag;
	public final GameStateHolder<VM> stateHolder;
	public boolean cleanedUp;
	/**
	 * Hook that does nothing here; it receives the models from the previous ready list whose ids
	 * are no longer present.
	 */
	public void onPlayersLeft(List<? extends PublicUserModel> players) {
		Intrinsics.checkNotNullParameter(players, "players");
	}
	public void onPlayersJoined(List<? extends PublicUserModel> players) {
		Intrinsics.checkNotNullParameter(players, "players");
	}
	@Override
	@CallSuper public void reset() {
		// Set first so that scheduleUpdate rejects any call made after this point; the removal
		// below uses the same dispatcher that scheduleUpdate posts through.
		cleanedUp = true;
		players.removeListener(playersObserver);
		Runnable pgk = pendingUpdate;
		if(pgk != null) delegate.getFeatureDispatcher().removeCallbacks(pgk);
		pendingUpdate = null;
		stateHolder.removeObserver(stateObserver);
	}
	@Override
	public void onLeave() {
	}
	public GameController(String gameId, GameKind gameType, VM model, GameDelegate delegate, ObservableList<InRoomGamePlayer> players) {
		Intrinsics.checkNotNullParameter(gameId, "gameId");
		Intrinsics.checkNotNullParameter(gameType, "gameType");
		Intrinsics.checkNotNullParameter(model, "model");
		Intrinsics.checkNotNullParameter(delegate, "delegate");
		Intrinsics.checkNotNullParameter(players, "players");
		this.gameId = gameId;
		this.gameType = gameType;
		this.delegate = delegate;
		this.players = players;
		logTag = getClass().getSimpleName();
		// The holder is given the dispatcher and the initial model; view states are derived from
		// whatever it currently holds.
		stateHolder = new GameStateHolder<>(delegate.getFeatureDispatcher(), model);
		stateObserver = new Observable.Observer2<VM>() {
			@Override
			public void onChanged(VM t) {
				// stateStream is already initialized at this point, because this observer is only
				// added inside the lazy initializer.
				stateStream().setValue(t.toGameViewState());
			}
		};
		// Subscribes to the state holder on first access and wraps its current view state.
		final class StateInit extends Lambda implements Function0 {
			@Override
			public Object invoke() {
				GameController<T, VM> controller = GameController.this;
				controller.stateHolder.addObserver(controller.stateObserver, false);
				// The stream starts from the state at first access; later changes arrive through
				// stateObserver.
				return new NamedObservableValue<>(GameController.this.stateHolder.getState().toGameViewState(), null, 2);
			}

			public StateInit() {
				super(0);
			}
		}
		stateLazy = ViewExtensions.lazy(new StateInit());
		// Starts empty until the first player callback replaces it.
		readyPlayers = CollectionsKt.emptyList();
		playersObserver = new ObservableList.DiffResultListener() {
			@Override
			public final void onDiffResult(DiffUtil.DiffResult diffResult) {
				final GameController<T, VM> gc = GameController.this;
				// Collects the other players who are ready.
				Iterator<InRoomGamePlayer> iterator = gc.players.iterator();
				ArrayList<PublicUserModel> list = new ArrayList<>();
				while(iterator.hasNext()) {
					InRoomGamePlayer player = iterator.next();
					PublicUserModel user = player.publicUser;
					if(!user.isSelf && player.availability == InRoomGamePlayer.Availability.READY) {
						list.add(user);
					}
				}
				// While the constructor is still running, only the list is recorded, so players
				// present at registration are never reported as joined.
				if(!initialized) {
					readyPlayers = list;
				} else {
					List<? extends PublicUserModel> prev = readyPlayers;
					// Example: previous ids {a, b} and new ids {b, c} give added {c} and removed
					// {a}.
					Set added = SetsKt.minus(userIds(list), (Iterable<String>) userIds(prev));
					Set removed = SetsKt.minus(userIds(prev), (Iterable<String>) userIds(list));
					readyPlayers = list;
					if(!added.isEmpty()) {
						ArrayList<PublicUserModel> joined = new ArrayList<>();
						for(PublicUserModel publicUserModel : list) {
							if(added.contains(publicUserModel.id)) {
								joined.add(publicUserModel);
							}
						}
						// Joined models are taken from the new list in its order, and left models
						// from the previous list in its order.
						gc.onPlayersJoined(joined);
					}
					if(!removed.isEmpty()) {
						ArrayList<PublicUserModel> left = new ArrayList<>();
						for(PublicUserModel publicUserModel : prev) {
							if(removed.contains(publicUserModel.id)) {
								left.add(publicUserModel);
							}
						}
						gc.onPlayersLeft(left);
					}
				}
			}
		};
		eventSubject = new EventSource<>();
		players.addListener(playersObserver, true);
		// Set only after registering the listener, so a callback fired during addListener takes
		// the record-only branch.
		initialized = true;
	}
	public void handleGameUpdate(T game, PublicUserModel fromUser) {
		Intrinsics.checkNotNullParameter(fromUser, "fromUser");
	}
	@Override
	public final void onGameUpdate(Client.GameMessage.Update gameUpdate, PublicUserModel fromUser) {
		try {
			GeneratedMessageV3 game = null;
			Intrinsics.checkNotNullParameter(gameUpdate, "gameUpdate");
			Intrinsics.checkNotNullParameter(fromUser, "fromUser");
			Client.GameMessage.Update.PayloadCase payloadCase = gameUpdate.getPayloadCase();
			// A null case, or any ordinal without a branch here (3, or one above 12), leaves game
			// null and goes to the error report.
			if(payloadCase != null) switch(payloadCase.ordinal()) {
			case 0:
				game = gameUpdate.getPingsGame();
				break;
			case 1:
				game = gameUpdate.getHihiGame();
				break;
			case 2:
				game = gameUpdate.getHeadsupGame();
				break;
			case 4:
				game = gameUpdate.getTriviaGame();
				break;
			case 5:
				game = gameUpdate.getApplesGame();
				break;
			case 6:
				game = gameUpdate.getQuickDrawGame();
				break;
			case 7:
				game = gameUpdate.getLiveEventGame();
				break;
			case 8:
				game = gameUpdate.getWordRaceGame();
				break;
			case 9:
				game = gameUpdate.getMagicEightBallGame();
				break;
			case 10:
				game = gameUpdate.getUnoGame();
				break;
			case 11:
				game = gameUpdate.getKaraokeGame();
				break;
			case 12:
				game = gameUpdate.getPickmeGame();
				break;
			default:
				game = null;
			}
			if(game != null) {
				// The cast is unchecked, so the payload type must match what the subclass declares
				// as T; a mismatch fails inside the subclass's override.
				this.handleGameUpdate((T)game, fromUser);
			} else {
				// JsonFormat printing can throw a checked protocol buffer exception; the catch
				// below rethrows it unchanged through sneakyThrow.
				String msg = GeneralUtils.newStringBuilder("Received game update for game that isn't supported. ").append(JsonFormat.printer().print(gameUpdate)).toString();
				ViewExtensions.reportError(this.logTag, new IllegalArgumentException(msg));
			}
		} catch(Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	/**
	 * Cancels the pending update like reset does, but leaves cleanedUp false, so scheduling
	 * remains allowed.
	 */
	public final void clearPendingUpdate() {
		Runnable pending;
		pending = this.pendingUpdate;
		if(pending != null) {
			delegate.getFeatureDispatcher().removeCallbacks(pendingUpdate);
		}
		this.pendingUpdate = null;
	}
	/**
	 * The LinkedHashSet keeps first-seen order and merges duplicate ids into one entry.
	 */
	public static Set<String> userIds(List<? extends PublicUserModel> users) {
		Set<String> ids = new LinkedHashSet<>();
		for(PublicUserModel user : users) ids.add(user.id);
		return ids;
	}
	public final PublicUserModel firstPlayer() {
		// The current user's entry among the players, if the current user plays.
		for(InRoomGamePlayer player : players.getValues()) {
			if(player.publicUser.isSelf) return player.publicUser;
		}
		return null;
	}
	public final void scheduleUpdate(TimeInterval inTimeInterval) {
		Intrinsics.checkNotNullParameter(inTimeInterval, "inTimeInterval");
		if(cleanedUp) GeneralUtils.throwIllegalState("Shouldn't be scheduling an update after calling cleanup.", logTag);
		Runnable pending = pendingUpdate;
		if(pending != null) {
			delegate.getFeatureDispatcher().removeCallbacks(pendingUpdate);
		}
		// A fresh runnable is created on each call, so a later removeCallbacks cancels only this
		// posting.
		pendingUpdate = new Runnable() {
			@Override
			public final void run() {
				onUpdate();
			}
		};
		FeatureDispatcher dispatcher = delegate.getFeatureDispatcher();
		Runnable updateRunnable = pendingUpdate;
		long millis = inTimeInterval.toMillis();
		// Posted with the interval converted to milliseconds; onUpdate runs on the main handler
		// once the delay has passed.
		dispatcher.mainHandler.postDelayed(updateRunnable, millis);
	}
	public abstract void onUpdate();
	@Override
	public GameKind getGameType() {
		return gameType;
	}
	@Override
	public String getGameId() {
		return gameId;
	}
	@Override
	public String getGameContentId() {
		return gameContentId;
	}
	/**
	 * Counts every player in the list, ready or not, including the current user.
	 */
	public final int playerCount() {
		List players = this.players.getValues();
		Intrinsics.checkNotNullExpressionValue(players, "players.values");
		return CollectionsKt.toList(players).size();
	}
	@Override
	public NamedObservableValue<GameViewState> stateStream() {
		return (NamedObservableValue)this.stateLazy.getValue();
	}
	/**
	 * Erasure lets a checked Throwable escape without being wrapped; the return type exists only
	 * so callers can write throw.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
