/*
 * Drives one heads-up guessing game by turning the latest Client.HeadsUpGame snapshot into a
 * GameState held in stateHolder. Snapshots arrive through handleGameUpdate, or are built locally
 * by addAnswer and abandonGame. Each snapshot is stored in remoteGame and then re-read by
 * onUpdate, which picks Idle, Abandoned, Waiting, PlayingAsActor, PlayingAsGuesser or GameOver and
 * schedules a re-check at the start or end time. Only the player whose id matches the guesser id
 * writes and broadcasts changes. A state observer records an id for each phrase shown;
 * buildViewState later matches these ids against the seen-content map to collect last-seen dates
 * for the end summary.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.Timestamp;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.SeenGameContentModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import party.stella.proto.client.Client;

public final class HeadsUpViewModel extends GameController<Client.HeadsUpGame, GameState> {
    public static final Companion Companion = new Companion(null);
    /**
     * Latest game snapshot; while null, onUpdate shows Idle and abandonGame and addAnswer do
     * nothing. Every local change replaces it with a rebuilt copy before onUpdate runs.
     */
    public Client.HeadsUpGame remoteGame;
    /**
     * Set by sendGameStart so game info is forwarded at most once; nothing in this class clears
     * it.
     */
    public boolean readySent;
    /**
     * Replaced with a new instance on every change, never mutated in place.
     */
    public LocalModel localModel;
    /**
     * Appended to by stateObserver, so the same id can appear more than once.
     */
    public final List<String> seenContentIds;
    /**
     * Keyed by contentId from the constructor's list; when ids repeat, the later entry wins.
     */
    public final Map<String, SeenGameContentModel> seenContentById;
    public final Observable.Observer2<GameState> stateObserver;

    public void quit() {
        this.abandonGame();
    }

    /**
     * Local-only game data that is never broadcast: the card index the guesser last saw (null
     * before any card), and whether all ready players have left.
     */
    public static final class LocalModel {
        public final Integer currentIndex;
        public final boolean everyoneLeft;

        @Override
        public String toString() {
            return GeneralUtils.appendAndClose(GeneralUtils.startBuilder("LocalModel(currentIndex=")
                    .append(this.currentIndex).append(", everyoneLeft="), this.everyoneLeft, ")");
        }

        @Override
        public int hashCode() {
            // Example: currentIndex 2 and everyoneLeft true give 2 * 31 + 1 = 63; a null index
            // contributes 0.
            return ((this.currentIndex != null ? this.currentIndex.hashCode() : 0) * 31 + (this.everyoneLeft ? 1 : 0));
        }

        @Override
        public boolean equals(Object other) {
            // Identity returns true at once; otherwise both fields must match, and
            // Intrinsics.areEqual counts two null indexes as equal.
            if (this != other) {
                if (other instanceof LocalModel) {
                    LocalModel otherModel = (LocalModel)other;
                    if (Intrinsics.areEqual(this.currentIndex, otherModel.currentIndex) && this.everyoneLeft == otherModel.everyoneLeft) {
                        return true;
                    }
                }
                return false;
            } else {
                return true;
            }
        }

        public LocalModel(Integer currentIndex, boolean everyoneLeft) {
            this.currentIndex = currentIndex;
            this.everyoneLeft = everyoneLeft;
        }

        // Default-argument form: bit 2 of the mask takes the default for everyoneLeft; the index always starts as null
        public LocalModel(Integer currentIndex, boolean everyoneLeft, int defaultsMask) {
            this(null, (defaultsMask & 2) != 0 ? false : everyoneLeft);
            int indexDefaulted = defaultsMask & 1;
        }

        /**
         * Mask 3 takes the default for both arguments, giving a null index and false.
         */
        public LocalModel() {
            this(null, false, 3);
        }
    }

    public HeadsUpViewModel(String gameId, GameDelegate gameDelegate, ObservableList<InRoomGamePlayer> players, List<SeenGameContentModel> seenGameContent) {
        super(gameId, GameKind.HEADS_UP, GameState.Idle.instance, gameDelegate, players);
        Intrinsics.checkNotNullParameter(gameId, "gameId");
        Intrinsics.checkNotNullParameter(gameDelegate, "delegate");
        Intrinsics.checkNotNullParameter(players, "players");
        Intrinsics.checkNotNullParameter(seenGameContent, "usageStats");

        // The map is sized from the list's size, or from 10 when the size is not known, and never
        // starts below 16 slots.
        int capacity = ViewExtensions.mapCapacity(ViewExtensions.collectionSizeOrDefault(seenGameContent, 10));
        if (capacity < 16) {
            capacity = 16;
        }

        Map<String, SeenGameContentModel> contentById = new LinkedHashMap<>(capacity);
        Iterator<SeenGameContentModel> iterator = seenGameContent.iterator();
        while (iterator.hasNext()) {
            SeenGameContentModel content = iterator.next();
            // LinkedHashMap keeps the list's order; a repeated contentId overwrites the earlier
            // model.
            contentById.put(content.contentId, content);
        }

        this.seenContentById = contentById;
        this.seenContentIds = new ArrayList<>();
        // Builds a content id from two hash codes joined by "_". For an actor it uses the phrase
        // and the deck id; for example, phrase "Cat" and deck id "d1" give "67510_3149". For a
        // guesser it uses previousPhrase and the deck field, and records nothing while
        // previousPhrase is null. Other states record nothing.
        this.stateObserver = new Observable.Observer2() {
            @Override
            public void onChanged(Object e) {
                GameState state = (GameState) e;
                HeadsUpViewModel viewModel = HeadsUpViewModel.this;
                Intrinsics.checkNotNullExpressionValue(state, "state");
                Objects.requireNonNull(viewModel);
                String contentId = null;
                if (state instanceof GameState.PlayingAsGuesser) {
                    GameState.PlayingAsGuesser guesserState = (GameState.PlayingAsGuesser) state;
                    String phrase = guesserState.previousPhrase;
                    if (phrase != null) {
                        contentId = phrase.hashCode() + "_" + guesserState.deck.hashCode();
                    }
                } else if (state instanceof GameState.PlayingAsActor) {
                    GameState.PlayingAsActor actorState = (GameState.PlayingAsActor) state;
                    contentId = actorState.phrase.hashCode() + "_" + actorState.deck.getId().hashCode();
                }
                if (contentId != null) {
                    HeadsUpViewModel.this.seenContentIds.add(contentId);
                }
            }
        };
        // Registered in the constructor so that every later state change is seen.
        this.stateHolder.addObserver(this.stateObserver, true);
        // Same starting local model that reset restores.
        this.localModel = new LocalModel(null, false, 3);
    }

    @Override
    public void reset() {
        // The local model and the Idle state are restored before the superclass reset runs;
        // remoteGame is left as it is.
        this.localModel = new LocalModel(null, false, 3);
        this.stateHolder.setState(GameState.Idle.instance);
        super.reset();
    }

    @Override
    public void onUpdate() {
        // The branch order matters. An abandoned game wins over timing. A start time still in the
        // future means Waiting. Time left plus an unanswered card means play. Anything else is
        // GameOver. Both times go through toClientTime before they are compared with the local
        // clock.
        Client.HeadsUpGame equalHeadsUp = this.remoteGame;
        if (equalHeadsUp == null) {
            this.stateHolder.setState(GameState.Idle.instance);

        }
        else{
            Date now = new Date();
            Timestamp startsAt = equalHeadsUp.getStartsAt();
            Intrinsics.checkNotNullExpressionValue(startsAt, "remoteModel.startsAt");
            Date startsAtClient = DateUtilsKt.toClientTime(DateUtilsKt.toDate(startsAt));
            Timestamp endsAt = equalHeadsUp.getEndsAt();
            Intrinsics.checkNotNullExpressionValue(endsAt, "remoteModel.endsAt");
            Date endsAtClient = DateUtilsKt.toClientTime(DateUtilsKt.toDate(endsAt));
            // USER_ALONE is chosen when everyone left locally, otherwise USER_QUIT; sendGameStart
            // runs here too, so info is forwarded even for an abandoned game.
            if (equalHeadsUp.getGameAbandoned() || this.localModel.everyoneLeft) {
                UserLeaveReason leftReason = this.localModel.everyoneLeft ? UserLeaveReason.USER_ALONE : UserLeaveReason.USER_QUIT;
                this.stateHolder.setState(new GameState.Abandoned(this.buildViewState(equalHeadsUp), leftReason));
                this.sendGameStart(equalHeadsUp);
            } else if (startsAtClient.compareTo(now) > 0) {
                Client.HeadsUpGame.Deck deck = equalHeadsUp.getDeck();
                Intrinsics.checkNotNullExpressionValue(deck, "remoteModel.deck");
                String deckName = deck.getName();
                Intrinsics.checkNotNullExpressionValue(deckName, "remoteModel.deck.name");
                this.stateHolder.setState(new GameState.Waiting(startsAtClient, deckName));
                long untilStart = startsAtClient.getTime() - now.getTime();
                // Example: a start time 3 s ahead sets Waiting and schedules onUpdate in 3000 ms,
                // when the play branch can take over.
                this.scheduleUpdate(new TimeInterval(untilStart, TimeUnit.MILLISECONDS));
            } else if (endsAtClient.compareTo(now) > 0 && equalHeadsUp.getAnswersCount() < equalHeadsUp.getCardsCount()) {
                int answerCount = equalHeadsUp.getAnswersCount();
                String phrase = equalHeadsUp.getCardsList().get(answerCount);
                // Anyone other than the guesser is an actor and sees the current phrase; the
                // guesser is looked up among players by id, and guesserUser stays null when no
                // player matches.
                if (!Intrinsics.areEqual(equalHeadsUp.getGuesserId(), this.delegate.getCurrentUserId())) {
                    Iterable playerValues = this.players.getValues();
                    Intrinsics.checkNotNullExpressionValue(playerValues, "players.values");
                    InRoomGamePlayer guesser = null;
                    Iterator iterator = playerValues.iterator();
                    while (iterator.hasNext()) {
                        InRoomGamePlayer player = (InRoomGamePlayer) iterator.next();
                        if (Intrinsics.areEqual(player.id, equalHeadsUp.getGuesserId())) {
                            guesser = player;
                            break;
                        }
                    }
                    PublicUserModel guesserUser = guesser != null ? guesser.publicUser : null;
                    Intrinsics.checkNotNullExpressionValue(phrase, "phrase");
                    Client.HeadsUpGame.Deck deck = equalHeadsUp.getDeck();
                    Intrinsics.checkNotNullExpressionValue(deck, "remoteModel.deck");
                    List<Boolean> answersList = equalHeadsUp.getAnswersList();
                    Intrinsics.checkNotNullExpressionValue(answersList, "remoteModel.answersList");
                    // Index answerCount - 1 is -1 before the first answer, so getOrNull gives null
                    // instead of failing.
                    Boolean lastAnswer = ListUtils2.getOrNull(answersList, answerCount - 1);
                    this.stateHolder.setState(new GameState.PlayingAsActor(endsAtClient, phrase, deck, guesserUser, lastAnswer));
                }
                else{
                    // The local model is replaced only when the index moves, and everyoneLeft is
                    // carried over.
                    Integer currentIndex = this.localModel.currentIndex;
                    if (currentIndex == null || currentIndex.intValue() != answerCount) {
                        this.localModel = new LocalModel(answerCount, this.localModel.everyoneLeft);
                    }
                    List<Boolean> answersList = equalHeadsUp.getAnswersList();
                    Intrinsics.checkNotNullExpressionValue(answersList, "remoteModel.answersList");
                    Boolean lastAnswer = ListUtils2.getOrNull(answersList, answerCount - 1);
                    ProtocolStringList cardsList = equalHeadsUp.getCardsList();
                    Intrinsics.checkNotNullExpressionValue(cardsList, "remoteModel.cardsList");
                    // The card answered last, or null on the first card.
                    String lastCard = ListUtils2.getOrNull(cardsList, answerCount - 1);
                    Client.HeadsUpGame.Deck deck = equalHeadsUp.getDeck();
                    Intrinsics.checkNotNullExpressionValue(deck, "remoteModel.deck");
                    String deckId = deck.getId();
                    Intrinsics.checkNotNullExpressionValue(deckId, "remoteModel.deck.id");
                    String initiatorId = equalHeadsUp.getInitiatorId();
                    Intrinsics.checkNotNullExpressionValue(initiatorId, "remoteModel.initiatorId");
                    this.stateHolder.setState(new GameState.PlayingAsGuesser(endsAtClient, lastAnswer, lastCard, deckId, initiatorId));
                }
                // A re-check is scheduled at the end time so the game moves to GameOver even if no
                // answer arrives.
                long untilEnd = endsAtClient.getTime() - now.getTime();
                this.scheduleUpdate(new TimeInterval(untilEnd, TimeUnit.MILLISECONDS));
            } else {
                // Reached once the end time has passed or every card is answered.
                GameSummary2 summary = this.buildViewState(equalHeadsUp);
                this.stateHolder.setState(new GameState.GameOver(summary));
                this.sendGameStart(equalHeadsUp);
            }
            // the description is built but not used
            GeneralUtils.startBuilder("Updated headsUp view model: ").append(this.stateHolder.getValue()).toString();
        }
    }



    @Override
    public void onPlayersJoined(List players) {
        Intrinsics.checkNotNullParameter(players, "players");
        // A join clears the everyone-left flag and keeps the current index.
        this.localModel = new LocalModel(this.localModel.currentIndex, false);

        Client.HeadsUpGame game = this.remoteGame;
        // Only the guesser re-broadcasts, and only to the players who just joined, so they catch
        // up on a game already in progress.
        if (game != null
                && Intrinsics.areEqual(game != null ? game.getGuesserId() : null, this.delegate.getCurrentUserId())
                && this.stateHolder.getValue().isGameInProgress()) {
            GameDelegate delegate = this.delegate;
            Client.GameMessage.Update update = Client.GameMessage.Update.newBuilder().setHeadsupGame(this.remoteGame).build();
            Intrinsics.checkNotNullExpressionValue(update, "Client.GameMessage.Updat\u2026\n                .build()");
            delegate.broadcastUpdate(this, update, players);
        }
    }

    /**
     * Only the guesser marks the game abandoned and broadcasts it to the ready players. Everyone
     * else just re-runs onUpdate, which shows Abandoned only if the remote copy is already
     * abandoned or everyone has left locally.
     */
    public final void abandonGame() {
        Client.HeadsUpGame game = this.remoteGame;
        if (game != null) {
            if (Intrinsics.areEqual(game.getGuesserId(), this.delegate.getCurrentUserId())) {
                Client.HeadsUpGame updated = Client.HeadsUpGame.newBuilder().mergeFrom(game).setGameAbandoned(true).build();
                Intrinsics.checkNotNullExpressionValue(updated, "updatedModel");
                // The change is broadcast first, then stored locally, and only then is the state
                // re-derived from the new copy.
                this.sendUpdate(updated, this.readyPlayers);
                this.remoteGame = updated;
                onUpdate();
            } else {
                onUpdate();
            }
        }
    }

    @Override
    public void onPlayersLeft(List players) {
        Intrinsics.checkNotNullParameter(players, "players");
        // Only when no ready players remain is everyoneLeft set before abandoning, so onUpdate
        // reports USER_ALONE.
        if (this.readyPlayers.isEmpty()) {
            this.localModel = new LocalModel(this.localModel.currentIndex, true);
            this.abandonGame();
        }
    }

    @Override
    public void handleGameUpdate(Client.HeadsUpGame update, PublicUserModel fromUser) {
        Intrinsics.checkNotNullParameter(update, "gameUpdate");
        Intrinsics.checkNotNullParameter(fromUser, "fromUser");
        // The incoming snapshot replaces the local one whole; nothing is merged.
        this.remoteGame = update;
        this.onUpdate();
    }

    /**
     * Pairs each answer with its card for the summary. The card still on screen is padded as
     * false. Example: 5 cards and answers [true, false] give three entries for cards 0 to 2; cards
     * 3 and 4 stay only in the full card list. An answer with no card gets an empty card text.
     */
    public final GameSummary2 buildViewState(Client.HeadsUpGame headsUpGame) {
        Client.HeadsUpGame.Deck deck = headsUpGame.getDeck();
        Intrinsics.checkNotNullExpressionValue(deck, "this.deck");
        ProtocolStringList cardsList = headsUpGame.getCardsList();
        Intrinsics.checkNotNullExpressionValue(cardsList, "this.cardsList");
        List<Boolean> answersList = headsUpGame.getAnswersList();
        Intrinsics.checkNotNullExpressionValue(answersList, "this.answersList");
        List answers = ListUtils2.toMutableList(answersList);
        // the card still showing when the game ends counts as not guessed
        if (answers.size() < headsUpGame.getCardsCount()) {
            answers.add(Boolean.FALSE);
        }

        ArrayList<GameSummary2.Answer> results = new ArrayList<>(ViewExtensions.collectionSizeOrDefault(answers, 10));
        int index = 0;
        for (Object item : answers) {
            Boolean correct = (Boolean) item;
            ProtocolStringList cards = headsUpGame.getCardsList();
            Intrinsics.checkNotNullExpressionValue(cards, "this.cardsList");
            String card = ListUtils2.getOrNull(cards, index);
            if (card == null) {
                card = "";
            }
            Intrinsics.checkNotNullExpressionValue(correct, "correct");
            results.add(new GameSummary2.Answer(card, correct));
            index++;
        }

        // Ids with no map entry, or with no lastSeenAt, are skipped; an id recorded twice adds its
        // date twice.
        ArrayList<Date> seenDates = new ArrayList<>();
        for (String contentId : this.seenContentIds) {
            SeenGameContentModel content = this.seenContentById.get(contentId);
            Date lastSeenAt = content != null ? content.lastSeenAt : null;
            if (lastSeenAt != null) {
                seenDates.add(lastSeenAt);
            }
        }

        SeenContentList seenContent = SeenContentList.Companion.of(seenDates);
        return new GameSummary2(deck, cardsList, results, seenContent);
    }

    /**
     * Depends on CorrectionChoice order: ordinal 0 adds a wrong answer, 1 a correct one, and any
     * other ordinal does nothing.
     */
    public final void onInput(CorrectionChoice choice) {
        Intrinsics.checkNotNullParameter(choice, "input");
        switch(choice.ordinal()) {
            case 0:
                this.addAnswer(false);
                break;
            case 1:
                this.addAnswer(true);
        }

    }

    /**
     * Accepts an answer only from the guesser and only while cards remain; the other cases go to
     * GeneralUtils.throwIllegalState and add nothing.
     */
    public final void addAnswer(boolean correct) {
        Client.HeadsUpGame game = this.remoteGame;
        if (game != null) {
            if (!Intrinsics.areEqual(game != null ? game.getGuesserId() : null, this.delegate.getCurrentUserId())) {
                GeneralUtils.throwIllegalState("UI should protect against a non guesser from changing the current card", this.logTag);
            } else {
                // Counts at or above the card count are refused, so no answer is taken once every
                // card has been answered.
                if (game.getAnswersCount() >= game.getCardsCount()) {
                    GeneralUtils.throwIllegalState("UI Should protect against button mashing", this.logTag);
                } else {
                    // Appends one answer to a copy, broadcasts it to the ready players, stores it,
                    // and re-derives the state, which moves to the next card or to GameOver.
                    Client.HeadsUpGame updated = Client.HeadsUpGame.newBuilder().mergeFrom(game).addAnswers(correct).build();
                    Intrinsics.checkNotNullExpressionValue(updated, "updatedModel");
                    this.sendUpdate(updated, this.readyPlayers);
                    this.remoteGame = updated;
                    this.onUpdate();
                }
            }
        }
    }

    /**
     * Ready player ids are the players that pass PlayerActiveFilter, mapped through
     * PlayerIdMapper; the seen ids are sent as they stand at this moment.
     */
    public final void sendGameStart(Client.HeadsUpGame headsUpGame) {
        if (!this.readySent) {
            GameDelegate delegate = this.delegate;
            List<InRoomGamePlayer> playerValues = this.players.getValues();
            Intrinsics.checkNotNullExpressionValue(playerValues, "players.values");
            Intrinsics.checkNotNullParameter(playerValues, "$this$readyPlayersId");
            List readyPlayerIds = ViewExtensions.toList(ViewExtensions.map(
                    ViewExtensions.filter(ListUtils2.asSequence(playerValues), PlayerActiveFilter.INSTANCE),
                    PlayerIdMapper.INSTANCE));
            delegate.forwardGameInfo(new GameUpdateEvent(headsUpGame, readyPlayerIds, this.seenContentIds));
            this.readySent = true;
        }
    }

    /**
     * Wraps the snapshot in a GameMessage.Update and hands it to the delegate, together with the
     * users it is meant for.
     */
    public final void sendUpdate(Client.HeadsUpGame updatedModel, List<? extends PublicUserModel> toUsers) {
        GameDelegate delegate = this.delegate;
        Client.GameMessage.Update update = Client.GameMessage.Update.newBuilder().setHeadsupGame(updatedModel).build();
        Intrinsics.checkNotNullExpressionValue(update, "Client.GameMessage.Updat\u2026\n                .build()");
        delegate.broadcastUpdate(this, update, toUsers);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

    }

}
