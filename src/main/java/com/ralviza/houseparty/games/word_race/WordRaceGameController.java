/*
 * Runs one word race game for a room by keeping a LocalModel of the game setup, each player's
 * hidden toggle and the words found per round, and deriving a ViewModel state from that model and
 * the clock. Incoming messages go through handleGameUpdate, which merges the payload into the
 * model and then calls onUpdate to pick Pregame, Playing, BetweenRounds, GameOver or None, wrapped
 * in Hidden when the current user has hidden. setHidden and submitWord broadcast a payload to the
 * ready players and pass the same payload to onGameUpdate with the current user as sender.
 * onPlayersJoined sends newcomers either the user's hidden toggle or a full GameState snapshot.
 * The constructor's observer forwards the round letters to the delegate when the state leaves an
 * in-progress phase, and the nested value classes give equal states equal hashes and a Parcel
 * form.
 */
package com.ralviza.houseparty.games.word_race;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.Timestamp;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import party.stella.proto.client.Client;

import unnamed.BooleanHolder;
import unnamed.CollectionUtils;
import unnamed.DateUtilsKt;
import unnamed.FoundWordsComparator;
import unnamed.GameController;
import unnamed.GameDelegate;
import unnamed.GameKind;
import unnamed.GameModelListener;
import unnamed.GameViewState;
import unnamed.GeneralUtils;
import unnamed.InRoomGamePlayer;
import unnamed.Logger3;
import unnamed.MathUtils;
import unnamed.Observable;
import unnamed.ObservableList;
import unnamed.PlayerUpdate;
import unnamed.TimeInterval;
import unnamed.ViewExtensions;
import unnamed.WordRaceAnalytics;
import unnamed.WordRaceGameKt;
import unnamed.WordRaceGameOverInfo;

public final class WordRaceGameController extends GameController<Client.WordRaceGame, WordRaceGameController.ViewModel> implements GameModelListener {
	/**
	 * Analytics event last reached: ROOM_LEAVE on leave, EVERYONE_HIDE when all present players
	 * are hidden, GAME_END once the game-over state is built; reset sets it back to null.
	 */
	public WordRaceAnalytics.Event event;
	/**
	 * Single mutable store that every handler reads and writes; it is replaced with a fresh
	 * LocalModel on construction and on reset instead of being cleared field by field.
	 */
	public LocalModel localModel;

	public WordRaceGameController(String gameId, GameDelegate delegate, ObservableList<InRoomGamePlayer> players) {
		super(gameId, GameKind.WORD_RACE, ViewModel.None.INSTANCE, delegate, players);
		localModel = new LocalModel();
		// The anonymous observer must capture an effectively final variable, so the previous
		// in-progress flag lives in a holder it can update between calls.
		BooleanHolder lastInProgress = new BooleanHolder();
		lastInProgress.value = false;
		stateHolder.addObserver(new Observable.Observer2() {
			@Override
			public void onChanged(Object state) {
				boolean currentInProgress = ((ViewModel) state).isGameInProgress();
				// Only a drop from in progress to not in progress forwards the letters: Playing to
				// GameOver fires once, while GameOver to None does not, because the stored flag is
				// already false by then. A Hidden state counts as in progress when the model it
				// wraps does, so Hidden(Playing) to GameOver also fires.
				if (lastInProgress.value && !currentInProgress) {
					// The letters come from the setup as it is when the transition happens, in the
					// setup's round order.
					List<Client.WordRaceGame.Setup.Round> roundsList = localModel.setup.getRoundsList();
					ArrayList<String> roundLetters = new ArrayList<>(ViewExtensions.collectionSizeOrDefault(roundsList, 10));
					for (Client.WordRaceGame.Setup.Round round : roundsList) {
						roundLetters.add(round.getLetters());
					}
					delegate.forwardGameInfo(new WordRaceGameOverInfo(roundLetters));
				}
				// Store the new flag so the next change is compared against this state rather than
				// the one before it.
				if (lastInProgress.value != currentInProgress) {
					lastInProgress.value = currentInProgress;
				}
			}
		}, true);
	}

	@Override
	public void onLeave() {
		// The event is set before the state changes, so anything reacting to the state change can
		// already see ROOM_LEAVE.
		event = WordRaceAnalytics.Event.ROOM_LEAVE;
		// Going to None from a running phase is the drop the constructor's observer watches for,
		// so leaving mid-game still forwards the game-over info.
		stateHolder.setState(ViewModel.None.INSTANCE);
	}

	@Override
	public void hide() {
		// Hiding goes through setHidden, so the toggle is broadcast to the ready players and not
		// only applied on this device.
		setHidden(true);
	}

	@Override
	public void dismiss() {
		// The state is set to None before reset replaces the model; reset sets None again, which
		// keeps dismiss and reset leaving the same final state.
		stateHolder.setState(ViewModel.None.INSTANCE);
		reset();
	}

	@Override
	public void reset() {
		// Clears the analytics event and drops all merged setup, hidden and word data before the
		// base class reset runs.
		event = null;
		localModel = new LocalModel();
		stateHolder.setState(ViewModel.None.INSTANCE);
		super.reset();
	}

	public void onBackground() {
		// Moving to the background is handled exactly like hide: the user is marked hidden for
		// everyone.
		setHidden(true);
	}

	@Override
	public void handleGameUpdate(Client.WordRaceGame gameUpdate, PublicUserModel fromUser) {
		Client.WordRaceGame.PayloadCase payloadCase = gameUpdate.getPayloadCase();
		// A null payload case is handled as PAYLOAD_NOT_SET, so the switch never sees null.
		switch (payloadCase == null ? Client.WordRaceGame.PayloadCase.PAYLOAD_NOT_SET : payloadCase) {
			case GAME_STATE: {
				Client.WordRaceGame.GameState gameState = gameUpdate.getGameState();
				// Round letters are copied only while the list is still empty, so later snapshots
				// replace the setup but keep the first letters list; a setup with no rounds leaves
				// the list empty and lets the next snapshot fill it.
				if (localModel.letters.isEmpty()) {
					List<Client.WordRaceGame.Setup.Round> roundsList = gameState.getSetup().getRoundsList();
					ArrayList<String> roundLetters = new ArrayList<>(ViewExtensions.collectionSizeOrDefault(roundsList, 10));
					for (Client.WordRaceGame.Setup.Round round : roundsList) {
						roundLetters.add(round.getLetters());
					}
					localModel.letters = CollectionUtils.toList(roundLetters);
				}
				// The setup is replaced on every snapshot, and its start timestamp is turned into
				// a Date through toDate and toClientTime before being stored.
				localModel.setup = gameState.getSetup();
				Timestamp startedAt = gameState.getSetup().getStartedAt();
				localModel.startedAt = DateUtilsKt.toClientTime(DateUtilsKt.toDate(startedAt));
				// The offset only grows: with a local 2.0 and a snapshot offset of 1.5 the model
				// keeps 2.0, so an older snapshot cannot shorten the pregame.
				localModel.pregameOffset = Math.max(localModel.pregameOffset, gameState.getPregameOffset());
				// Each entry of the snapshot's hidden map is merged under its map key, the user
				// id, through mergeToggleHidden.
				for (Map.Entry<String, Client.WordRaceGame.ToggleHidden> entry : gameState.getIsHiddenMap().entrySet()) {
					WordRaceGameKt.mergeToggleHidden(localModel, entry.getValue(), entry.getKey());
				}
				// The round key of the map is not used here; every word is merged with the player
				// its FoundWords entry names, and the word itself carries its round.
				for (Map.Entry<Integer, Client.WordRaceGame.RoundMutations> entry : gameState.getRoundMutationsMap().entrySet()) {
					Client.WordRaceGame.RoundMutations mutations = entry.getValue();
					for (Client.WordRaceGame.FoundWords foundWords : mutations.getFoundWordsList()) {
						for (Client.WordRaceGame.FoundWord word : foundWords.getWordsList()) {
							WordRaceGameKt.mergeFoundWord(localModel, word, foundWords.getPlayer());
						}
					}
				}
				break;
			}
			case IS_HIDDEN_MESSAGE: {
				Client.WordRaceGame.ToggleHidden toggleHidden = gameUpdate.getIsHiddenMessage();
				// A single hidden toggle is stored under the id of the user who sent it.
				WordRaceGameKt.mergeToggleHidden(localModel, toggleHidden, fromUser.id);
				break;
			}
			case FOUND_WORD: {
				Client.WordRaceGame.FoundWord foundWord = gameUpdate.getFoundWord();
				// A single found word carries no player record, so one is built from the sender's
				// profile before merging.
				Client.WordRaceGame.GamePlayer.Builder builder = Client.WordRaceGame.GamePlayer.newBuilder();
				builder.setId(fromUser.id);
				builder.setName(fromUser.fullName);
				String avatarId = fromUser.avatarId;
				// The avatar id is only set when it is non-null and non-empty, so an empty string
				// leaves that optional field unset.
				if (avatarId != null && avatarId.length() > 0) {
					builder.setAvatarId(com.google.protobuf.StringValue.of(fromUser.avatarId));
				}
				Client.WordRaceGame.GamePlayer gamePlayer = builder.build();
				WordRaceGameKt.mergeFoundWord(localModel, foundWord, gamePlayer);
				break;
			}
			case OFFSET_PREGAME: {
				double offsetPregame = gameUpdate.getOffsetPregame();
				// A negative offset is reported and ignored, so a value such as -3 leaves the
				// current pregame offset unchanged.
				if (offsetPregame < 0) {
					GeneralUtils.reportError("Offsets should be greater than 0.", WordRaceGameKt.TAG);
					break;
				}
				// Same growing rule as for snapshots: the larger of the incoming and stored
				// offsets is kept.
				localModel.pregameOffset = Math.max(offsetPregame, localModel.pregameOffset);
				break;
			}
			// This case has no body and no break, so it falls into default and an unset payload is
			// logged as unhandled too.
			case PAYLOAD_NOT_SET: {
			}
			default: {
				Logger3.warn(logTag, "Received unhandled payload: " + gameUpdate);
			}
		}
		// Every payload, handled or not, ends in a fresh view model computed from the updated
		// model.
		onUpdate();
	}

	@Override
	public void onPlayersJoined(List newPlayers) {
		// Outside a running game only the current user's hidden state is sent to the new players
		if (!stateHolder.getState().isGameInProgress()) {
			// The first player is taken as the current user. When a user is found but has no
			// recorded toggle, nothing is sent and the method returns without logging; only a
			// missing user or id reaches the error log. This branch does not call onUpdate.
			PublicUserModel currentUser = firstPlayer();
			if (currentUser != null) {
				String currentUserId = currentUser.id;
				if (currentUserId != null) {
					Client.WordRaceGame.ToggleHidden toggleHidden = localModel.hiddenStates.get(currentUserId);
					if (toggleHidden != null) {
						delegate.broadcastUpdate(this, Client.GameMessage.Update.newBuilder()
								.setWordRaceGame(Client.WordRaceGame.newBuilder()
										.setIsHiddenMessage(toggleHidden)
										.build())
								.build(), newPlayers);
					}
					return;
				}
			}
			Logger3.error(logTag, "Null current user id");
			return;
		}
		// Otherwise send over the entire local payload
		int roundCount = localModel.setup.getRoundsCount();
		// One entry per round index from 0 to the round count minus one; rounds without words get
		// an empty list, so with three rounds and words only in round 1 the map still holds keys
		// 0, 1 and 2.
		Map<Integer, Client.WordRaceGame.RoundMutations> mutations = new LinkedHashMap<>();
		for (int i = 0; i < roundCount; i++) {
			List foundWords = localModel.foundWordsByRound.get(i);
			if (foundWords == null) {
				foundWords = java.util.Collections.emptyList();
			}
			mutations.put(i, Client.WordRaceGame.RoundMutations.newBuilder()
					.addAllFoundWords(foundWords)
					.build());
		}
		// The snapshot holds the same four parts the GAME_STATE case reads: setup, pregame offset,
		// hidden map and round mutations. The int cast drops any fractional offset, so 2.7 is sent
		// as 2.
		Client.WordRaceGame game = Client.WordRaceGame.newBuilder()
				.setGameState(Client.WordRaceGame.GameState.newBuilder()
						.setSetup(localModel.setup)
						.setPregameOffset((int) localModel.pregameOffset)
						.putAllIsHidden(localModel.hiddenStates)
						.putAllRoundMutations(mutations).build()).build();
		// Only the joining players receive the snapshot; players already in the game are not sent
		// it again.
		delegate.broadcastUpdate(this, Client.GameMessage.Update.newBuilder().setWordRaceGame(game).build(), newPlayers);
		onUpdate();
	}

	@Override
	public void onPlayersLeft(List players) {
		// The everyone-hidden check counts only present players, so a departure can change the
		// state and needs a recompute.
		onUpdate();
	}

	/**
	 * Checks hidden state, round local outcome, game phases etc. and sets the local version of the view model
	 */
	@Override
	public void onUpdate() {
		// None stays the result when no start time is known yet, meaning no GAME_STATE has been
		// merged, or when every present player is hidden.
		ViewModel vm = ViewModel.None.INSTANCE;
		PublicUserModel currentUser = firstPlayer();
		if (currentUser != null) {
			Date now = new Date();
			// The round index is taken once from one shared now, so every phase check below uses
			// the same instant.
			int roundIndex = WordRaceGameKt.currentRoundIndex(localModel, now);

			// Hidden check
			if (localModel.startedAt != null) {
				List<InRoomGamePlayer> playerList = players.getValues();
				List<PublicUserModel> users = InRoomGamePlayer.publicUsers(playerList);
				// Starts true and is cleared by the first present player whose toggle is missing
				// or false; a player who never sent a toggle counts as visible, and an empty
				// player list leaves everyone hidden.
				boolean everyoneHidden = true;
				for (PublicUserModel user : users) {
					Client.WordRaceGame.ToggleHidden hidden = localModel.hiddenStates.get(user.id);
					if (hidden == null || !hidden.getIsHidden()) {
						everyoneHidden = false;
						break;
					}
				}
				if (everyoneHidden) {
					event = WordRaceAnalytics.Event.EVERYONE_HIDE;
				} else {
					// Game phase check
					if (now.compareTo(WordRaceGameKt.pregameEndsAt(localModel)) < 0) {
						vm = new ViewModel.Pregame(new PregameState(WordRaceGameKt.pregameEndsAt(localModel)));
					} else if (now.compareTo(WordRaceGameKt.endsAt(localModel)) >= 0) {
						// The final scoreboard uses the same round index as the other phases, and
						// the letters list follows the setup's round order.
						Scoreboard scoreboard = WordRaceGameKt.scoreboard(localModel, roundIndex, players.getValues(), currentUser);
						List<Client.WordRaceGame.Setup.Round> roundsList = localModel.setup.getRoundsList();
						ArrayList<String> roundLetters = new ArrayList<>(ViewExtensions.collectionSizeOrDefault(roundsList, 10));
						for (Client.WordRaceGame.Setup.Round round : roundsList) {
							roundLetters.add(round.getLetters());
						}
						vm = new ViewModel.GameOver(scoreboard, roundLetters);
						event = WordRaceAnalytics.Event.GAME_END;
					} else {
						// Once the round's duration has passed, the scoreboard is shown until the next round starts
						TimeInterval sinceRoundStart = DateUtilsKt.timeIntervalSince(now, WordRaceGameKt.playingPeriodStartedAt(localModel, roundIndex));
						TimeInterval roundDuration = new TimeInterval(localModel.setup.getRoundDuration());
						// The boundary belongs to the break: with a round duration of 60, exactly
						// 60 after the round start already shows the scoreboard.
						boolean inScoreboardPeriod = sinceRoundStart.toMillis() >= roundDuration.toMillis();
						if (inScoreboardPeriod) {
							Date betweenRoundsEndsAt;
							Date gameStartedAt = localModel.startedAt;
							if (gameStartedAt != null) {
								// The pregame end is rebuilt from the stored start time moved back
								// by getStartedAtOffset and forward by the pregame duration, both
								// in seconds.
								Date pregameEndsAt = DateUtilsKt.addSeconds(
										DateUtilsKt.addSeconds(gameStartedAt, -WordRaceGameKt.getStartedAtOffset(localModel)),
										localModel.setup.getPregameDuration());
								// The break ends after roundIndex + 1 full rounds and breaks: with
								// the pregame ending at T, 60-second rounds, 10-second breaks and
								// round index 1, it ends at T + 120 + 20 = T + 140 seconds.
								double roundsPlayed = roundIndex + 1;
								betweenRoundsEndsAt = DateUtilsKt.addSeconds(
										DateUtilsKt.addSeconds(pregameEndsAt, localModel.setup.getRoundDuration() * roundsPlayed),
										localModel.setup.getBetweenRoundDuration() * roundsPlayed);
							} else {
								// With no start time the break's end is placed at distantFuture.
								betweenRoundsEndsAt = DateUtilsKt.distantFuture(new Date());
							}
							Scoreboard scoreboard = WordRaceGameKt.scoreboard(localModel, roundIndex, players.getValues(), currentUser);
							vm = new ViewModel.BetweenRounds(new BetweenRoundsState(roundIndex, betweenRoundsEndsAt, scoreboard));
						} else {
							// A round with no found words uses an empty list, giving a score of 0
							// and, through the place rule below, a place of 0.
							List<Client.WordRaceGame.FoundWords> foundWordsInRound = localModel.foundWordsByRound.get(roundIndex);
							if (foundWordsInRound == null) {
								foundWordsInRound = new ArrayList<>();
							}
							int roundCount = localModel.setup.getRoundsCount();
							Date startedAt = WordRaceGameKt.playingPeriodStartedAt(localModel, roundIndex);
							Date endsAt = WordRaceGameKt.playingPeriodEndsAt(localModel, roundIndex);
							// The letters list must hold an entry for this round index, or get
							// throws.
							String letters = localModel.letters.get(roundIndex);
							int score = WordRaceGameKt.playerScore(foundWordsInRound, currentUser.id);
							// Position of the current user in the sorted results; behind everyone if not found
							Iterator iterator = CollectionUtils.sortedWith(foundWordsInRound, new FoundWordsComparator<>()).iterator();
							int placeIndex = 0;
							while (true) {
								if (!iterator.hasNext()) {
									placeIndex = -1;
									break;
								}
								Client.WordRaceGame.GamePlayer player = ((Client.WordRaceGame.FoundWords) iterator.next()).getPlayer();
								if (Objects.equals(player.getId(), currentUser.id)) {
									break;
								}
								placeIndex++;
							}
							// Places are zero-based: with sorted results for A, B and C and the
							// user being B, the place is 1; if the user has no entry it is the
							// list size, 3 here.
							int place = placeIndex == -1 ? foundWordsInRound.size() : placeIndex;
							vm = new ViewModel.Playing(new PlayingState(roundIndex, roundCount, startedAt, endsAt, letters, score, place));
						}
					}
				}
			}

			// The next onUpdate is scheduled for the state's end time, so phases advance with no
			// incoming message; None and GameOver have no end and schedule nothing, while Hidden
			// uses the end of the state it wraps.
			Date endsAt = vm.getEndsAt();
			if (endsAt != null) {
				scheduleUpdate(DateUtilsKt.timeIntervalSince(endsAt, now));
			}
			// Logging
			String vmName = vm.toString();
			Logger3.debug(logTag, "Updating viewmodel to " + vmName + ", isHidden: " + WordRaceGameKt.isHidden(localModel, currentUser.id));
			// Force hidden state view if user has hidden themself
			stateHolder.setState(WordRaceGameKt.isHidden(localModel, currentUser.id) && !vm.equals(ViewModel.None.INSTANCE) ? new ViewModel.Hidden(vm) : vm);
		} else {
			// Computing a state without a current user is treated as an illegal state rather than
			// falling back to None.
			GeneralUtils.throwIllegalState("No current user.", logTag);
		}
	}

	/**
	 * Summaries of the current user's results in the rounds that are over
	 */
	public final List<WordRaceAnalytics.RoundSummary> getRoundSummaries() {
		PublicUserModel currentUser = firstPlayer();
		if (currentUser != null) {
			String userId = currentUser.id;
			if (userId != null) {
				Date now = new Date();
				// Rounds up to the current index are included, but the current round only after
				// its playing period ends: at index 2 during play this gives rounds 0 and 1, and
				// during the following break rounds 0, 1 and 2.
				int currentRoundIndex = WordRaceGameKt.currentRoundIndex(localModel, now);
				boolean inPlayingPeriod = now.compareTo(WordRaceGameKt.playingPeriodEndsAt(localModel, currentRoundIndex)) < 0;
				ArrayList<WordRaceAnalytics.RoundSummary> summaries = new ArrayList<>();
				int index = 0;
				for (Client.WordRaceGame.Setup.Round round : localModel.setup.getRoundsList()) {
					if (index <= currentRoundIndex && (!inPlayingPeriod || index != currentRoundIndex)) {
						List<Client.WordRaceGame.FoundWords> foundWords = localModel.foundWordsByRound.get(index);
						if (foundWords == null) {
							foundWords = new ArrayList<>();
						}
						// The user's own entry is matched by player id; without one the summary
						// counts 0 found words, while points still come from playerScore over the
						// whole round.
						Client.WordRaceGame.FoundWords currentUserWords = null;
						for (Client.WordRaceGame.FoundWords candidate : foundWords) {
							if (Objects.equals(candidate.getPlayer().getId(), userId)) {
								currentUserWords = candidate;
								break;
							}
						}
						int points = WordRaceGameKt.playerScore(foundWords, userId);
						// Each summary holds the round letters, the user's word count, the number
						// of valid words in the round and the user's points.
						WordRaceAnalytics.RoundSummary summary = new WordRaceAnalytics.RoundSummary(round.getLetters(), currentUserWords != null ? currentUserWords.getWordsCount() : 0, round.getValidWordsCount(), points);
						summaries.add(summary);
					}
					index += 1;
				}
				return summaries;
			}
		}
		// Returns null rather than an empty list when there is no current user or the user has no
		// id.
		return null;
	}

	public final String getInitiatorId() {
		// Before any snapshot the setup is the default instance, so this gives that instance's
		// initiator value.
		return localModel.setup.getInitiatorId();
	}

	/**
	 * Sends the current user's hidden state to the players and applies it locally
	 */
	public final void setHidden(boolean isHidden) {
		PublicUserModel currentUser = firstPlayer();
		if (currentUser != null) {
			// Asking for the state the user is already in does nothing, so show on a visible user
			// or hide on a hidden one sends no message.
			if (WordRaceGameKt.isHidden(localModel, currentUser.id) == isHidden) {
				Logger3.debug(logTag, "Hidden state already set to " + isHidden);
				return;
			}
			Client.WordRaceGame hiddenGame = Client.WordRaceGame.newBuilder()
					.setIsHiddenMessage(Client.WordRaceGame.ToggleHidden.newBuilder()
							.setIsHidden(isHidden)
							.setTimestamp(DateUtilsKt.protobuf(DateUtilsKt.toServerTime(new Date())))
							.build())
					.build();
			Client.GameMessage.Update payload = Client.GameMessage.Update.newBuilder().setWordRaceGame(hiddenGame).build();
			// The payload goes to the ready players and is then passed to onGameUpdate with the
			// current user as sender, so the sender recorded with the toggle is this user.
			delegate.broadcastUpdate(this, payload, readyPlayers);
			onGameUpdate(payload, currentUser);
		} else {
			GeneralUtils.throwIllegalState("No current user.", logTag);
		}
	}

	@Override
	public void show() {
		setHidden(false);
	}

	/**
	 * Checks a word the current user formed against the valid words of the round being played.
	 * A valid word not yet found by the user is sent to the players and applied locally, and is
	 * first when no other player has found it in this round. Failure for a word that is not valid,
	 * Skipped for one the user already found or when no round is being played.
	 */
	public final RoundResult submitWord(String word) {
		PublicUserModel currentUser = firstPlayer();
		ViewModel vm = stateHolder.getState();
		// Only a plain Playing state accepts words; a Hidden state wrapping Playing is not an
		// instance of Playing and returns Skipped.
		if (currentUser == null || !(vm instanceof ViewModel.Playing)) {
			return RoundResult.Skipped.INSTANCE;
		}
		// The round comes from the state on screen, not from a fresh clock check, so a word is
		// judged against the round the user is seeing.
		int roundIndex = ((ViewModel.Playing) vm).playingState.roundIndex;
		String validWord = null;
		// Matching ignores case and keeps the setup's spelling: if the valid list holds "cat",
		// typing "Cat" matches and "cat" is sent.
		for (String candidate : localModel.setup.getRounds(roundIndex).getValidWordsList()) {
			if (candidate.equalsIgnoreCase(word)) {
				validWord = candidate;
				break;
			}
		}
		if (validWord == null) {
			return RoundResult.Failure.INSTANCE;
		}
		// The scan goes on after another player's match clears wasFirst, so the user's own earlier
		// find of the same word still returns Skipped wherever it sits in the list.
		boolean wasFirst = true;
		List<Client.WordRaceGame.FoundWords> foundWordsInRound = localModel.foundWordsByRound.get(roundIndex);
		if (foundWordsInRound != null) {
			for (Client.WordRaceGame.FoundWords foundWords : foundWordsInRound) {
				for (Client.WordRaceGame.FoundWord foundWord : foundWords.getWordsList()) {
					if (foundWord.getWord().equalsIgnoreCase(validWord)) {
						if (Objects.equals(foundWords.getPlayer().getId(), currentUser.id)) {
							return RoundResult.Skipped.INSTANCE;
						}
						wasFirst = false;
					}
				}
			}
		}
		Client.WordRaceGame.FoundWord foundWord = Client.WordRaceGame.FoundWord.newBuilder()
				.setRound(roundIndex)
				.setWasFirst(wasFirst)
				.setWord(validWord)
				.build();
		Client.GameMessage.Update payload = Client.GameMessage.Update.newBuilder()
				.setWordRaceGame(Client.WordRaceGame.newBuilder().setFoundWord(foundWord).build())
				.build();
		// Same path as setHidden: sent to the ready players, then merged locally as if received.
		delegate.broadcastUpdate(this, payload, readyPlayers);
		onGameUpdate(payload, currentUser);
		// Points are computed from the FoundWord just built, so they include its wasFirst flag and
		// round.
		return new RoundResult.Success(WordRaceGameKt.points(foundWord), wasFirst);
	}

	/**
	 * Closed set of screen states: None, Pregame, Playing, BetweenRounds, GameOver and Hidden
	 * wrapping one of them. The dispatch methods below test these subclasses in turn and throw
	 * NoWhenBranchMatchedException for any other subclass.
	 */
	public static abstract class ViewModel implements PlayerUpdate {
		public ViewModel() {
		}

		@Override
		public boolean isHidden() {
			return this instanceof Hidden;
		}

		@Override
		public GameViewState toGameViewState() {
			return PlayerUpdate.toGameViewState(this);
		}

		@Override
		public boolean disablesRoomViewVideo() {
			boolean inGame;
			// Video is off in any visible game phase, GameOver included, and stays on in None and
			// Hidden.
			if (equals(None.INSTANCE) || this instanceof Hidden) {
				inGame = false;
			} else if (this instanceof Pregame
					|| this instanceof Playing
					|| this instanceof BetweenRounds
					|| this instanceof GameOver) {
				inGame = true;
			} else {
				throw new NoWhenBranchMatchedException();
			}
			return inGame && !(this instanceof Hidden);
		}

		@Override
		public boolean shouldDisableUserSheet() {
			// Every state disables the user sheet, None included.
			return true;
		}

		@Override
		public boolean shouldPreventSwiping() {
			// Swiping is blocked only in Pregame, Playing or BetweenRounds when not hidden;
			// GameOver and None allow it.
			return isGameInProgress() && !(this instanceof Hidden);
		}

		@Override
		public boolean shouldConfirmLeavingRoom() {
			return false;
		}

		@Override
		public boolean requiresForcedAudioRecording() {
			return false;
		}

		@Override
		public boolean isGameInProgress() {
			// GameOver counts as not in progress, which is what lets the constructor's observer
			// detect the end of a game; Hidden reports the status of the state it wraps.
			if (equals(None.INSTANCE) || this instanceof GameOver) {
				return false;
			} else if (this instanceof Pregame || this instanceof Playing || this instanceof BetweenRounds) {
				return true;
			} else if (this instanceof Hidden) {
				return ((Hidden) this).model.isGameInProgress();
			}
			throw new NoWhenBranchMatchedException();
		}

		/**
		 * The time at which the state should be recomputed; None and GameOver have none, and
		 * Hidden gives the end of its wrapped state.
		 */
		public final Date getEndsAt() {
			if (equals(None.INSTANCE) || this instanceof GameOver) {
				return null;
			} else if (this instanceof Pregame) {
				return ((Pregame) this).pregameState.endsAt;
			} else if (this instanceof Playing) {
				return ((Playing) this).playingState.endsAt;
			} else if (this instanceof BetweenRounds) {
				return ((BetweenRounds) this).betweenRoundsState.endsAt;
			} else if (this instanceof Hidden) {
				return ((Hidden) this).model.getEndsAt();
			}
			throw new NoWhenBranchMatchedException();
		}

		/**
		 * Stateless singleton; it writes a single 1 as a marker and is read back as the same
		 * INSTANCE, while a 0 in the parcel reads back as null.
		 */
		public static final class None extends ViewModel implements Parcelable {
			public static final None INSTANCE = new None();

			public static final Creator<None> CREATOR = new NoneCreator();

			public int describeContents() {
				return 0;
			}

			public void writeToParcel(Parcel parcel, int i) {
				parcel.writeInt(1);
			}

			public static final class NoneCreator implements Creator<None> {
				public None createFromParcel(Parcel in) {
					boolean value = in.readInt() != 0;
					return value ? None.INSTANCE : null;
				}

				public None[] newArray(int size) {
					return new None[size];
				}
			}

		}

		/**
		 * Countdown state before the first round; equality and parceling go entirely through its
		 * PregameState.
		 */
		public static final class Pregame extends ViewModel implements Parcelable {
			public static final Creator<Pregame> CREATOR = new PregameCreator();

			public final PregameState pregameState;

			public Pregame(PregameState pregameState) {
				this.pregameState = pregameState;
			}

			public int describeContents() {
				return 0;
			}

			@Override
			public boolean equals(Object other) {
				if (this != other) {
					if (other instanceof Pregame) {
						if (Objects.equals(this.pregameState, ((Pregame) other).pregameState)) {
							return true;
						}
					}
					return false;
				}
				return true;
			}

			@Override
			public int hashCode() {
				return pregameState != null ? pregameState.hashCode() : 0;
			}

			@Override
			public String toString() {
				return "Pregame(pregameState=" + this.pregameState + ")";
			}

			public void writeToParcel(Parcel parcel, int i) {
				pregameState.writeToParcel(parcel, 0);
			}

			public static final class PregameCreator implements Creator<Pregame> {
				public Pregame createFromParcel(Parcel in) {
					return new Pregame(PregameState.CREATOR.createFromParcel(in));
				}

				public Pregame[] newArray(int size) {
					return new Pregame[size];
				}
			}

		}

		/**
		 * Round-in-progress state; equality, hash and parcel form are those of its PlayingState.
		 */
		public static final class Playing extends ViewModel implements Parcelable {
			public static final Creator<Playing> CREATOR = new PlayingCreator();

			public final PlayingState playingState;

			public Playing(PlayingState playingState) {
				this.playingState = playingState;
			}

			public int describeContents() {
				return 0;
			}

			@Override
			public boolean equals(Object other) {
				if (this != other) {
					if (other instanceof Playing) {
						if (Objects.equals(this.playingState, ((Playing) other).playingState)) {
							return true;
						}
					}
					return false;
				}
				return true;
			}

			@Override
			public int hashCode() {
				return playingState != null ? playingState.hashCode() : 0;
			}

			@Override
			public String toString() {
				return "Playing(playingState=" + this.playingState + ")";
			}

			public void writeToParcel(Parcel parcel, int i) {
				playingState.writeToParcel(parcel, 0);
			}

			public static final class PlayingCreator implements Creator<Playing> {
				public Playing createFromParcel(Parcel in) {
					return new Playing(PlayingState.CREATOR.createFromParcel(in));
				}

				public Playing[] newArray(int size) {
					return new Playing[size];
				}
			}

		}

		/**
		 * Break state between rounds; equality, hash and parcel form are those of its
		 * BetweenRoundsState.
		 */
		public static final class BetweenRounds extends ViewModel implements Parcelable {
			public static final Creator<BetweenRounds> CREATOR = new BetweenRoundsCreator();

			public final BetweenRoundsState betweenRoundsState;

			public BetweenRounds(BetweenRoundsState betweenRoundsState) {
				this.betweenRoundsState = betweenRoundsState;
			}

			public int describeContents() {
				return 0;
			}

			@Override
			public boolean equals(Object other) {
				if (this != other) {
					if (other instanceof BetweenRounds) {
						if (Objects.equals(this.betweenRoundsState, ((BetweenRounds) other).betweenRoundsState)) {
							return true;
						}
					}
					return false;
				}
				return true;
			}

			@Override
			public int hashCode() {
				return betweenRoundsState != null ? betweenRoundsState.hashCode() : 0;
			}

			@Override
			public String toString() {
				return "BetweenRounds(betweenRoundsState=" + this.betweenRoundsState + ")";
			}

			public void writeToParcel(Parcel parcel, int i) {
				betweenRoundsState.writeToParcel(parcel, 0);
			}

			public static final class BetweenRoundsCreator implements Creator<BetweenRounds> {
				public BetweenRounds createFromParcel(Parcel in) {
					return new BetweenRounds(BetweenRoundsState.CREATOR.createFromParcel(in));
				}

				public BetweenRounds[] newArray(int size) {
					return new BetweenRounds[size];
				}
			}

		}

		/**
		 * Final state with the scoreboard and the letters of every round in setup order.
		 */
		public static final class GameOver extends ViewModel implements Parcelable {
			public static final Creator<GameOver> CREATOR = new GameOverCreator();

			public final Scoreboard scoreboard;
			public final List<String> playedWords;

			public GameOver(Scoreboard scoreboard, List<String> playedWords) {
				this.scoreboard = scoreboard;
				this.playedWords = playedWords;
			}

			public int describeContents() {
				return 0;
			}

			@Override
			public boolean equals(Object other) {
				if (this != other) {
					if (other instanceof GameOver) {
						GameOver over = (GameOver) other;
						if (Objects.equals(this.scoreboard, over.scoreboard) && Objects.equals(this.playedWords, over.playedWords)) {
							return true;
						}
					}
					return false;
				}
				return true;
			}

			@Override
			public int hashCode() {
				// Hash combines the two fields with the factor 31, matching the fields compared in
				// equals.
				int result = (scoreboard != null ? scoreboard.hashCode() : 0) * 31;
				return result + (playedWords != null ? playedWords.hashCode() : 0);
			}

			@Override
			public String toString() {
				return "GameOver(scoreboard=" + this.scoreboard + ", playedWords=" + this.playedWords + ")";
			}

			public void writeToParcel(Parcel parcel, int i) {
				// The scoreboard is written before the string list, the same order the creator
				// reads them in.
				scoreboard.writeToParcel(parcel, 0);
				parcel.writeStringList(playedWords);
			}

			public static final class GameOverCreator implements Creator<GameOver> {
				public GameOver createFromParcel(Parcel in) {
					Scoreboard scoreboard = Scoreboard.CREATOR.createFromParcel(in);
					List<String> playedWords = in.createStringArrayList();
					return new GameOver(scoreboard, playedWords);
				}

				public GameOver[] newArray(int size) {
					return new GameOver[size];
				}
			}

		}

		/**
		 * Wraps the state the user would see if not hidden, so end times and in-progress status
		 * still follow the game; unlike the other states it has no Parcel form.
		 */
		public static final class Hidden extends ViewModel {
			public final ViewModel model;

			public Hidden(ViewModel model) {
				this.model = model;
			}

			@Override
			public boolean equals(Object other) {
				if (this != other) {
					if (other instanceof Hidden) {
						if (Objects.equals(this.model, ((Hidden) other).model)) {
							return true;
						}
					}
					return false;
				}
				return true;
			}

			public String toString() {
				return "Hidden(model=" + this.model + ")";
			}

			public int hashCode() {
				ViewModel hiddenModel = this.model;
				return hiddenModel != null ? hiddenModel.hashCode() : 0;
			}
		}

	}

	/**
	 * Outcome of submitWord: Success with the awarded points and first-finder flag, Failure for a
	 * word not in the round, or Skipped when nothing was checked or the word was already found by
	 * the user.
	 */
	public static abstract class RoundResult {

		public RoundResult() {
		}

		public static final class Success extends RoundResult {
			public final int pointsAwarded;
			public final boolean wasFirst;

			public Success(int pointsAwarded, boolean wasFirst) {
				super();
				this.pointsAwarded = pointsAwarded;
				this.wasFirst = wasFirst;
			}

			@Override
			public boolean equals(Object other) {
				if (this != other) {
					if (other instanceof Success) {
						Success success = (Success) other;
						// Two results are equal when both points and first flag match.
						if (this.pointsAwarded == success.pointsAwarded && this.wasFirst == success.wasFirst) {
							return true;
						}
					}
					return false;
				}
				return true;
			}

			public String toString() {
				return "Success(pointsAwarded=" + this.pointsAwarded + ", wasFirst=" + this.wasFirst + ")";
			}

			public int hashCode() {
				// Points times 31 plus 1 for a first find: 5 points found first hash to 5 * 31 + 1
				// = 156.
				int result = this.pointsAwarded * 31;
				int wasFirstHash = this.wasFirst ? 1 : 0;
				return result + wasFirstHash;
			}
		}

		public static final class Failure extends RoundResult {
			/**
			 * Failure and Skipped carry no data, so one shared instance each is used and they
			 * compare by identity.
			 */
			public static final Failure INSTANCE;

			static {
				INSTANCE = new Failure();
			}
		}

		public static final class Skipped extends RoundResult {
			public static final Skipped INSTANCE;

			static {
				INSTANCE = new Skipped();
			}
		}
	}

	/**
	 * End time of the pregame countdown; the Date is written as a Serializable and cast back on
	 * read.
	 */
	public static final class PregameState implements Parcelable {
		public static final Creator<PregameState> CREATOR = new PregameStateCreator();

		public final Date endsAt;

		public PregameState(Date endsAt) {
			this.endsAt = endsAt;
		}

		public int describeContents() {
			return 0;
		}

		public boolean equals(Object p1) {
			if (this != p1) {
				if (p1 instanceof PregameState) {
					if (Objects.equals(this.endsAt, ((PregameState) p1).endsAt)) {
						return true;
					}
				}
				return false;
			}
			return true;
		}

		public String toString() {
			return "PregameState(endsAt=" + this.endsAt + ")";
		}

		public int hashCode() {
			Date date = this.endsAt;
			return date != null ? date.hashCode() : 0;
		}

		public void writeToParcel(Parcel parcel, int flags) {
			parcel.writeSerializable(this.endsAt);
		}

		public static final class PregameStateCreator implements Creator<PregameState> {
			public PregameState createFromParcel(Parcel in) {
				return new PregameState((Date) in.readSerializable());
			}

			public PregameState[] newArray(int size) {
				return new PregameState[size];
			}
		}

	}

	/**
	 * Values shown during a round; currentPlace is zero-based and equals the number of entries
	 * when the user has found nothing yet.
	 */
	public static final class PlayingState implements Parcelable {
		public static final Creator<PlayingState> CREATOR = new PlayingStateCreator();

		public final int roundIndex;
		public final int totalRounds;
		public final Date startedAt;
		public final Date endsAt;
		public final String letters;
		public final int score;
		public final int currentPlace;

		public PlayingState(int roundIndex, int totalRounds, Date startedAt, Date endsAt, String letters, int score, int currentPlace) {
			this.roundIndex = roundIndex;
			this.totalRounds = totalRounds;
			this.startedAt = startedAt;
			this.endsAt = endsAt;
			this.letters = letters;
			this.score = score;
			this.currentPlace = currentPlace;
		}

		public int describeContents() {
			return 0;
		}

		public boolean equals(Object p1) {
			if (this != p1) {
				if (p1 instanceof PlayingState) {
					if (this.roundIndex == ((PlayingState) p1).roundIndex) {
						if (this.totalRounds == ((PlayingState) p1).totalRounds) {
							if (Objects.equals(this.startedAt, ((PlayingState) p1).startedAt)) {
								if (Objects.equals(this.endsAt, ((PlayingState) p1).endsAt)) {
									if (Objects.equals(this.letters, ((PlayingState) p1).letters)) {
										if (this.score == ((PlayingState) p1).score) {
											if (this.currentPlace == ((PlayingState) p1).currentPlace) {
												return true;
											}
										}
									}
								}
							}
						}
					}
				}
				return false;
			}
			return true;
		}

		public String toString() {
			return "PlayingState(roundIndex=" + this.roundIndex + ", totalRounds=" + this.totalRounds + ", startedAt=" + this.startedAt + ", endsAt=" + this.endsAt + ", letters=" + this.letters + ", score=" + this.score + ", currentPlace=" + this.currentPlace + ")";
		}

		public int hashCode() {
			// Fields are folded in declaration order with the factor 31, with 0 standing for null
			// references, matching the fields equals compares.
			int result = (this.roundIndex * 31 + this.totalRounds) * 31;
			result = (result + (this.startedAt != null ? this.startedAt.hashCode() : 0)) * 31;
			result = (result + (this.endsAt != null ? this.endsAt.hashCode() : 0)) * 31;
			return ((result + (this.letters != null ? this.letters.hashCode() : 0)) * 31 + this.score) * 31 + this.currentPlace;
		}

		public void writeToParcel(Parcel parcel, int flags) {
			// The write order here must match the read order of the creator's constructor
			// arguments exactly, since the parcel has no field names.
			parcel.writeInt(this.roundIndex);
			parcel.writeInt(this.totalRounds);
			parcel.writeSerializable(this.startedAt);
			parcel.writeSerializable(this.endsAt);
			parcel.writeString(this.letters);
			parcel.writeInt(this.score);
			parcel.writeInt(this.currentPlace);
		}

		public static final class PlayingStateCreator implements Creator<PlayingState> {
			public PlayingState createFromParcel(Parcel in) {
				return new PlayingState(in.readInt(), in.readInt(), (Date) in.readSerializable(), (Date) in.readSerializable(), in.readString(), in.readInt(), in.readInt());
			}

			public PlayingState[] newArray(int size) {
				return new PlayingState[size];
			}
		}

	}

	/**
	 * Break state: the round just played, when the break ends and the scoreboard for that round.
	 */
	public static final class BetweenRoundsState implements Parcelable {
		public static final Creator<BetweenRoundsState> CREATOR = new BetweenRoundsStateCreator();

		public final int roundIndex;
		public final Date endsAt;
		public final Scoreboard scoreboard;

		public BetweenRoundsState(int roundIndex, Date endsAt, Scoreboard scoreboard) {
			this.roundIndex = roundIndex;
			this.endsAt = endsAt;
			this.scoreboard = scoreboard;
		}

		public int describeContents() {
			return 0;
		}

		public boolean equals(Object p1) {
			if (this != p1) {
				if (p1 instanceof BetweenRoundsState) {
					if (this.roundIndex == ((BetweenRoundsState) p1).roundIndex && Objects.equals(this.endsAt, ((BetweenRoundsState) p1).endsAt) && Objects.equals(this.scoreboard, ((BetweenRoundsState) p1).scoreboard)) {
						return true;
					}
				}
				return false;
			}
			return true;
		}

		public String toString() {
			return "BetweenRoundsState(roundIndex=" + this.roundIndex + ", endsAt=" + this.endsAt + ", scoreboard=" + this.scoreboard + ")";
		}

		public int hashCode() {
			int result = this.roundIndex * 31;
			result = (result + (this.endsAt != null ? this.endsAt.hashCode() : 0)) * 31;
			return result + (this.scoreboard != null ? this.scoreboard.hashCode() : 0);
		}

		public void writeToParcel(Parcel parcel, int flags) {
			parcel.writeInt(this.roundIndex);
			parcel.writeSerializable(this.endsAt);
			// The scoreboard must be non-null here; it is written last, after the index and end
			// time, matching the creator's read order.
			this.scoreboard.writeToParcel(parcel, 0);
		}

		public static final class BetweenRoundsStateCreator implements Creator<BetweenRoundsState> {
			public BetweenRoundsState createFromParcel(Parcel in) {
				return new BetweenRoundsState(in.readInt(), (Date) in.readSerializable(), Scoreboard.CREATOR.createFromParcel(in));
			}

			public BetweenRoundsState[] newArray(int size) {
				return new BetweenRoundsState[size];
			}
		}

	}

	/**
	 * Merged game data shared by all handlers. startedAt stays null until the first GAME_STATE;
	 * pregameOffset starts at 0.0 and only grows; setup starts as the default instance, whose
	 * round count is 0.
	 */
	public static final class LocalModel {
		public Date startedAt;
		public double pregameOffset;
		public Client.WordRaceGame.Setup setup;
		/**
		 * Letters for each round, filled from the first snapshot that has rounds and indexed by
		 * round number in onUpdate.
		 */
		public List<String> letters;
		/**
		 * Latest hidden toggle per user id; a user with no entry counts as visible in the
		 * everyone-hidden check.
		 */
		public Map<String, Client.WordRaceGame.ToggleHidden> hiddenStates;
		/**
		 * Found words per round index, holding one FoundWords entry per player; a missing key is
		 * read as an empty round everywhere in the controller.
		 */
		public Map<Integer, List<Client.WordRaceGame.FoundWords>> foundWordsByRound;

		public LocalModel() {
			this.setup = Client.WordRaceGame.Setup.getDefaultInstance();
			this.letters = new ArrayList<>();
			this.hiddenStates = new LinkedHashMap<>();
			this.foundWordsByRound = new LinkedHashMap<>();
		}
	}

	/**
	 * Round or final results: the words nobody found, the top words with who found them, and each
	 * player's score line.
	 */
	public static final class Scoreboard implements Parcelable {
		public static final Creator<Scoreboard> CREATOR = new ScoreboardCreator();

		public final int roundIndex;
		public final List<String> unfoundWords;
		public final List<TopWord> topWords;
		public final List<Score> scores;

		public Scoreboard(int roundIndex, List<String> unfoundWords, List<TopWord> topWords, List<Score> scores) {
			this.roundIndex = roundIndex;
			this.unfoundWords = unfoundWords;
			this.topWords = topWords;
			this.scores = scores;
		}

		public int describeContents() {
			return 0;
		}

		public boolean equals(Object p1) {
			if (this != p1) {
				if (p1 instanceof Scoreboard) {
					if (this.roundIndex == ((Scoreboard) p1).roundIndex && Objects.equals(this.unfoundWords, ((Scoreboard) p1).unfoundWords) && Objects.equals(this.topWords, ((Scoreboard) p1).topWords) && Objects.equals(this.scores, ((Scoreboard) p1).scores)) {
						return true;
					}
				}
				return false;
			}
			return true;
		}

		public String toString() {
			return "Scoreboard(roundIndex=" + this.roundIndex + ", unfoundWords=" + this.unfoundWords + ", topWords=" + this.topWords + ", scores=" + this.scores + ")";
		}

		public int hashCode() {
			int result = this.roundIndex * 31;
			result = (result + (this.unfoundWords != null ? this.unfoundWords.hashCode() : 0)) * 31;
			result = (result + (this.topWords != null ? this.topWords.hashCode() : 0)) * 31;
			return result + (this.scores != null ? this.scores.hashCode() : 0);
		}

		public void writeToParcel(Parcel parcel, int flags) {
			parcel.writeInt(this.roundIndex);
			parcel.writeStringList(this.unfoundWords);
			// Each list is written as its size followed by its elements, so the creator knows how
			// many to read back; the lists must be non-null.
			parcel.writeInt(this.topWords.size());
			for (TopWord topWord : this.topWords) {
				topWord.writeToParcel(parcel, 0);
			}
			parcel.writeInt(this.scores.size());
			for (Score score : this.scores) {
				score.writeToParcel(parcel, 0);
			}
		}

		public static final class ScoreboardCreator implements Creator<Scoreboard> {
			public Scoreboard createFromParcel(Parcel in) {
				int roundIndex = in.readInt();
				ArrayList<String> unfoundWords = in.createStringArrayList();
				int topWordCount = in.readInt();
				ArrayList<TopWord> topWords = new ArrayList<>(topWordCount);
				// Reads exactly the written count, counting down to zero, so a list of 0 top words
				// reads none and moves on to the scores.
				while (topWordCount != 0) {
					topWords.add(TopWord.CREATOR.createFromParcel(in));
					--topWordCount;
				}
				int scoreCount = in.readInt();
				ArrayList<Score> scores = new ArrayList<>(scoreCount);
				while (scoreCount != 0) {
					scores.add(Score.CREATOR.createFromParcel(in));
					--scoreCount;
				}
				return new Scoreboard(roundIndex, unfoundWords, topWords, scores);
			}

			public Scoreboard[] newArray(int size) {
				return new Scoreboard[size];
			}
		}

		/**
		 * One highly scored word with its points and the players who found it.
		 */
		public static final class TopWord implements Parcelable {
			public static final Creator<TopWord> CREATOR = new TopWordCreator();

			public final String word;
			public final int points;
			public final List<WordPlayer> players;

			public TopWord(String word, int points, List<WordPlayer> players) {
				this.word = word;
				this.points = points;
				this.players = players;
			}

			public int describeContents() {
				return 0;
			}

			public boolean equals(Object p1) {
				if (this != p1) {
					if (p1 instanceof TopWord) {
						if (Objects.equals(this.word, ((TopWord) p1).word) && this.points == ((TopWord) p1).points && Objects.equals(this.players, ((TopWord) p1).players)) {
							return true;
						}
					}
					return false;
				}
				return true;
			}

			public String toString() {
				return "TopWord(word=" + this.word + ", points=" + this.points + ", players=" + this.players + ")";
			}

			public int hashCode() {
				int result = ((this.word != null ? this.word.hashCode() : 0) * 31 + this.points) * 31;
				return result + (this.players != null ? this.players.hashCode() : 0);
			}

			public void writeToParcel(Parcel parcel, int flags) {
				parcel.writeString(this.word);
				parcel.writeInt(this.points);
				// Players are written as a count followed by each player, the same count-prefixed
				// form the creator reads.
				parcel.writeInt(this.players.size());
				for (WordPlayer player : this.players) {
					player.writeToParcel(parcel, 0);
				}
			}

			public static final class TopWordCreator implements Creator<TopWord> {
				public TopWord createFromParcel(Parcel in) {
					String word = in.readString();
					int points = in.readInt();
					int playerCount = in.readInt();
					ArrayList<WordPlayer> players = new ArrayList<>(playerCount);
					while (playerCount != 0) {
						players.add(WordPlayer.CREATOR.createFromParcel(in));
						--playerCount;
					}
					return new TopWord(word, points, players);
				}

				public TopWord[] newArray(int size) {
					return new TopWord[size];
				}
			}

			/**
			 * A finder of a top word, with a flag for whether this player found it first.
			 */
			public static final class WordPlayer implements Parcelable {
				public static final Creator<WordPlayer> CREATOR = new WordPlayerCreator();

				public final String name;
				public final String avatarId;
				public final boolean wasFirst;

				public WordPlayer(String name, String avatarId, boolean wasFirst) {
					this.name = name;
					this.avatarId = avatarId;
					this.wasFirst = wasFirst;
				}

				public int describeContents() {
					return 0;
				}

				public boolean equals(Object p1) {
					if (this != p1) {
						if (p1 instanceof WordPlayer) {
							if (Objects.equals(this.name, ((WordPlayer) p1).name) && Objects.equals(this.avatarId, ((WordPlayer) p1).avatarId) && this.wasFirst == ((WordPlayer) p1).wasFirst) {
								return true;
							}
						}
						return false;
					}
					return true;
				}

				public String toString() {
					return "WordPlayer(name=" + this.name + ", avatarID=" + this.avatarId + ", wasFirst=" + this.wasFirst + ")";
				}

				public int hashCode() {
					int result = (this.name != null ? this.name.hashCode() : 0) * 31;
					result = (result + (this.avatarId != null ? this.avatarId.hashCode() : 0)) * 31;
					int wasFirstHash = this.wasFirst ? 1 : 0;
					return result + wasFirstHash;
				}

				public void writeToParcel(Parcel parcel, int flags) {
					parcel.writeString(this.name);
					parcel.writeString(this.avatarId);
					// The boolean is stored as 1 or 0 and read back as true for any non-zero
					// value.
					parcel.writeInt(this.wasFirst ? 1 : 0);
				}

				public static final class WordPlayerCreator implements Creator<WordPlayer> {
					public WordPlayer createFromParcel(Parcel in) {
						return new WordPlayer(in.readString(), in.readString(), in.readInt() != 0);
					}

					public WordPlayer[] newArray(int size) {
						return new WordPlayer[size];
					}
				}

			}

		}

		/**
		 * One player's result line: per-round word counts, total points and the top-score and
		 * winner flags.
		 */
		public static final class Score implements Parcelable {
			public static final Creator<Score> CREATOR = new ScoreCreator();

			public final String name;
			public final String userId;
			public final String avatarId;
			public final List<Integer> wordsFoundPerRound;
			public final int totalPoints;
			public final boolean isTopScore;
			public final boolean isWinner;

			public Score(String name, String userId, String avatarId, List<Integer> wordsFoundPerRound, int totalPoints, boolean isTopScore, boolean isWinner) {
				this.name = name;
				this.userId = userId;
				this.avatarId = avatarId;
				this.wordsFoundPerRound = wordsFoundPerRound;
				this.totalPoints = totalPoints;
				this.isTopScore = isTopScore;
				this.isWinner = isWinner;
			}

			public int describeContents() {
				return 0;
			}

			public boolean equals(Object p1) {
				if (this != p1) {
					if (p1 instanceof Score) {
						if (Objects.equals(this.name, ((Score) p1).name) && Objects.equals(this.userId, ((Score) p1).userId) && Objects.equals(this.avatarId, ((Score) p1).avatarId) && Objects.equals(this.wordsFoundPerRound, ((Score) p1).wordsFoundPerRound) && this.totalPoints == ((Score) p1).totalPoints && this.isTopScore == ((Score) p1).isTopScore && this.isWinner == ((Score) p1).isWinner) {
							return true;
						}
					}
					return false;
				}
				return true;
			}

			public String toString() {
				return "Score(name=" + this.name + ", userId=" + this.userId + ", avatarID=" + this.avatarId + ", wordsFoundPerRound=" + this.wordsFoundPerRound + ", totalPoints=" + this.totalPoints + ", isTopScore=" + this.isTopScore + ", isWinner=" + this.isWinner + ")";
			}

			public int hashCode() {
				int result = (this.name != null ? this.name.hashCode() : 0) * 31;
				result = (result + (this.userId != null ? this.userId.hashCode() : 0)) * 31;
				result = (result + (this.avatarId != null ? this.avatarId.hashCode() : 0)) * 31;
				result = ((result + (this.wordsFoundPerRound != null ? this.wordsFoundPerRound.hashCode() : 0)) * 31 + this.totalPoints) * 31;
				result = (result + (this.isTopScore ? 1 : 0)) * 31;
				return result + (this.isWinner ? 1 : 0);
			}

			public void writeToParcel(Parcel parcel, int flags) {
				parcel.writeString(this.name);
				parcel.writeString(this.userId);
				parcel.writeString(this.avatarId);
				// The per-round counts are written as a size followed by one int each, which the
				// creator reads back into a list of the same length.
				parcel.writeInt(this.wordsFoundPerRound.size());

				for (Integer wordsFound : this.wordsFoundPerRound) {
					parcel.writeInt(wordsFound);
				}
				parcel.writeInt(this.totalPoints);
				// Both flags are written as 1 or 0, after the total points, in the order the
				// creator reads them.
				parcel.writeInt(this.isTopScore ? 1 : 0);
				parcel.writeInt(this.isWinner ? 1 : 0);
			}

			public static final class ScoreCreator implements Creator<Score> {
				public Score createFromParcel(Parcel in) {
					String name = in.readString();
					String userId = in.readString();
					String avatarId = in.readString();
					int wordsFoundPerRoundCount = in.readInt();
					ArrayList<Integer> wordsFoundPerRound = new ArrayList<>(wordsFoundPerRoundCount);

					while (wordsFoundPerRoundCount != 0) {
						wordsFoundPerRound.add(in.readInt());
						--wordsFoundPerRoundCount;
					}
					int totalPoints = in.readInt();
					boolean isTopScore = in.readInt() != 0;
					boolean isWinner = in.readInt() != 0;
					return new Score(name, userId, avatarId, wordsFoundPerRound, totalPoints, isTopScore, isWinner);
				}

				public Score[] newArray(int size) {
					return new Score[size];
				}
			}

		}

	}

}
