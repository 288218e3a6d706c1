/*
 * Manages the one in-room game the user is in and routes game messages between that game and the
 * room. A local start goes through startGame. It builds the opening state for the requested kind,
 * sends it through the host and installs the new controller. A remote update comes in through the
 * in-room message observer registered in the constructor, which reuses or builds a controller,
 * feeds it the update and installs it the same way. Both paths end in switchController, which
 * keeps whichever game started later in gameStateHolder and stops the other. Outgoing updates go
 * through postToGameMessage to the weakly held gameHost, and room changes, quitting and teardown
 * all end in resetGameState.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.ApplesChipCardModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.ApplesGuacCardModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.HeadsUpDeckModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.SeenGameContentModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.pick_me.PickMeBallotQuestionModel;
import com.ralviza.houseparty.games.word_race.WordRaceGameController;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.RandomAccess;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

import party.stella.proto.client.Client;

/**
 * Each controller this class builds gets the class itself as its delegate. So the controllers'
 * outgoing updates, current-user lookups and feature dispatch all come back to this one object and
 * its single current game.
 */
public final class InRoomGamesController implements GamesController, GameDelegate, BoundItemsProvider {
    public static GamesController instance;

    public static final Companion Companion = new Companion(null);
    /**
     * Log tag, set in the constructor to the class's simple name.
     */
    public final String tag;
    /**
     * Written only by the config observer, from enableGames. While it is false, every incoming
     * game message is ignored. Local startGame calls do not read it.
     */
    public boolean gamesEnabled;
    public final Observable<ClientConfigurationModel> config;
    public final Observable<PublicUserModel> currentUser;
    public final EventSource<PreviousRoomInfo> currentRoomIdChanged;
    public final EventSource<InRoomGameMessage> inRoomGameMessages;
    public final IntendedRoom intendedRoom;
    public final FeatureDispatcher featureDispatcher;
    public final MetricsTracker metricsTracker;
    public final Set<Object> listeners;
    /**
     * Holds the current game and starts as GameHandle.Empty. The gameState field below points to
     * this same object, typed as a read-only Observable, so writes go through this field and
     * readers of gameState see them.
     */
    public final GameStateHolder2 gameStateHolder;
    public final Observable<CurrentGame> gameState;
    @Override
    public Observable<CurrentGame> getGameState() {
        return gameState;
    }

    /**
     * Starts as an empty weak reference in the constructor. Until it is assigned, every dispatch,
     * player-list request and outgoing message that goes through it is dropped, and startGame only
     * logs and returns an id.
     */
    public WeakReference<GameMessageDescriber> gameHost;
    public final NamedObservableValue<SidekickModeInfoWithRoom> sidekickModeInfo;

    /**
     * Supplies the seen-content lists passed to controllers that are built for incoming messages.
     * Locally started games get theirs from their start params instead.
     */
    public final SeenGameRepository seenGameContentsProvider;
    /**
     * Last room id seen by the intended-room observer. It lets a repeated notification for the
     * same room be told apart from a real room change.
     */
    public String intendedRoomId;
    /** The games this user quit: the other players' later messages for them don't bring them back. */
    public final Set<String> quitGameIds = new LinkedHashSet<>();
    /**
     * Both observers are kept as fields so teardown can remove the same instances the constructor
     * added.
     */
    public final Observable.Observer2<ClientConfigurationModel> configListener;
    private final Observable.Observer2<IntendedRoomModel> intendedRoomListener;

    @Override
    public Set<Object> getBoundItems() {
        // Hands out the listeners set itself rather than a copy, and teardown clears that same
        // set.
        return listeners;
    }

    @Override
    public FeatureDispatcher getFeatureDispatcher() {
        return featureDispatcher;
    }

    @Override
    public void forwardGameInfo(ParamsBase info) {
        Intrinsics.checkNotNullParameter(info, "info");
        // The host is held weakly. If it has been collected, the info is dropped without any error
        // or log.
        GameMessageDescriber gameMessageDescriber = gameHost.get();
        if (gameMessageDescriber != null) {
            gameMessageDescriber.dispatch(info);
        }
    }


    @Override
    public String startGame(NamedTypedItem params) {
        Intrinsics.checkNotNullParameter(params, "params");
        String requestedGameId = params.getName();
        // A start request whose name equals the running game's id counts as a duplicate. It is
        // logged and that id is returned, and no second controller is built. A null name skips
        // this check and gets a fresh id just below.
        if (requestedGameId != null && Intrinsics.areEqual(requestedGameId, gameState.getValue().game.gameId())) {
            ViewExtensions.logException(tag, new IllegalArgumentException(params.type + " startGame was called twice with the same id."));

            return requestedGameId;
        }
        String gameId = params.getName();
        if (gameId == null) {
            gameId = newGameId();
        }
        // A controller is built only when the host is still alive and can supply a player list for
        // this game type. Otherwise control falls through to the logging at the end, and the id is
        // returned with no game installed.
        GameMessageDescriber gameMessageDescriber = gameHost.get();
        if (gameMessageDescriber != null) {
            ObservableList<InRoomGamePlayer> requestState = gameMessageDescriber.requestState(params.type);
            if (requestState != null) {
                GameHandle controller;
                // Each branch matches one params subtype. It builds that controller, runs its
                // start logic so the first state is sent to the players and usually applied
                // locally, and leaves the handle in controller for switchController.
                if (params instanceof PingsGame) {
                    PingsGameSession pingsController = new PingsGameSession(gameId, this, requestState, metricsTracker);
                    // Pings repeat every 60 seconds, and each ping times out after 5 seconds. The
                    // two runnables are posted to the session's own handlers. If a handler is
                    // null, that loop never starts and nothing is logged about it.
                    TimeInterval pingInterval = new TimeInterval(60L, TimeUnit.SECONDS);
                    TimeInterval pingTimeout = new TimeInterval(5L, TimeUnit.SECONDS);
                    Intrinsics.checkNotNullParameter(pingInterval, "pingInterval");
                    Intrinsics.checkNotNullParameter(pingTimeout, "pingTimeout");
                    Logger3.info(pingsController.logTag, "Pings game started.");
                    Handler handler = pingsController.handler;
                    if (handler != null) {
                        handler.post(new PingRunnable2(pingsController, pingInterval));
                    }
                    Handler timeoutHandler = pingsController.timeoutHandler;
                    if (timeoutHandler != null) {
                        timeoutHandler.post(new PingTimeoutRunnable(pingsController, pingTimeout));
                    }
                    controller = new GameHandle.Pings(pingsController);
                } else if (params instanceof HeadsUpStartParams) {
                    HeadsUpStartParams headsUpStartParams = (HeadsUpStartParams) params;
                    HeadsUpViewModel headsUpViewModel = new HeadsUpViewModel(gameId, this, requestState, headsUpStartParams.usageStats);
                    PublicUserModel guesser = headsUpStartParams.guesser;
                    HeadsUpDeckModel deck = headsUpStartParams.deck;
                    // The deck is required here. A null deck throws NullPointerException before
                    // any message is built.
                    Objects.requireNonNull(deck);
                    Client.HeadsUpGame.Deck deckProto = Client.HeadsUpGame.Deck.newBuilder().setId(deck.id).setName(deck.name).setImageUrl(deck.imageUrl).build();
                    Intrinsics.checkNotNullExpressionValue(deckProto, "params.deck.headsUpGameDeckProto");
                    Intrinsics.checkNotNullParameter(headsUpStartParams, "$this$shuffledCards");
                    // Indexes the user's usage stats by content id. The map is sized from the
                    // number of stats with a floor of 16. If two stats share a content id, the
                    // later one replaces the earlier one.
                    int capacity = ViewExtensions.mapCapacity(CollectionUtils2.collectionSizeOrDefault(headsUpStartParams.usageStats, 10));
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    LinkedHashMap seenByContentId = new LinkedHashMap(capacity);
                    for (Object usageStat : headsUpStartParams.usageStats) {
                        seenByContentId.put(((SeenGameContentModel) usageStat).contentId, usageStat);
                    }
                    Iterable<String> cards = headsUpStartParams.deck.cards;
                    Intrinsics.checkNotNullExpressionValue(cards, "deck.cards");
                    LinkedHashMap cardsByUsage = new LinkedHashMap();
                    for (String card : cards) {
                        // Looks up each card by a key made from the card text's hash and the deck
                        // id's hash joined by an underscore. A card with no matching stat counts
                        // as used zero times.
                        SeenGameContentModel seenGameContentModel = (SeenGameContentModel) seenByContentId.get(card.hashCode() + "_" + headsUpStartParams.deck.id.hashCode());
                        Integer usageCount = seenGameContentModel != null ? seenGameContentModel.usageCount : 0;
                        // Puts cards into buckets keyed by usage count, keeping deck order inside
                        // each bucket.
                        Object bucket = cardsByUsage.get(usageCount);
                        if (bucket == null) {
                            bucket = new ArrayList();
                            cardsByUsage.put(usageCount, bucket);
                        }
                        ((List) bucket).add(card);
                    }
                    // Sorting the buckets by usage count puts the least-used cards first. Example:
                    // counts A=2, B=0, C=1, D=0 give buckets {0:[B,D], 1:[C], 2:[A]}, so the order
                    // is B, D, C, A.
                    SortedMap sortedMapInt = kotlin.collections.MapsKt.toSortedMap(cardsByUsage);
                    ArrayList orderedCards = new ArrayList();
                    for (Map.Entry entry : (Set<Map.Entry>) ((TreeMap) sortedMapInt).entrySet()) {
                        Object value = entry.getValue();
                        Intrinsics.checkNotNullExpressionValue(value, "entry.value");
                        orderedCards.addAll(ListUtils2.toList((Iterable) value));
                    }
                    HeadsUpViewModel viewModel = headsUpViewModel;
                    // The round opens 3 seconds after the server-adjusted now and closes 63
                    // seconds after it, which is the 3-second lead plus the 60-second game. Both
                    // times come from one clock reading, so the gap between them is exactly 60
                    // seconds.
                    TimeInterval startsIn = new TimeInterval(3L, TimeUnit.SECONDS);
                    TimeInterval gameDuration = new TimeInterval(60L, TimeUnit.SECONDS);
                    Intrinsics.checkNotNullParameter(guesser, "guesser");
                    Intrinsics.checkNotNullParameter(deckProto, "deck");
                    Intrinsics.checkNotNullParameter(orderedCards, "cards");
                    Intrinsics.checkNotNullParameter(startsIn, "startsIn");
                    Intrinsics.checkNotNullParameter(gameDuration, "gameDuration");
                    Date currentDateNormalized = DateUtilsKt.toServerTime(new Date());
                    // The opening message carries the deck, the ordered cards, the guesser, both
                    // times and the current user as initiator. Answers start empty.
                    Client.HeadsUpGame build = Client.HeadsUpGame.newBuilder().setDeck(deckProto).addAllCards(orderedCards).setGuesserId(guesser.id).setStartsAt(DateUtilsKt.protobuf(DateUtilsKt.addInterval(currentDateNormalized, startsIn))).setEndsAt(DateUtilsKt.protobuf(DateUtilsKt.addInterval(currentDateNormalized, startsIn.plus(gameDuration)))).setInitiatorId(viewModel.delegate.getCurrentUserId()).clearAnswers().build();
                    Intrinsics.checkNotNullExpressionValue(build, "message");
                    // The message is sent to the ready players first. It is then stored as
                    // remoteGame, and onUpdate works from that stored copy.
                    viewModel.sendUpdate(build, viewModel.readyPlayers);
                    viewModel.remoteGame = build;
                    viewModel.onUpdate();
                    controller = new GameHandle.HeadsUp(viewModel);
                } else if (params instanceof TriviaStartParams) {
                    TriviaStartParams triviaStartParams = (TriviaStartParams) params;
                    TriviaGamePresenter triviaGamePresenter = new TriviaGamePresenter(gameId, this, requestState, triviaStartParams.usageStats);
                    Intrinsics.checkNotNullParameter(triviaStartParams, "params");
                    // Trivia can only start when the current user is among the room's players.
                    // That user becomes the initiator of the game state.
                    PublicUserModel currentUser = InRoomGamePlayer.currentUser(triviaGamePresenter.players.getValues());
                    if (currentUser != null) {
                        Logger3.info(triviaGamePresenter.logTag, "Start game id: " + triviaGamePresenter.gameId + " params: " + triviaStartParams);
                        // The deck's start time is the server-adjusted clock. The questions,
                        // counts, durations and colours are copied from the params unchanged.
                        Date serverTime = DateUtilsKt.toServerTime(new Date());
                        Client.TriviaGame.Builder gameBuilder = Client.TriviaGame.newBuilder();
                        Client.TriviaGame.GameState.Builder stateBuilder = Client.TriviaGame.GameState.newBuilder();
                        Client.TriviaGame.Deck.Builder deckBuilder = Client.TriviaGame.Deck.newBuilder();
                        deckBuilder.setId(triviaStartParams.deckId);
                        deckBuilder.setName(triviaStartParams.deckName);
                        deckBuilder.setStartedAt(DateUtilsKt.protobuf(serverTime));
                        deckBuilder.addAllQuestions(triviaStartParams.questions);
                        deckBuilder.setQuestionCount(triviaStartParams.questionCount);
                        deckBuilder.setQuestionDuration(triviaStartParams.questionDuration);
                        deckBuilder.setAnswerDuration(triviaStartParams.answerDuration);
                        deckBuilder.setColorPrimaryHex(triviaStartParams.primaryColor);
                        deckBuilder.setColorSecondaryHex(triviaStartParams.secondaryColor);
                        stateBuilder.setDeck(deckBuilder.build());
                        stateBuilder.setInitiatorId(currentUser.id);
                        stateBuilder.clearAnswers();
                        List<InRoomGamePlayer> playerValues = triviaGamePresenter.players.getValues();
                        Intrinsics.checkNotNullExpressionValue(playerValues, "players.values");
                        // Every player gets an answers entry with their id and name from the
                        // start. The avatar id is wrapped in a StringValue and added only when
                        // hasAvatar is true.
                        Iterable playerUsers = InRoomGamePlayer.publicUsers(playerValues);
                        ArrayList answers = new ArrayList(CollectionUtils2.collectionSizeOrDefault(playerUsers, 10));
                        for (Object player : playerUsers) {
                            PublicUserModel publicUserModel = (PublicUserModel) player;
                            Client.TriviaGame.Answers.Builder answersBuilder = Client.TriviaGame.Answers.newBuilder();
                            answersBuilder.setPlayerId(publicUserModel.id);
                            answersBuilder.setPlayerName(publicUserModel.fullName);
                            Intrinsics.checkNotNullExpressionValue(answersBuilder, "Client.TriviaGame.Answer\u2026ayerName(player.fullName)");
                            if (publicUserModel.hasAvatar()) {
                                answersBuilder.setPlayerAvatarId(com.google.protobuf.StringValue.of(publicUserModel.avatarId));
                            }
                            answers.add(answersBuilder.build());
                        }
                        stateBuilder.addAllAnswers(answers);
                        Client.TriviaGame message = gameBuilder.setGameState(stateBuilder.build()).build();
                        Intrinsics.checkNotNullExpressionValue(message, "message");
                        // After the message is sent to all players, it is wrapped in an Update and
                        // applied locally through onGameUpdate, with the current user as sender.
                        // That is the same entry point incoming updates use.
                        List<InRoomGamePlayer> recipients = triviaGamePresenter.players.getValues();
                        Intrinsics.checkNotNullExpressionValue(recipients, "players.values");
                        triviaGamePresenter.sendGameMessage(message, InRoomGamePlayer.publicUsers(recipients));
                        Client.GameMessage.Update update = Client.GameMessage.Update.newBuilder().setTriviaGame(message).build();
                        Intrinsics.checkNotNullExpressionValue(update, "Client.GameMessage.Updat\u2026iviaGame(message).build()");
                        triviaGamePresenter.onGameUpdate(update, currentUser);
                    } else {
                        // Without the current user among the players, nothing is built or sent.
                        LogUtils.throwIllegalState("No current user in list of In-Room game players", triviaGamePresenter.logTag);
                    }
                    controller = new GameHandle.Trivia(triviaGamePresenter);
                } else if (params instanceof ApplesStartParams) {
                    ApplesGameViewModel applesGameHandler = new ApplesGameViewModel(gameId, this, requestState, ((ApplesStartParams) params).seenContents);
                    ApplesStartParams applesStartParams = (ApplesStartParams) params;
                    Intrinsics.checkNotNullParameter(applesStartParams, "params");
                    ApplesGameViewModel applesViewModel = applesGameHandler;
                    // Apples needs the current user among the players before anything is built.
                    PublicUserModel currentPlayer = InRoomGamePlayer.currentUser(applesViewModel.players.getValues());
                    if (currentPlayer != null) {
                        List<InRoomGamePlayer> playerValues = applesViewModel.players.getValues();
                        Intrinsics.checkNotNullExpressionValue(playerValues, "players.values");
                        List<PublicUserModel> players = InRoomGamePlayer.publicUsers(playerValues);
                        // Apples needs at least three players. With fewer, an
                        // IllegalArgumentException is logged with the player count and the minimum
                        // of 3 as extras, and no table is sent. The controller below is still
                        // created and passed to switchController.
                        if (players.size() < 3) {
                            String tag = applesViewModel.logTag;
                            IllegalArgumentException illegalArgumentException = new IllegalArgumentException("ApplesToApples requires more players.");
                            LinkedHashMap extras = new LinkedHashMap();
                            Integer playerCount = Integer.valueOf(players.size());
                            // The extras map is new at this point, so both containsKey checks are
                            // false and both entries are added.
                            if (!extras.containsKey("num_players")) {
                                extras.put("num_players", playerCount);
                            }
                            Integer minRequired = 3;
                            if (!extras.containsKey("min_required")) {
                                extras.put("min_required", minRequired);
                            }
                            Logger3.errorWithExtras(tag, "", extras, illegalArgumentException);
                        } else {
                            // originalGameId is written into the table unchanged.
                            String originalGameId = applesStartParams.originalGameId;
                            ArrayList readyPlayerProtos = new ArrayList(CollectionUtils2.collectionSizeOrDefault(players, 10));
                            for (PublicUserModel publicUser : players) {
                                readyPlayerProtos.add(GameProtoUtils.toPlayerProto(publicUser));
                            }
                            // A single Date is used for both the initial and the last start time
                            // of the table, each converted to server time.
                            Date date = new Date();
                            Intrinsics.checkNotNullParameter(originalGameId, "originalGameId");
                            Intrinsics.checkNotNullParameter(readyPlayerProtos, "readyPlayers");
                            Intrinsics.checkNotNullParameter(date, "startsAt");
                            // When shuffle is set the ready players are shuffled, otherwise the
                            // list is used as is. The first entry of this list becomes the first
                            // judge.
                            List list = applesStartParams.shuffle ? ViewExtensions.shuffled(readyPlayerProtos) : readyPlayerProtos;
                            Iterable<ApplesGuacCardModel> guacCards = applesStartParams.deck.getGuacCards();
                            List<ApplesChipCardModel> chipCards = applesStartParams.deck.getChipCards();
                            // Fewer than 8 chip cards is logged here. The chunk size computed next
                            // is then 0, which makes the check below throw
                            // IllegalArgumentException.
                            if (chipCards.size() < 8) {
                                String simpleName = ApplesStartParams.class.getSimpleName();
                                StringBuilder chipCountMessage = LogUtils.newStringBuilderWithString("Fatal error, number of chunked red cards ");
                                chipCountMessage.append(chipCards.size());
                                chipCountMessage.append(" < num seats ");
                                chipCountMessage.append(8);
                                ViewExtensions.logException(simpleName, new IllegalStateException(chipCountMessage.toString()));
                            }
                            // The chunk size is each seat's equal share, rounded down. Example: 42
                            // chip cards give a size of 5, so there are 8 chunks of 5 and a ninth
                            // chunk of 2.
                            int size = chipCards.size() / 8;
                            Intrinsics.checkNotNullParameter(chipCards, "$this$chunked");
                            Intrinsics.checkNotNullParameter(chipCards, "$this$windowed");
                            // Throws IllegalArgumentException when the chunk size is not positive.
                            // That happens exactly when there are fewer than 8 chip cards.
                            if ((size > 0 && size > 0 ? 1 : 0) == 0) {
                                String message = (size != size
                                        ? LogUtils.concatWithTwoInts("Both size ", size, " and step ", size, " must be greater than zero.")
                                        : LogUtils.concatWithInt("size ", size, " must be greater than zero.")).toString();
                                throw new IllegalArgumentException(message);
                            }
                            // Splits the chip cards into chunks of the given size, the last one may be shorter.
                            ArrayList chunks;
                            // For random-access lists the chunks are copied by index. The start >=
                            // 0 test ends the loop if start += size overflows int.
                            if (chipCards instanceof RandomAccess) {
                                int cardCount = chipCards.size();
                                int fullChunks = cardCount / size;
                                // Capacity is the number of full chunks plus one when there is a
                                // remainder. With 42 cards and size 5 that is 8 + 1 = 9.
                                int partialChunk = cardCount % size == 0 ? 0 : 1;
                                chunks = new ArrayList(fullChunks + partialChunk);
                                for (int start = 0; start >= 0 && cardCount > start; start += size) {
                                    // The last chunk is cut down to the cards that remain.
                                    int chunkSize = cardCount - start;
                                    if (size <= chunkSize) {
                                        chunkSize = size;
                                    }
                                    ArrayList chunk = new ArrayList(chunkSize);
                                    for (int offset = 0; offset < chunkSize; offset++) {
                                        chunk.add(chipCards.get(offset + start));
                                    }
                                    chunks.add(chunk);
                                }
                            } else {
                                // Lists without random access are cut into windows of the same
                                // size and step, keeping the partial last one, as above.
                                chunks = new ArrayList(kotlin.collections.CollectionsKt.chunked(chipCards, size));
                            }
                            // Only the first 8 chunks are kept, one per seat. In the 42-card
                            // example the ninth chunk of 2 cards is dropped and never reaches the
                            // table.
                            List windowed = CollectionUtils.take(chunks, 8);
                            if (windowed.size() < 8) {
                                String className = ApplesStartParams.class.getSimpleName();
                                StringBuilder shardCountMessage = LogUtils.newStringBuilderWithString("Fatal error, number of chunked red cards ");
                                shardCountMessage.append(windowed.size());
                                shardCountMessage.append(" != num seats ");
                                shardCountMessage.append(8);
                                ViewExtensions.logException(className, new IllegalStateException(shardCountMessage.toString()));
                            }
                            String deckId = applesStartParams.deck.id;
                            // The table gets its start times and initiator first. The deck, seats,
                            // first judge, config and original game id are added below before it
                            // is built.
                            Client.ApplesGame.Table.Builder tableBuilder = Client.ApplesGame.Table.newBuilder();
                            tableBuilder.setInitiallyStartedAt(DateUtilsKt.protobuf(DateUtilsKt.toServerTime(date)));
                            tableBuilder.setLastStartedAt(DateUtilsKt.protobuf(DateUtilsKt.toServerTime(date)));
                            Client.ApplesGame.Table.Builder table = tableBuilder.setInitiatorId(applesStartParams.initiatorId);
                            Client.ApplesGame.Deck.Builder deckBuilder = Client.ApplesGame.Deck.newBuilder();
                            deckBuilder.setId(deckId);
                            // Guac cards are copied name and description only, in deck order.
                            ArrayList guacCardProtos = new ArrayList(CollectionUtils2.collectionSizeOrDefault(guacCards, 10));
                            for (ApplesGuacCardModel applesGuacCardModel : guacCards) {
                                Client.ApplesGame.GuacCard.Builder guacCardBuilder = Client.ApplesGame.GuacCard.newBuilder();
                                guacCardBuilder.setName(applesGuacCardModel.name);
                                guacCardBuilder.setDescription(applesGuacCardModel.description);
                                guacCardProtos.add(guacCardBuilder.build());
                            }
                            deckBuilder.addAllGuacCards(guacCardProtos);
                            // Builds one shard for each seat index from 0 to 7 out of the matching
                            // chunk. Each card records its seat index and its position inside that
                            // shard.
                            kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(0, 8);
                            ArrayList shards = new ArrayList(CollectionUtils2.collectionSizeOrDefault(range, 10));
                            Iterator<Integer> it = range.iterator();
                            while (it.hasNext()) {
                                int shardIndex = it.next();
                                Client.ApplesGame.ChipCardShard.Builder shardBuilder = Client.ApplesGame.ChipCardShard.newBuilder();
                                Iterable iterable = (Iterable) windowed.get(shardIndex);
                                ArrayList shardCards = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
                                int i = 0;
                                for (Object card : iterable) {
                                    int nextIndex = i + 1;
                                    // The i >= 0 test catches int overflow of the per-shard index.
                                    if (i >= 0) {
                                        ApplesChipCardModel applesChipCardModel = (ApplesChipCardModel) card;
                                        Client.ApplesGame.ChipCard.Builder chipCardBuilder = Client.ApplesGame.ChipCard.newBuilder();
                                        chipCardBuilder.setName(applesChipCardModel.name);
                                        chipCardBuilder.setDescription(applesChipCardModel.description);
                                        chipCardBuilder.setSeatIndex(shardIndex);
                                        chipCardBuilder.setIndex(i);
                                        shardCards.add(chipCardBuilder.build());
                                        i = nextIndex;
                                    } else {
                                        CollectionUtils.throwIndexOverflow();
                                        throw null;
                                    }
                                }
                                shardBuilder.addAllCards(shardCards);
                                shards.add(shardBuilder.build());
                            }
                            deckBuilder.addAllChipCardShards(shards);
                            table.setDeck(deckBuilder.build());
                            // Fills the 8 seats in ready-player order from the unshuffled list.
                            // Seats past the player count get an empty player id. Example: with 4
                            // players, seats 0 to 3 hold their ids and seats 4 to 7 are empty.
                            kotlin.ranges.IntRange seatRange = kotlin.ranges.RangesKt.until(0, 8);
                            ArrayList seats = new ArrayList(CollectionUtils2.collectionSizeOrDefault(seatRange, 10));
                            Iterator<Integer> seatIterator = seatRange.iterator();
                            while (seatIterator.hasNext()) {
                                int seatIndex = seatIterator.next();
                                Client.ApplesGame.Seat.Builder seatBuilder = Client.ApplesGame.Seat.newBuilder();
                                Client.ApplesGame.Player seatPlayer = (Client.ApplesGame.Player) (seatIndex >= 0
                                        && seatIndex <= CollectionUtils.lastIndex(readyPlayerProtos) ? readyPlayerProtos.get(seatIndex) : null);
                                String id;
                                if (seatPlayer == null || (id = seatPlayer.getId()) == null) {
                                    id = "";
                                }
                                seatBuilder.setPlayerId(id);
                                seats.add(seatBuilder.build());
                            }
                            table.addAllSeats(seats);
                            // The first judge comes from the possibly shuffled list, so it is not
                            // necessarily the player in seat 0.
                            table.setFirstJudge((Client.ApplesGame.Player) list.get(0));
                            table.setConfig(applesStartParams.config);
                            table.setOriginalGameId(originalGameId);
                            Client.ApplesGame.Table builtTable = table.build();
                            Intrinsics.checkNotNullExpressionValue(builtTable, "Client.ApplesGame.Table.\u2026eId)\n            .build()");
                            // The table is gzipped before it is sent to the ready players. The
                            // local model below keeps the uncompressed table.
                            Client.ApplesGame gzippedMessage = Client.ApplesGame.newBuilder().setTable(GameProtoUtils.gzipTable(builtTable)).build();
                            Intrinsics.checkNotNullExpressionValue(gzippedMessage, "message");
                            applesViewModel.sendGameUpdate(gzippedMessage, applesViewModel.readyPlayers);
                            TableStateManager localModel = applesViewModel.localModel;
                            Objects.requireNonNull(localModel);
                            Intrinsics.checkNotNullParameter(builtTable, "table");
                            Intrinsics.checkNotNullParameter(currentPlayer, "fromUser");
                            // The allowed senders are null and the current player's id. So the
                            // table is merged when no judge is set yet, or when the current player
                            // is the judge. Otherwise the local table stays as it was.
                            List listOfNullable = CollectionUtils.listOfNullable(null, currentPlayer.id);
                            Client.ApplesGame.Player currentJudge = localModel.getCurrentJudge();
                            if (!listOfNullable.contains(currentJudge != null ? currentJudge.getId() : null)) {
                                Logger3.warn(GameProtoUtils.TAG, "Ignoring table since not from judge and current table has already been populated");
                            } else {
                                Logger3.info(GameProtoUtils.TAG, "Merging table " + builtTable);
                                localModel.table = builtTable;
                            }
                            // onUpdate runs after the local merge, so it sees the new table
                            // whenever the merge took place.
                            applesViewModel.onUpdate();
                        }
                    } else {
                        // Without the current user among the players, no table is built or sent.
                        LogUtils.throwIllegalArgument("Tried to start apples game without current user", applesViewModel.logTag);
                    }
                    controller = new GameHandle.Apples(applesViewModel);
                } else if (params instanceof ApplesGameRestartParams) {
                    // A restart reuses the table in the given local model instead of dealing a new
                    // deck.
                    ApplesGameViewModel restartViewModel = new ApplesGameViewModel(gameId, this, requestState, ((ApplesGameRestartParams) params).usageStats);
                    ApplesGameRestartParams applesGameRestartParams = (ApplesGameRestartParams) params;
                    Intrinsics.checkNotNullParameter(applesGameRestartParams, "params");
                    TableStateManager restartModel = applesGameRestartParams.localModel;
                    ApplesGameViewModel restartedViewModel = restartViewModel;
                    if (InRoomGamePlayer.currentUser(restartedViewModel.players.getValues()) == null) {
                        LogUtils.throwIllegalArgument("Tried to start apples game without current user", restartedViewModel.logTag);
                    } else {
                        List<InRoomGamePlayer> playerValues = restartedViewModel.players.getValues();
                        Intrinsics.checkNotNullExpressionValue(playerValues, "players.values");
                        List<PublicUserModel> players = InRoomGamePlayer.publicUsers(playerValues);
                        // The same three-player minimum applies to a restart, with the same logged
                        // extras when it is not met.
                        if (players.size() < 3) {
                            String tag = restartedViewModel.logTag;
                            IllegalArgumentException illegalArgumentException = new IllegalArgumentException("ApplesToApples requires more players.");
                            LinkedHashMap extras = new LinkedHashMap();
                            Integer playerCount = Integer.valueOf(players.size());
                            if (!extras.containsKey("num_players")) {
                                extras.put("num_players", playerCount);
                            }
                            Integer minRequired = 3;
                            if (!extras.containsKey("min_required")) {
                                extras.put("min_required", minRequired);
                            }
                            Logger3.errorWithExtras(tag, "", extras, illegalArgumentException);
                        } else {
                            // The new controller's local model takes the old table, picks per
                            // round and pause flag. isFinished is cleared, and the gzipped copy of
                            // that same table is then sent to the ready players.
                            Client.ApplesGame message = Client.ApplesGame.newBuilder().setTable(GameProtoUtils.gzipTable(restartModel.table)).build();
                            TableStateManager localModel = restartedViewModel.localModel;
                            Objects.requireNonNull(localModel);
                            Intrinsics.checkNotNullParameter(restartModel, "localModel");
                            localModel.table = restartModel.table;
                            localModel.picksPerRound = restartModel.picksPerRound;
                            localModel.isPaused = restartModel.isPaused;
                            localModel.isFinished = false;
                            Intrinsics.checkNotNullExpressionValue(message, "message");
                            restartedViewModel.sendGameUpdate(message, restartedViewModel.readyPlayers);
                            Logger3.debug(restartedViewModel.logTag, "Started new game from a pre-existing localModel");
                            restartedViewModel.onUpdate();
                        }
                    }
                    controller = new GameHandle.Apples(restartedViewModel);
                } else if (params instanceof QuickDrawStartParams) {
                    QuickDrawGamePresenter quickDrawGamePresenter = new QuickDrawGamePresenter(gameId, this, requestState, ((QuickDrawStartParams) params).usageStats);
                    QuickDrawStartParams quickDrawStartParams = (QuickDrawStartParams) params;
                    Intrinsics.checkNotNullParameter(quickDrawStartParams, "params");
                    // The start params are stored as the presenter's settings before the player
                    // check, so they are set even if the start is refused.
                    quickDrawGamePresenter.settings = quickDrawStartParams;
                    if (InRoomGamePlayer.currentUser(quickDrawGamePresenter.players.getValues()) != null) {
                        // A null deck id becomes a non-null string through nonNullString. The
                        // artist, initiator, prompts and server-adjusted start time go into the
                        // same setup.
                        Client.QuickDrawGame.Setup setup = Client.QuickDrawGame.Setup.newBuilder().setDeckId(CollectionUtils2.nonNullString(quickDrawStartParams.deckId)).addAllPrompts(quickDrawStartParams.prompts).setArtistId(quickDrawStartParams.artist.id).setInitiatorId(quickDrawGamePresenter.delegate.getCurrentUserId()).setStartedAt(DateUtilsKt.protobuf(DateUtilsKt.toServerTime(new Date()))).build();
                        QuickDrawGameState quickDrawGameState = quickDrawGamePresenter.localModel;
                        Client.QuickDrawGame.All.Builder allBuilder = Client.QuickDrawGame.All.newBuilder();
                        allBuilder.setSetup(setup);
                        Intrinsics.checkNotNullExpressionValue(allBuilder, "Client.QuickDrawGame.All\u2026Builder().setSetup(setup)");
                        Objects.requireNonNull(quickDrawGameState);
                        Intrinsics.checkNotNullParameter(allBuilder, "<set-?>");
                        // The local model stores the All builder holding the setup, not a built
                        // message.
                        quickDrawGameState.all = allBuilder;
                        List<InRoomGamePlayer> playerValues = quickDrawGamePresenter.players.getValues();
                        Intrinsics.checkNotNullExpressionValue(playerValues, "players.values");
                        // The game is started only when there is more than one player. A single
                        // player only gets onUpdate.
                        if (InRoomGamePlayer.publicUsers(playerValues).size() > 1) {
                            quickDrawGamePresenter.startGame();
                        } else {
                            quickDrawGamePresenter.onUpdate();
                        }
                    } else {
                        LogUtils.throwIllegalArgument("Current user must be in list of players to start the game", quickDrawGamePresenter.logTag);
                    }
                    controller = new GameHandle.QuickDraw(quickDrawGamePresenter);
                } else if (params instanceof LiveEventStartParams) {
                    LiveEventGame liveEventGameController = new LiveEventGame(gameId, this, requestState);
                    LiveEventStartParams liveEventStartParams = (LiveEventStartParams) params;
                    Intrinsics.checkNotNullParameter(liveEventStartParams, "params");
                    // The state is stored in the local model first, and the outgoing message is
                    // built from that stored state, so both copies match.
                    LiveEventGame.LocalModel localModel = liveEventGameController.localModel;
                    Client.LiveEventGame.State.Builder stateBuilder = Client.LiveEventGame.State.newBuilder();
                    Intrinsics.checkNotNullExpressionValue(stateBuilder, "this");
                    stateBuilder.setStartedAt(DateUtilsKt.protobuf(DateUtilsKt.toServerTime(new Date())));
                    stateBuilder.setEventData(liveEventStartParams.eventData);
                    Client.LiveEventGame.State state = stateBuilder.build();
                    Intrinsics.checkNotNullExpressionValue(state, "Client.LiveEventGame.Sta\u2026ms.data\n        }.build()");
                    localModel.setState(state);
                    // The mode from the params is set on the controller after the state and before
                    // sending.
                    liveEventGameController.mode = liveEventStartParams.mode;
                    Client.LiveEventGame message = Client.LiveEventGame.newBuilder().setState(liveEventGameController.localModel.state).build();
                    Intrinsics.checkNotNullExpressionValue(message, "Client.LiveEventGame.new\u2026\n                .build()");
                    liveEventGameController.sendGameUpdate(message);
                    controller = new GameHandle.LiveEvent2(liveEventGameController);
                } else if (params instanceof WordRaceParams) {
                    WordRaceGameController wordRaceGameController = new WordRaceGameController(gameId, this, requestState);
                    WordRaceParams wordRaceParams = (WordRaceParams) params;
                    Intrinsics.checkNotNullParameter(wordRaceParams, "params");
                    // Word race needs a first player, who becomes the initiator.
                    PublicUserModel firstPlayer = wordRaceGameController.firstPlayer();
                    if (firstPlayer != null) {
                        Date serverNow = DateUtilsKt.toServerTime(new Date());
                        Client.WordRaceGame.Builder gameBuilder = Client.WordRaceGame.newBuilder();
                        Client.WordRaceGame.GameState.Builder stateBuilder = Client.WordRaceGame.GameState.newBuilder();
                        Client.WordRaceGame.Setup.Builder setupBuilder = Client.WordRaceGame.Setup.newBuilder();
                        setupBuilder.setInitiatorId(firstPlayer.id);
                        setupBuilder.setStartedAt(DateUtilsKt.protobuf(serverNow));
                        setupBuilder.setPregameDuration(wordRaceParams.pregameDuration);
                        setupBuilder.setRoundDuration(wordRaceParams.roundDuration);
                        setupBuilder.setBetweenRoundDuration(wordRaceParams.betweenRoundDuration);
                        // Each round's letters pass through normalizeLetters before they go into
                        // the setup. Valid words are copied unchanged.
                        Iterable<WordRaceParams.WordRaceRound> rounds = wordRaceParams.rounds;
                        ArrayList roundProtos = new ArrayList(CollectionUtils2.collectionSizeOrDefault(rounds, 10));
                        for (WordRaceParams.WordRaceRound wordRaceRound : rounds) {
                            Client.WordRaceGame.Setup.Round.Builder roundBuilder = Client.WordRaceGame.Setup.Round.newBuilder();
                            roundBuilder.setLetters(CollectionUtils2.normalizeLetters(wordRaceRound.letters));
                            roundBuilder.addAllValidWords(wordRaceRound.validWords);
                            roundProtos.add(roundBuilder.build());
                        }
                        setupBuilder.addAllRounds(roundProtos);
                        stateBuilder.setSetup(setupBuilder.build());
                        // The hidden flag and the round mutations start cleared.
                        stateBuilder.clearIsHidden();
                        stateBuilder.clearRoundMutations();
                        gameBuilder.setGameState(stateBuilder.build());
                        Client.WordRaceGame game = gameBuilder.build();
                        Client.GameMessage.Update.Builder updateBuilder = Client.GameMessage.Update.newBuilder();
                        updateBuilder.setWordRaceGame(game);
                        Client.GameMessage.Update update = updateBuilder.build();
                        // The broadcast goes through this class's broadcastUpdate to the ready
                        // players. The same update is then applied locally, with the first player
                        // as sender.
                        wordRaceGameController.delegate.broadcastUpdate(wordRaceGameController, update, wordRaceGameController.readyPlayers);
                        wordRaceGameController.onGameUpdate(update, firstPlayer);
                    } else {
                        LogUtils.throwIllegalState("No current user.", wordRaceGameController.logTag);
                    }
                    controller = new GameHandle.WordRace(wordRaceGameController);
                } else if (params instanceof MagicEightBallStartParams) {
                    MagicEightBallSession magicEightBallSession = new MagicEightBallSession(gameId, this, requestState);
                    MagicEightBallStartParams magicEightBallStartParams = (MagicEightBallStartParams) params;
                    Intrinsics.checkNotNullParameter(magicEightBallStartParams, "params");
                    PublicUserModel currentUser = magicEightBallSession.firstPlayer();
                    if (currentUser != null) {
                        MagicEightBallSession session = magicEightBallSession;
                        String currentUserId = currentUser.id;
                        Intrinsics.checkNotNullExpressionValue(currentUserId, "currentUser.id");
                        // startGame receives the params, the first player, that player's id and an
                        // empty list. started is set only after that call returns.
                        session.startGame(magicEightBallStartParams, currentUser, currentUserId, java.util.Collections.<String>emptyList());
                        magicEightBallSession.localModel.started = true;
                    } else {
                        LogUtils.throwIllegalState("No current user.", magicEightBallSession.logTag);
                    }
                    controller = new GameHandle.MagicEightBall(magicEightBallSession);
                } else if (params instanceof UnoStartParams) {
                    UnoGameController gameSession = new UnoGameController(gameId, this, requestState);
                    UnoStartParams unoStartParams = (UnoStartParams) params;
                    Intrinsics.checkNotNullParameter(unoStartParams, "params");
                    UnoGameController unoController = gameSession;
                    Intrinsics.checkNotNullParameter(unoController, "$this$sendSetup");
                    Intrinsics.checkNotNullParameter(unoStartParams, "params");
                    PublicUserModel currentUser = unoController.firstPlayer();
                    if (currentUser != null) {
                        Iterable deckCards = unoStartParams.deck;
                        // Copies each card with its id replaced by its position in the deck as
                        // text: 0, 1, 2 and so on. Ids are therefore unique within the game
                        // whatever ids the input cards had.
                        ArrayList indexedCards = new ArrayList(CollectionUtils2.collectionSizeOrDefault(deckCards, 10));
                        int cardIndex = 0;
                        for (Object deckCard : deckCards) {
                            int nextCardIndex = cardIndex + 1;
                            if (cardIndex < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            Client.UnoGame.Card card = (Client.UnoGame.Card) deckCard;
                            Client.UnoGame.Card.Builder cardBuilder = Client.UnoGame.Card.newBuilder().mergeFrom(card);
                            Intrinsics.checkNotNullExpressionValue(cardBuilder, "this");
                            cardBuilder.setId(String.valueOf(cardIndex));
                            indexedCards.add(cardBuilder.build());
                            cardIndex = nextCardIndex;
                        }
                        List mutable = CollectionUtils.toMutable(indexedCards);
                        // Picks the starting player uniformly from the players list. Kotlin's
                        // Random.nextInt(from, until) throws IllegalArgumentException when the
                        // list is empty.
                        int startingPlayerIndex = kotlin.random.Random.Default.nextInt(0, unoStartParams.players.size());
                        Iterable<Client.UnoGame.Player> players = unoStartParams.players;
                        int cardCountPerHandOnStart = unoStartParams.cardCountPerHandOnStart;
                        Intrinsics.checkNotNullParameter(mutable, "$this$dealTo");
                        Intrinsics.checkNotNullParameter(players, "players");
                        // Deals in player order, not round-robin: each player takes the next
                        // cardCountPerHandOnStart cards from the front of the deck. Example: two
                        // players with 7 cards each get deck cards 0-6 and 7-13.
                        // ArrayList.remove(0) throws IndexOutOfBoundsException if the deck runs
                        // out.
                        ArrayList hands = new ArrayList(CollectionUtils2.collectionSizeOrDefault(players, 10));
                        for (Client.UnoGame.Player player : players) {
                            Client.UnoGame.PlayerHand.Builder handBuilder = Client.UnoGame.PlayerHand.newBuilder();
                            Intrinsics.checkNotNullExpressionValue(handBuilder, "this");
                            handBuilder.setPlayer(player);
                            kotlin.ranges.IntRange handRange = kotlin.ranges.RangesKt.until(0, cardCountPerHandOnStart);
                            ArrayList handCards = new ArrayList(CollectionUtils2.collectionSizeOrDefault(handRange, 10));
                            Iterator<Integer> handIterator = handRange.iterator();
                            while (handIterator.hasNext()) {
                                handIterator.next();
                                handCards.add((Client.UnoGame.Card) ((ArrayList) mutable).remove(0));
                            }
                            handBuilder.addAllCards(handCards);
                            hands.add(handBuilder.build());
                        }
                        Intrinsics.checkNotNullParameter(mutable, "$this$popFirstNumericCard");
                        Integer firstIndexOrNull = null;
                        // Finds the first remaining card whose rank number is at most that of
                        // nine. That card is removed from the draw pile and becomes the dealt
                        // first card.
                        for (int numericIndex = 0; numericIndex < mutable.size() && firstIndexOrNull == null; numericIndex++) {
                            if (((Client.UnoGame.Card) mutable.get(numericIndex)).getRank().getNumber() <= Client.UnoGame.Card.Rank.nine.getNumber()) {
                                firstIndexOrNull = numericIndex;
                            }
                        }
                        Client.UnoGame.Card firstCard;
                        if (firstIndexOrNull != null) {
                            int intValue = firstIndexOrNull;
                            firstCard = (Client.UnoGame.Card) ((ArrayList) mutable).remove(intValue);
                        } else {
                            // When no such card is left, the failure is logged and the default
                            // card instance is used, so the setup still completes.
                            Objects.requireNonNull(UnoGameController.Companion);
                            ViewExtensions.logException(UnoGameController.TAG, new IllegalArgumentException("popFirstNumericCard failed"));
                            firstCard = Client.UnoGame.Card.getDefaultInstance();
                            Intrinsics.checkNotNullExpressionValue(firstCard, "Client.UnoGame.Card.getDefaultInstance()");
                        }
                        Client.UnoGame.Builder gameBuilder = Client.UnoGame.newBuilder();
                        Intrinsics.checkNotNullExpressionValue(gameBuilder, "this");
                        Client.UnoGame.Setup.Builder setupBuilder = Client.UnoGame.Setup.newBuilder();
                        Intrinsics.checkNotNullExpressionValue(setupBuilder, "this");
                        setupBuilder.setStartedAt(DateUtilsKt.protobuf(DateUtilsKt.toServerTime(new Date())));
                        Client.UnoGame.Config.Builder configBuilder = Client.UnoGame.Config.newBuilder();
                        Intrinsics.checkNotNullExpressionValue(configBuilder, "this");
                        configBuilder.setLeftRoomTimeoutSeconds(unoStartParams.leftRoomTimeoutSeconds);
                        setupBuilder.setConfig(configBuilder.build());
                        setupBuilder.clearHiddenStateByUserId();
                        Client.UnoGame.GameState.Builder stateBuilder = Client.UnoGame.GameState.newBuilder();
                        // Hands go in player order. The discard pile starts empty, and the draw
                        // pile is whatever remains after dealing and taking the first card.
                        stateBuilder.addAllPlayerHands(hands);
                        stateBuilder.clearDiscardPile();
                        stateBuilder.addAllDrawPile(mutable);
                        Intrinsics.checkNotNullExpressionValue(stateBuilder, "this");
                        // Play starts clockwise with the randomly chosen player at turn index 1.
                        // The turn actions start as a single Deal that carries the first card.
                        stateBuilder.setCurrentPlayer(unoStartParams.players.get(startingPlayerIndex));
                        stateBuilder.setClockwise(true);
                        stateBuilder.setTurnIndex(1);
                        stateBuilder.clearTurnActions();
                        Client.UnoGame.TurnAction.Builder turnActionBuilder = Client.UnoGame.TurnAction.newBuilder();
                        Intrinsics.checkNotNullExpressionValue(turnActionBuilder, "this");
                        Client.UnoGame.TurnAction.Deal.Builder dealBuilder = Client.UnoGame.TurnAction.Deal.newBuilder();
                        Intrinsics.checkNotNullExpressionValue(dealBuilder, "this");
                        dealBuilder.setFirstCard(firstCard);
                        turnActionBuilder.setDeal(dealBuilder.build());
                        stateBuilder.addTurnActions(turnActionBuilder.build());
                        stateBuilder.setInitiatorId(currentUser.id);
                        setupBuilder.setGameState(stateBuilder.build());
                        gameBuilder.setSetup(setupBuilder.build());
                        Client.UnoGame message = gameBuilder.build();
                        Intrinsics.checkNotNullExpressionValue(message, "message");
                        // The whole setup goes out as one message through
                        // GameSender.sendGameState. This branch does not apply it locally here.
                        GameSender.sendGameState(unoController, message);
                    } else {
                        LogUtils.throwIllegalState("No current user.", unoController.logTag);
                    }
                    controller = new GameHandle.Uno(unoController);
                } else if (params instanceof PickMeStartParams) {
                    PickMeGameModel pickMeGameModel = new PickMeGameModel(gameId, this, requestState, ((PickMeStartParams) params).usageStats);
                    PickMeStartParams pickMeStartParams = (PickMeStartParams) params;
                    Intrinsics.checkNotNullParameter(pickMeStartParams, "params");
                    Intrinsics.checkNotNullParameter(pickMeGameModel, "$this$sendSetup");
                    Intrinsics.checkNotNullParameter(pickMeStartParams, "params");
                    // Pick-me needs a first player, who becomes the initiator.
                    PublicUserModel currentUser = pickMeGameModel.firstPlayer();
                    if (currentUser != null) {
                        Logger3.info(pickMeGameModel.logTag, "Start game id: " + pickMeGameModel.gameId + " params: " + pickMeStartParams);
                        Iterable<PickMeBallotQuestionModel> questions = pickMeStartParams.questions;
                        ArrayList questionProtos = new ArrayList(CollectionUtils2.collectionSizeOrDefault(questions, 10));
                        for (PickMeBallotQuestionModel pickMeBallotQuestionModel : questions) {
                            Client.PickMeGame.BallotQuestion.Builder questionBuilder = Client.PickMeGame.BallotQuestion.newBuilder();
                            questionBuilder.setName(pickMeBallotQuestionModel.question);
                            questionProtos.add(questionBuilder.build());
                        }
                        Date serverNow = DateUtilsKt.toServerTime(new Date());
                        // The current user is put into the local player map before the state is
                        // built, so seenPlayers below includes them.
                        PickMeGameModel.updatePlayer(pickMeGameModel.localModel.players, Client.PickMeGame.Player.newBuilder().setPlayerId(currentUser.id).build());
                        Client.PickMeGame.Builder gameBuilder = Client.PickMeGame.newBuilder();
                        Intrinsics.checkNotNullExpressionValue(gameBuilder, "this");
                        PickMeGameModel setupModel = pickMeGameModel;
                        Client.PickMeGame.GameState.Builder stateBuilder = Client.PickMeGame.GameState.newBuilder();
                        Intrinsics.checkNotNullExpressionValue(stateBuilder, "this");
                        stateBuilder.setInitiatorId(currentUser.id);
                        stateBuilder.setStartedAt(DateUtilsKt.protobuf(serverNow));
                        stateBuilder.setBallotQuestionViewingDuration(pickMeStartParams.ballotQuestionViewingDuration);
                        stateBuilder.setVotingDuration(pickMeStartParams.votingDuration);
                        stateBuilder.setRoundResultDuration(pickMeStartParams.roundResultDuration);
                        // seenPlayers is the current contents of the local player map at this
                        // moment.
                        stateBuilder.addAllSeenPlayers(pickMeGameModel.localModel.players.values());
                        Client.PickMeGame.Deck.Builder deckBuilder = Client.PickMeGame.Deck.newBuilder();
                        Intrinsics.checkNotNullExpressionValue(deckBuilder, "this");
                        deckBuilder.setId(pickMeStartParams.deckId);
                        deckBuilder.setName(pickMeStartParams.deckName);
                        deckBuilder.addAllQuestions(questionProtos);
                        deckBuilder.setQuestionCount(pickMeStartParams.questionCount);
                        stateBuilder.setDeck(deckBuilder.build());
                        gameBuilder.setGameState(stateBuilder.build());
                        Client.PickMeGame message = gameBuilder.build();
                        Intrinsics.checkNotNullExpressionValue(message, "message");
                        // The message is sent through PickMeTurnUtils.sendGameUpdate, with the
                        // model as sender.
                        PickMeTurnUtils.sendGameUpdate(setupModel, message);
                    } else {
                        LogUtils.throwIllegalState("No current user.", pickMeGameModel.logTag);
                    }
                    controller = new GameHandle.PickMe(pickMeGameModel);
                } else if (params instanceof KaraokeStartParams) {
                    KaraokeGameModel karaokeGameModel = new KaraokeGameModel(gameId, this, requestState);
                    KaraokeStartParams gameSink = (KaraokeStartParams) params;
                    Intrinsics.checkNotNullParameter(gameSink, "params");
                    // The start params are kept on the model.
                    karaokeGameModel.startParams = gameSink;
                    KaraokeGameModel karaokeModel = karaokeGameModel;
                    KaraokeGameModel.LocalModel localModel = karaokeGameModel.localModel;
                    Client.KaraokeGame.State.Builder stateBuilder = Client.KaraokeGame.State.newBuilder();
                    Intrinsics.checkNotNullExpressionValue(stateBuilder, "this");
                    stateBuilder.setConfiguration(gameSink.configuration);
                    stateBuilder.setSongData(gameSink.data);
                    // The current user is the singer, and the buffer phase starts at the
                    // server-adjusted now.
                    stateBuilder.setSingerId(com.google.protobuf.StringValue.of(karaokeGameModel.delegate.getCurrentUserId()));
                    stateBuilder.setBufferStartedAt(DateUtilsKt.protobuf(DateUtilsKt.toServerTime(new Date())));
                    Client.KaraokeGame.State state = stateBuilder.build();
                    Intrinsics.checkNotNullExpressionValue(state, "Client.KaraokeGame.State\u2026arting.\n        }.build()");
                    Objects.requireNonNull(localModel);
                    Intrinsics.checkNotNullParameter(state, "<set-?>");
                    localModel.state = state;
                    Client.KaraokeGame message = Client.KaraokeGame.newBuilder().setState(karaokeGameModel.localModel.state).build();
                    Intrinsics.checkNotNullExpressionValue(message, "Client.KaraokeGame.newBu\u2026\n                .build()");
                    karaokeGameModel.sendGameUpdate(message);
                    // After the model's countdown, a BufferTimeoutRunnable runs on the model's
                    // handler. It is posted only after the start update has been sent.
                    karaokeModel.handler.postDelayed(new BufferTimeoutRunnable(karaokeModel), KaraokeGameModel.COUNTDOWN_SECONDS.toMillis());
                    controller = new GameHandle.Karaoke2(karaokeModel);
                } else {
                    // A params subtype that has no branch here throws
                    // NoWhenBranchMatchedException, and nothing is installed.
                    throw new NoWhenBranchMatchedException();
                }
                // The new controller becomes the current game only if it started later than the
                // one it would replace.
                switchController(controller);
                return gameId;
            }
        }
        // Reached when the host is gone or gives no player list for this type. The id is still
        // returned even though no game was installed.
        String logTag = tag;
        StringBuilder messageBuilder = LogUtils.newStringBuilderWithString("Couldnt' start discovery for game ");
        messageBuilder.append(params.type.name());
        String message = messageBuilder.toString();
        ViewExtensions.logException(logTag, new IllegalStateException(message));
        return gameId;
    }

    @Override
    public String newGameId() {
        // Each call returns a fresh id from LogUtils.randomUuidChecked. startGame uses it when the
        // params carry no name.
        return LogUtils.randomUuidChecked("UUID.randomUUID().toString()");
    }

    @Override
    public void broadcastUpdate(GameSessionHost fromController, Client.GameMessage.Update payload, List<? extends PublicUserModel> toUsers) {
        Intrinsics.checkNotNullParameter(fromController, "fromController");
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(toUsers, "toUsers");
        // Tags the update with the sending controller's game id and passes no callback.
        postToGameMessage(payload, toUsers, fromController.getGameId(), null);
    }


    public void teardown() {
        // The observers are removed before the reset, so no room change or incoming message can
        // build or switch a controller afterwards. Then the listeners are cleared, the holder is
        // released, and the current game is stopped and replaced with Empty.
        config.removeObserver(this.configListener);
        intendedRoom.removeObserver(this.intendedRoomListener);
        currentRoomIdChanged.removeObserver(this);
        inRoomGameMessages.removeObserver(this);
        listeners.clear();
        gameStateHolder.removeObserver(null);
        gameStateHolder.release();

        resetGameState();
    }

    @Override
    public String getCurrentUserId() {
        // Falls back to an empty string when there is no current user or the user has no id.
        PublicUserModel user = currentUser.getValue();
        String userId = user != null ? user.id : null;
        return userId != null ? userId : "";
    }


    @Override
    public GameHandle getGame(String gameId) {
        Intrinsics.checkNotNullParameter(gameId, "gameId");
        // Returns the current game only when its id equals gameId. A game with no gameInfo never
        // matches.
        GameSessionHost gameInfo = gameStateHolder.getValue().game.gameInfo;
        if (Intrinsics.areEqual(gameInfo != null ? gameInfo.getGameId() : null, gameId)) {
            return gameStateHolder.getValue().game;
        }
        return null;
    }

    @Override
    public void broadcastUpdateWithCallback(GameSessionHost fromController, Client.GameMessage.Update payload, List<? extends PublicUserModel> toUsers, Function1<? super TitledItem2, Unit> callback) {
        Intrinsics.checkNotNullParameter(fromController, "fromController");
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(toUsers, "toUsers");
        // Same as broadcastUpdate, except the callback is passed through to the host.
        postToGameMessage(payload, toUsers, fromController.getGameId(), callback);
    }

    public final void resetGameState() {
        // The old game is stopped before Empty is installed. The new CurrentGame carries the Empty
        // handle's own settings.
        stopController(gameStateHolder.getValue().game);
        GameStateHolder2 mutationGameState = this.gameStateHolder;
        GameHandle controller = GameHandle.Empty.INSTANCE;
        Objects.requireNonNull(mutationGameState);
        Intrinsics.checkNotNullParameter(controller, "value");
        mutationGameState.setState(new CurrentGame(controller, controller.settings()));
    }

    public final void stopController(GameHandle gameController) {
        // Only a GameController has an event subject. Emitting Unit on it happens before the host
        // is reset. Any other gameInfo type is only reset, and a null gameInfo does nothing.
        GameSessionHost gameInfo = gameController.gameInfo;
        if (!(gameInfo instanceof GameController)) {
            gameInfo = null;
        }
        GameController baseGameModel = (GameController) gameInfo;
        if (baseGameModel != null) {
            EventSource<Unit> eventSource = baseGameModel.eventSubject;
            if (eventSource != null) {
                eventSource.setValue(Unit.INSTANCE);
            }
        }
        GameSessionHost sessionHost = gameController.gameInfo;
        if (sessionHost != null) {
            sessionHost.reset();
        }
    }

    public final void postToGameMessage(Client.GameMessage.Update update, List<? extends PublicUserModel> recipients, String gameId, Function1<? super TitledItem2, Unit> callback) {
        // Wraps the update and the game id into a GameMessage. If the host has been collected,
        // both the message and the callback are dropped, and the callback is never called.
        Client.GameMessage build = Client.GameMessage.newBuilder().setGameUpdate(update).setGameId(gameId).build();
        GameMessageDescriber gameMessageDescriber = gameHost.get();
        if (gameMessageDescriber != null) {
            Intrinsics.checkNotNullExpressionValue(build, "gameUpdate");
            gameMessageDescriber.describeGameMessage(build, recipients, callback);
        }
    }

    public final void switchController(GameHandle gameController) {
        Intrinsics.checkNotNullParameter(gameController, "game");
        GameHandle game = this.gameStateHolder.getValue().game;
        // A missing current game (or the Empty one) counts as older, so any controller is accepted.
        if ((game == null || game instanceof GameHandle.Empty ? 1 : gameController.startDate().compareTo(game.startDate())) > 0) {
            GameStateHolder2 mutationGameState = this.gameStateHolder;
            Objects.requireNonNull(mutationGameState);
            Intrinsics.checkNotNullParameter(gameController, "value");
            // The newer game is installed first, and only then is the previous one stopped.
            mutationGameState.setState(new CurrentGame(gameController, gameController.settings()));
            stopController(game);
            return;
        }
        // An older controller is stopped, and the current game is kept. Equal start dates match
        // neither test, so nothing changes. That is the case when an incoming update is routed to
        // the controller that is already current.
        if ((game != null ? gameController.startDate().compareTo(game.startDate()) : 1) < 0) {
            Logger3.info(this.tag, "Stopping game controller " + gameController + ", current: " + this.gameStateHolder.getValue());
            stopController(gameController);
        }
    }

    /**
     * Quitting hides the game from the other players through its own game message (Uno's
     * ToggleHidden, Trivia's quit, ...), so they play on without this user, then ends it here.
     */
    @Override
    public void stop() {
        // Reads the running game's session host. With the Empty game this can be null, and then
        // only the reset below happens.
        GameSessionHost game = gameStateHolder.getValue().game.gameInfo;
        if (game instanceof GameModelListener) {
            ((GameModelListener) game).hide();
        }
        if (game != null) {
            // The quit id is recorded even when the game does not support hide, so the message
            // handler ignores it from then on.
            quitGameIds.add(game.getGameId());
        }
        resetGameState();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public InRoomGamesController(Observable<ClientConfigurationModel> config, Observable<PublicUserModel> currentUser, EventSource<PreviousRoomInfo> currentRoomIdChanged, EventSource<InRoomGameMessage> inRoomGameMessages, IntendedRoom intendedRoom, FeatureDispatcher featureDispatcher, MetricsTracker metricsTracker, NamedObservableValue<SidekickModeInfoWithRoom> sidekickModeInfoInCurrentRoom) {
        // All collaborators are required to be non-null. The observers registered at the end of
        // the constructor use them immediately.
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(currentUser, "currentUser");
        Intrinsics.checkNotNullParameter(currentRoomIdChanged, "currentRoomIdChanged");
        Intrinsics.checkNotNullParameter(inRoomGameMessages, "inRoomGameMessages");
        Intrinsics.checkNotNullParameter(intendedRoom, "intendedRoom");
        Intrinsics.checkNotNullParameter(featureDispatcher, "featureDispatcher");
        Intrinsics.checkNotNullParameter(metricsTracker, "metricsTracker");
        Intrinsics.checkNotNullParameter(sidekickModeInfoInCurrentRoom, "sidekickModeInfoInCurrentRoom");
        this.config = config;
        this.currentUser = currentUser;
        this.currentRoomIdChanged = currentRoomIdChanged;
        this.inRoomGameMessages = inRoomGameMessages;
        this.intendedRoom = intendedRoom;
        this.featureDispatcher = featureDispatcher;
        this.metricsTracker = metricsTracker;
        this.sidekickModeInfo = sidekickModeInfoInCurrentRoom;
        String simpleName = InRoomGamesController.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "javaClass.simpleName");
        this.tag = simpleName;
        this.listeners = new LinkedHashSet();
        // The game starts as GameHandle.Empty and gameHost as an empty weak reference, so no game
        // can start until a host is assigned.
        GameStateHolder2 stateHolder = new GameStateHolder2(featureDispatcher, GameHandle.Empty.INSTANCE);
        this.gameStateHolder = stateHolder;
        this.gameState = stateHolder;
        this.gameHost = new WeakReference<>(null);
        this.seenGameContentsProvider = new SeenGameRepository(featureDispatcher, null);
        // The starting room id is read once here. The intended-room observer compares later ids
        // against it.
        String roomId = intendedRoom.getIntendedRoomModel().roomId;
        Intrinsics.checkNotNullExpressionValue(roomId, "intendedRoom.intendedRoomModel.id");
        this.intendedRoomId = roomId;

        // Start config listener
        this.configListener = new Observable.Observer2<ClientConfigurationModel>() {
            @Override
            public void onChanged(ClientConfigurationModel value) {
                // Only enableGames is read from the config. Each change simply overwrites the
                // flag.
                gamesEnabled = value.enableGames;
            }
        };
        config.addObserver(this.configListener, true);

        // Start CurrentRoomIdChanged listener.
        class RoomIdChangeHandler extends Lambda implements Function1 {

            public RoomIdChangeHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                Intrinsics.checkNotNullParameter((PreviousRoomInfo) o, "it");
                // Any change of the current room stops and clears the game, whatever it was.
                resetGameState();
                return Unit.INSTANCE;
            }
        }
        this.currentRoomIdChanged.observe(this, new RoomIdChangeHandler());

        // Start InRoomMessage listener.
        class InRoomMessageHandler extends Lambda implements Function1 {

            public InRoomMessageHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                InRoomGameMessage inRoomGameMessage = (InRoomGameMessage) o;
                Intrinsics.checkNotNullParameter(inRoomGameMessage, "it");
                // Messages are handled only while the config enables games and the room reports no
                // streamers. Otherwise they are dropped without logging.
                if (gamesEnabled && sidekickModeInfo.value.streamersCount <= 0) {
                    Client.GameMessage clientGameMessage = inRoomGameMessage.message;
                    PublicUserModel fromUser = inRoomGameMessage.fromUser;
                    // A message from the user's own account is passed to throwIllegalState as a
                    // sanity failure.
                    if (fromUser.isSelf) {
                        LogUtils.throwIllegalState("Sanity check, we shouldn't be getting messages from ourself", tag);
                    }

                    GameKind gameType;
                    GameHandle controller = null;

                    Client.GameMessage.PayloadCase payloadCase = clientGameMessage.getPayloadCase();
                    if (payloadCase != null) {
                        // Only the payload case with ordinal 0, which holds a game update, is
                        // handled. Any other case is logged as a warning with its number.
                        switch (payloadCase.ordinal()) {
                            case 0:
                                Client.GameMessage.Update gameUpdate = clientGameMessage.getGameUpdate();
                                Intrinsics.checkNotNullExpressionValue(gameUpdate, "gameUpdate");
                                Intrinsics.checkNotNullParameter(gameUpdate, "$this$gameType");

                                Client.GameMessage.Update.PayloadCase updatePayloadCase = gameUpdate.getPayloadCase();
                                if (updatePayloadCase != null) {
                                    // Maps the update's payload case to a GameKind by ordinal. Two
                                    // of the cases, and a null case, give UNKNOWN.
                                    switch (updatePayloadCase.ordinal()) {
                                        case 0:
                                            gameType = GameKind.PINGS;
                                            break;
                                        case 1:
                                            gameType = GameKind.HI_HI;
                                            break;
                                        case 2:
                                            gameType = GameKind.HEADS_UP;
                                            break;
                                        case 3:
                                        case 13:
                                            gameType = GameKind.UNKNOWN;
                                            break;
                                        case 4:
                                            gameType = GameKind.TRIVIA;
                                            break;
                                        case 5:
                                            gameType = GameKind.APPLES;
                                            break;
                                        case 6:
                                            gameType = GameKind.QUICK_DRAW;
                                            break;
                                        case 7:
                                            gameType = GameKind.LIVE_EVENT;
                                            break;
                                        case 8:
                                            gameType = GameKind.WORD_RACE;
                                            break;
                                        case 9:
                                            gameType = GameKind.MAGIC_EIGHT_BALL;
                                            break;
                                        case 10:
                                            gameType = GameKind.UNO;
                                            break;
                                        case 11:
                                            gameType = GameKind.KARAOKE;
                                            break;
                                        case 12:
                                            gameType = GameKind.PICK_ME;
                                            break;
                                        default:
                                            throw new NoWhenBranchMatchedException();
                                    }
                                } else {
                                    gameType = GameKind.UNKNOWN;
                                }
                                GameSessionHost gameInfo = gameStateHolder.getValue().game.gameInfo;
                                // When the message's game id equals the current game's id, the
                                // update goes to the running controller and no new one is built.
                                if (Intrinsics.areEqual(gameInfo != null ? gameInfo.getGameId() : null, inRoomGameMessage.message.getGameId())) {
                                    controller = gameStateHolder.getValue().game;
                                } else {
                                    String instance = inRoomGameMessage.message.getGameId();
                                    Intrinsics.checkNotNullExpressionValue(instance, "inRoomGameMessage.message.gameId");
                                    // The quit list is checked only for ids other than the current
                                    // game's.
                                    if (quitGameIds.contains(instance)) {
                                        return Unit.INSTANCE;
                                    }

                                    GameMessageDescriber gameMessageDescriber = gameHost.get();
                                    // A new controller can only be built when the host is alive
                                    // and supplies players for this kind.
                                    ObservableList<InRoomGamePlayer> requestState = gameMessageDescriber != null ? gameMessageDescriber.requestState(gameType) : null;
                                    MetricsTracker metricsTracker = InRoomGamesController.this.metricsTracker;
                                    SeenGameRepository seenGameRepository = seenGameContentsProvider;
                                    Intrinsics.checkNotNullParameter(gameType, "gameType");
                                    Intrinsics.checkNotNullParameter(instance, "gameId");

                                    Intrinsics.checkNotNullParameter(InRoomGamesController.this, "delegate");
                                    Intrinsics.checkNotNullParameter(metricsTracker, "metricsTracker");
                                    Intrinsics.checkNotNullParameter(seenGameRepository, "hpSeenGameContentsProvider");
                                    if (requestState != null) {
                                        // This maps by GameKind ordinal, so reordering that enum
                                        // changes which controller gets built. Ordinals 0, 2 and
                                        // 13 build none, and the message is logged and dropped
                                        // below.
                                        switch (gameType.ordinal()) {
                                            case 0:
                                            case 2:
                                            case 13:
                                                break;
                                            case 1:
                                                controller = new GameHandle.Pings(new PingsGameSession(instance, InRoomGamesController.this, requestState, metricsTracker));
                                                break;
                                            case 3:
                                                controller = new GameHandle.Karaoke2(new KaraokeGameModel(instance, InRoomGamesController.this, requestState));
                                                break;
                                            case 4:
                                                controller = new GameHandle.PickMe(new PickMeGameModel(instance, InRoomGamesController.this, requestState, seenGameRepository.getSeenGames(13)));
                                                break;
                                            case 5:
                                                controller = new GameHandle.Uno(new UnoGameController(instance, InRoomGamesController.this, requestState));
                                                break;
                                            case 6:
                                                controller = new GameHandle.WordRace(new WordRaceGameController(instance, InRoomGamesController.this, requestState));
                                                break;
                                            case 7:
                                                controller = new GameHandle.HeadsUp(new HeadsUpViewModel(instance, InRoomGamesController.this, requestState, seenGameRepository.getSeenGames(3)));
                                                break;
                                            case 8:
                                                controller = new GameHandle.Trivia(new TriviaGamePresenter(instance, InRoomGamesController.this, requestState, seenGameRepository.getSeenGames(5)));
                                                break;
                                            case 9:
                                                controller = new GameHandle.Apples(new ApplesGameViewModel(instance, InRoomGamesController.this, requestState, seenGameRepository.getSeenGames(6)));
                                                break;
                                            case 10:
                                                controller = new GameHandle.QuickDraw(new QuickDrawGamePresenter(instance, InRoomGamesController.this, requestState, seenGameRepository.getSeenGames(7)));
                                                break;
                                            case 11:
                                                controller = new GameHandle.LiveEvent2(new LiveEventGame(instance, InRoomGamesController.this, requestState));
                                                break;
                                            case 12:
                                                controller = new GameHandle.MagicEightBall(new MagicEightBallSession(instance, InRoomGamesController.this, requestState));
                                                break;
                                            default:
                                                throw new NoWhenBranchMatchedException();
                                        }
                                    } else {
                                        // Without players the failure is reported and controller
                                        // stays null, so the message is logged and dropped just
                                        // below.
                                        LogUtils.throwIllegalState("Tried to start a game without players", "GamesController");
                                    }
                                    if (controller == null) {
                                        Logger3.error(tag, "Unable to create or get game controller for received gameUpdate.");
                                        return Unit.INSTANCE;
                                    }
                                }

                                // The update is applied to the controller before switchController
                                // runs. Even a controller that then loses the start-date
                                // comparison and is stopped has already processed it.
                                GameSessionHost sessionHost = controller.gameInfo;
                                if (sessionHost != null) {
                                    sessionHost.onGameUpdate(gameUpdate, fromUser);
                                }

                                // The new controller replaces the current game only if it started
                                // later. Routing an update to the current controller leaves the
                                // state unchanged.
                                switchController(controller);
                                break;
                            default:
                                Logger3.warn(tag, "Cannot handle payload in GamesController " + payloadCase.getNumber());
                        }
                    } else {
                        String logTag = tag;
                        StringBuilder messageBuilder = LogUtils.newStringBuilderWithString("Received unrecognized payloadCase: ");
                        Client.GameMessage.PayloadCase unrecognizedCase = clientGameMessage.getPayloadCase();
                        Intrinsics.checkNotNullExpressionValue(unrecognizedCase, "clientGameMessage.payloadCase");
                        Logger3.info(logTag, messageBuilder.append(unrecognizedCase.getNumber()).toString());
                    }
                }

                return Unit.INSTANCE;
            }
        }

        inRoomGameMessages.observe(this, new InRoomMessageHandler());

        // Start intendedRoom listener.
        this.intendedRoomListener = new Observable.Observer2<IntendedRoomModel>() {
            @Override
            public void onChanged(IntendedRoomModel intendedRoomModel) {
                // A notification for the same room id does nothing. A new id is stored, and the
                // current game's onLeave is called. This observer does not reset the game; that
                // happens when the current room id changes.
                if (!Intrinsics.areEqual(intendedRoomModel.roomId, InRoomGamesController.this.intendedRoomId)) {
                    InRoomGamesController inRoomGamesController = InRoomGamesController.this;
                    String instance = intendedRoomModel.roomId;
                    Intrinsics.checkNotNullExpressionValue(instance, "intendedRoom.id");
                    inRoomGamesController.intendedRoomId = instance;
                    InRoomGamesController leaveRoomTask = InRoomGamesController.this;

                    if (leaveRoomTask.gameState.getValue() != null) {
                        GameSessionHost gameInfo = leaveRoomTask.gameState.getValue().game.gameInfo;
                        if (gameInfo != null) {
                            gameInfo.onLeave();
                        }
                    }
                }
            }
        };
        // Registered last, after both message observers, with the same true flag passed for the
        // config observer.
        intendedRoom.addObserver(this.intendedRoomListener, true);
    }
}
