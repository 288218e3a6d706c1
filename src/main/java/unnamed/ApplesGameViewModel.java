/*
 * Keeps one client's view of a multiplayer card game in step with the room, where a judge picks a
 * winner from chip cards played against a guac card. handleGameUpdate merges incoming protobuf
 * payloads into the TableStateManager held in localModel: gzipped table snapshots, player picks,
 * judge messages and hide toggles. onUpdate then rebuilds a GameUiState from that table and the
 * current time and stores it in stateHolder. When the local user is the current judge, onUpdate
 * also seats ready players and broadcasts the judge's decision. An observer registered in the
 * constructor collects the card ids shown to the user, which the summary state later matches to
 * last-seen dates.
 */
package unnamed;

import io.realm.internal.Table;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Timestamp;
import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.ApplesChipCardModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.ApplesGuacCardModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.SeenGameContentModel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import party.stella.proto.api.ApplesToApplesGameConfig;
import party.stella.proto.client.Client;

/**
 * The controller is typed by the ApplesGame message it exchanges and by the GameUiState it
 * publishes. As a GameModelListener it also receives the room's join and leave callbacks, which
 * feed into the same onUpdate path as network payloads.
 */
public final class ApplesGameViewModel extends GameController<Client.ApplesGame, GameUiState> implements GameModelListener {
    /**
     * Not final, because startNewGame swaps in a whole new manager when a game restarts. Code that
     * copied the reference into a local before the swap keeps working on the old manager. Always
     * read this field again rather than caching it across a posted task.
     */
    public TableStateManager localModel;
    /**
     * The usage stats exactly as passed in. They are read only once, in the constructor, to build
     * usageStatsMap.
     */
    public final List<SeenGameContentModel> usageStats;
    /**
     * Card ids the user has been shown, appended in display order by stateObserver2. Nothing here
     * removes duplicates or clears the list, so an id shown in several published states is listed
     * once for each.
     */
    public final List<String> seenGameContent;
    /**
     * Lookup from content id to its usage stats, built once in the constructor. When two stats
     * share a contentId, the later one in the list replaces the earlier one, but the key keeps its
     * first insertion position.
     */
    public final Map<String, SeenGameContentModel> usageStatsMap;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * The game starts in GameUiState.Defaults and stays there until onUpdate finds at least three
     * ready players. The observer is registered as the last step, so it never sees a half-built
     * view model.
     */
    public ApplesGameViewModel(String gameId, GameDelegate gameDelegate, ObservableList<InRoomGamePlayer> players, List<SeenGameContentModel> usageStats) {
        super(gameId, GameKind.APPLES, GameUiState.Defaults.INSTANCE, gameDelegate, players);
        // These checks run after super has already received the same arguments. A null argument
        // therefore fails here, once the base constructor has finished.
        Intrinsics.checkParameterIsNotNull(gameId, "gameId");
        Intrinsics.checkParameterIsNotNull(gameDelegate, "delegate");
        Intrinsics.checkParameterIsNotNull(players, "players");
        Intrinsics.checkParameterIsNotNull(usageStats, "usageStats");
        this.usageStats = usageStats;
        // A fresh manager whose table is compared against Table.getDefaultInstance() in
        // handleGameUpdate, so every payload except a table snapshot is ignored until the first
        // snapshot arrives.
        this.localModel = new TableStateManager(null, null, false, false, 15);

        // The map is pre-sized from the number of stats, and the size is raised to at least 16.
        // For example, 5 stats give a capacity of 16, so small lists do not cause early rehashing.
        int capacity = ViewExtensions.mapCapacity(ViewExtensions.collectionSizeOrDefault(usageStats, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        Map<String, SeenGameContentModel> usageStatsMap = new LinkedHashMap<>(capacity);
        // Each stat is filed under its contentId. Duplicate ids overwrite, so the last stat in the
        // list wins.
        for (SeenGameContentModel element : usageStats) {
            usageStatsMap.put(element.contentId, element);
        }
        this.usageStatsMap = usageStatsMap;
        this.seenGameContent = new ArrayList<>();
        // Records which cards become visible whenever the published state changes. Only the
        // picking state where a seated player is choosing, and the two judging states that show
        // cards, contribute any ids.
        Observable.Observer2<GameUiState> stateObserver2 = new Observable.Observer2<GameUiState>() {

            @Override
            public void onChanged(GameUiState state) {
                final GameUiState uiState = state;
                ApplesGameViewModel viewModel = ApplesGameViewModel.this;
                Intrinsics.checkExpressionValueIsNotNull(uiState, "state");
                Objects.requireNonNull(viewModel);
                List<String> seenContentIds = null;
                // Summary, hidden, intro, default and finished states show no cards, so
                // seenContentIds stays null and nothing is recorded for them.
                if (!(uiState instanceof GameUiState.GameSummary) && !(uiState instanceof GameUiState.Hidden) && !(uiState instanceof GameUiState.Intro) && !(uiState instanceof GameUiState.Defaults) && !(uiState instanceof GameUiState.Finished)) {

                    // A Picking state counts only while the user is choosing a card
                    // (SelectingPick). The judge's WaitingOnPicks state and the Idle state record
                    // nothing.
                    if (uiState instanceof GameUiState.Picking) {
                        GameUiState.Picking picking = (GameUiState.Picking) uiState;
                        if (picking.pickingPhase.state instanceof PickingPhase.State.SelectingPick) {
                            seenContentIds = new ArrayList<>();
                            // The round's guac card is listed first, then the user's chip cards in
                            // the order the state holds them. For example, one guac card and 7
                            // chip cards add 8 ids.
                            String guacCardId = new ApplesGuacCardModel(picking.pickingPhase.guacCard).id;
                            Iterable<Client.ApplesGame.ChipCard> chipCards = ((PickingPhase.State.SelectingPick) picking.pickingPhase.state).chipCards;
                            // Each chip card is wrapped in ApplesChipCardModel just to read its
                            // id. The list is pre-sized from the number of cards.
                            ArrayList<String> chipCardIds = new ArrayList<>(ViewExtensions.collectionSizeOrDefault(chipCards, 10));
                            for (Client.ApplesGame.ChipCard card : chipCards) {
                                chipCardIds.add(new ApplesChipCardModel(card).id);
                            }
                            List<String> chipCardIdList = ListUtils2.toList(chipCardIds);
                            seenContentIds.add(guacCardId);
                            seenContentIds.addAll(chipCardIdList);
                        }
                    }
                    else {
                        // Every state not matched above must be Judging. Adding a new GameUiState
                        // subtype without handling it here makes this observer throw
                        // NoWhenBranchMatchedException on the first state change to it.
                        if (!(uiState instanceof GameUiState.Judging)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        GameUiState.Judging judging = (GameUiState.Judging) uiState;
                        // A non-judge waiting on the judge sees the guac card and their own chip
                        // cards. This mirrors the picking branch above.
                        if (judging.judgingPhase.state instanceof JudgingPhase.JudgingPhaseState.WaitingOnJudge) {
                            seenContentIds = new ArrayList<>();
                            String guacCardId = new ApplesGuacCardModel(judging.judgingPhase.guacCard).id;
                            Iterable<Client.ApplesGame.ChipCard> chipCards = ((JudgingPhase.JudgingPhaseState.WaitingOnJudge) judging.judgingPhase.state).chipCards;
                            ArrayList<String> chipCardIds = new ArrayList<>(ViewExtensions.collectionSizeOrDefault(chipCards, 10));
                            for (Client.ApplesGame.ChipCard card : chipCards) {
                                chipCardIds.add(new ApplesChipCardModel(card).id);
                            }
                            List<String> chipCardIdList = ListUtils2.toList(chipCardIds);
                            seenContentIds.add(guacCardId);
                            seenContentIds.addAll(chipCardIdList);
                        } else if (judging.judgingPhase.state instanceof JudgingPhase.JudgingPhaseState.JudgingPicks) {
                            // The judge sees the guac card and the chip cards picked for it.
                            seenContentIds = new ArrayList<>();
                            // One chip card id is added per pick, in the order the JudgingPicks
                            // state lists the picks.
                            seenContentIds.add(new ApplesGuacCardModel(judging.judgingPhase.guacCard).id);
                            for (Client.ApplesGame.PlayerPick pick : ((JudgingPhase.JudgingPhaseState.JudgingPicks) judging.judgingPhase.state).playerPicks) {
                                seenContentIds.add(new ApplesChipCardModel(pick.getChipCard()).id);
                            }
                        }
                    }
                }
                // The ids are appended to the shared list only when the state showed cards. The
                // summary branch of onUpdate reads this same list.
                if (seenContentIds != null) {
                    ApplesGameViewModel.this.seenGameContent.addAll(seenContentIds);
                }
            }
        };
        // The observer is kept in a field so that reset() can remove this exact instance from
        // stateHolder.
        this.stateObserver2 = stateObserver2;

        // After reset() removes it, later state changes no longer add to seenGameContent.
        this.stateHolder.addObserver(stateObserver2, true);
    }

    /**
     * Assigned once in the constructor, right before registration.
     */
    public final Observable.Observer2<GameUiState> stateObserver2;

    /**
     * Once the state reports isOver the call does nothing. Otherwise it forces Finished and
     * cancels any scheduled update, so no timer brings back an in-round state.
     */
    @Override
    public void onLeave() {
        if (this.stateHolder.getValue().isOver()) {
            return;
        }
        Logger3.info(this.logTag, "Quitting because player left room");
        this.stateHolder.setState(GameUiState.Finished.INSTANCE);
        clearPendingUpdate();
    }

    /**
     * Unlike onLeave, this forces Finished even when the game is already over.
     */
    @Override
    public void dismiss() {
        this.stateHolder.setState(GameUiState.Finished.INSTANCE);
        clearPendingUpdate();
    }

    /**
     * setHidden runs first, while the observer and the current state are still in place, and it
     * broadcasts the hide toggle to the ready players. reset() then drops the state back to
     * Defaults.
     */
    public void onPause() {
        setHidden(true);
        reset();
    }

    /**
     * The observer is removed before the switch to Defaults, so this reset adds nothing to
     * seenGameContent. The base class reset runs last.
     */
    @Override
    public void reset() {
        this.stateHolder.removeObserver(this.stateObserver2);
        this.stateHolder.setState(GameUiState.Defaults.INSTANCE);
        super.reset();
    }

    /**
     * Only hides the game, via setHidden. Unlike onPause, it keeps the observer and does not
     * reset.
     */
    @Override
    public void hide() {
        setHidden(true);
    }

    /**
     * Takes the single payload out of the message's oneof, applies it to localModel, and then
     * recomputes the UI through onUpdate. Some paths return early and skip onUpdate: the no-table
     * guard, a judge message from someone who is not the judge, and a judge message that carries
     * only seats.
     */
    @Override
    public void handleGameUpdate(Client.ApplesGame gameUpdate, PublicUserModel fromUser) {
        Object payload;
        Intrinsics.checkParameterIsNotNull(gameUpdate, "gameUpdate");
        Intrinsics.checkParameterIsNotNull(fromUser, "fromUser");
        Intrinsics.checkParameterIsNotNull(gameUpdate, "$this$payload");
        Client.ApplesGame.PayloadCase payloadCase = gameUpdate.getPayloadCase();
        if (payloadCase != null) {
            // The payload is chosen by the position of the enum constant: 0 is the table, 1 a
            // judge message, 2 a player pick and 3 a hide toggle. Any other position, such as the
            // unset case, yields null. Reordering the PayloadCase constants would send payloads to
            // the wrong branch.
            switch (payloadCase.ordinal()) {
                case 0:
                    // The table travels as gzipped bytes. That is why the branch below tests for
                    // ByteString rather than for a Table message.
                    payload = gameUpdate.getTable();
                    break;
                case 1:
                    payload = gameUpdate.getJudgeMessage();
                    break;
                case 2:
                    payload = gameUpdate.getPlayerPick();
                    break;
                case 3:
                    payload = gameUpdate.getToggleHidden();
                    break;
                default:
                    payload = null;
                    break;
            }
        } else {
            payload = null;
        }
        // A message without a payload is logged and replaced by Unit. Unit matches none of the
        // branches below, so the message only triggers onUpdate, or is dropped by the next guard.
        if (payload == null) {
            GeneralUtils.logError("Shouldn't have received an apples game message without a payload", GameProtoUtils.TAG);
            payload = Unit.INSTANCE;
        }
        // Until a real table snapshot has been stored, the model still holds the default table.
        // Picks, judge messages and toggles that arrive that early are discarded without calling
        // onUpdate.
        if (Intrinsics.areEqual(this.localModel.table, Client.ApplesGame.Table.getDefaultInstance()) && !(payload instanceof ByteString)) {
            Logger3.info(this.logTag, "Received payload prior to receiving table, ignoring.");
            return;
        }
        if (payload instanceof ByteString) {
            TableStateManager localModel = this.localModel;
            ByteString zippedTable = (ByteString) payload;
            Intrinsics.checkParameterIsNotNull(zippedTable, "$this$unzippedTableProto");
            Intrinsics.checkParameterIsNotNull(zippedTable, "$this$gunzipped");
            // The bytes are copied out of the ByteString so they can be fed to a plain input
            // stream.
            byte[] zippedBytes = zippedTable.toByteArray();
            Intrinsics.checkExpressionValueIsNotNull(zippedBytes, "this.toByteArray()");
            Intrinsics.checkParameterIsNotNull(zippedBytes, "$this$gunzipped");
            ByteString unzipped = null;
            // Gunzip the table bytes; on failure unzipped stays null
            try (ByteArrayInputStream byteStream = new ByteArrayInputStream(zippedBytes);
                 GZIPInputStream gzipStream = new GZIPInputStream(byteStream, 32)) {
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                // The data is decompressed in 32-byte chunks until read() returns -1 at the end of
                // the gzip stream. For example, an 80-byte table is written in chunks of 32, 32
                // and 16 bytes.
                byte[] buffer = new byte[32];
                for (int read = gzipStream.read(buffer); read != -1; read = gzipStream.read(buffer)) {
                    outputStream.write(buffer, 0, read);
                }
                gzipStream.close();
                byteStream.close();
                ByteString copied = ByteString.copyFrom(outputStream.toByteArray());
                outputStream.close();
                unzipped = copied;
            } catch (IOException ignored) {
            }
            Client.ApplesGame.Table unzippedTable;
            if (unzipped != null) {
                try {
                    // The decompressed bytes are parsed into a new Table. If parsing fails, the
                    // error is reported and the default Table is used instead. The model then
                    // looks as if no snapshot had arrived, so later non-table payloads are ignored
                    // again until a valid snapshot comes in.
                    unzippedTable = Client.ApplesGame.Table.newBuilder().mergeFrom(unzipped).build();
                    Intrinsics.checkExpressionValueIsNotNull(unzippedTable, "Client.ApplesGame.Table.\u2026zippedByteString).build()");
                } catch (InvalidProtocolBufferException e) {
                    ViewExtensions.reportException(GameProtoUtils.TAG, new IllegalArgumentException("Unable to create Table from unzipped table data."));
                    unzippedTable = Client.ApplesGame.Table.getDefaultInstance();
                    Intrinsics.checkExpressionValueIsNotNull(unzippedTable, "Client.ApplesGame.Table.getDefaultInstance()");
                }
            } else {
                ViewExtensions.reportException(GameProtoUtils.TAG, new IllegalArgumentException("Unable to unzip zipped byte array"));
                unzippedTable = Client.ApplesGame.Table.getDefaultInstance();
                Intrinsics.checkExpressionValueIsNotNull(unzippedTable, "Client.ApplesGame.Table.getDefaultInstance()");
            }
            // A snapshot replaces the whole table through setTable. Picks stored in picksPerRound
            // are kept as they are.
            localModel.setTable(unzippedTable);
            Logger3.debug(this.logTag, GeneralUtils.stringBuilder("Deck ").append(this.localModel.table).toString());
        }
        else if (payload instanceof Client.ApplesGame.PlayerPick) {
            TableStateManager localModel = this.localModel;
            Client.ApplesGame.PlayerPick playerPick = (Client.ApplesGame.PlayerPick) payload;
            Objects.requireNonNull(localModel);
            Intrinsics.checkParameterIsNotNull(playerPick, "playerPick");
            Intrinsics.checkParameterIsNotNull(fromUser, "fromUser");
            Client.ApplesGame.Player player = playerPick.getPlayer();
            Intrinsics.checkExpressionValueIsNotNull(player, "playerPick.player");
            // A pick must come from the player it names. If not, it is logged and dropped, but
            // onUpdate still runs.
            if (!Intrinsics.areEqual(player.getId(), fromUser.id)) {
                GeneralUtils.logError("Received a player pick from the wrong user.", GameProtoUtils.TAG);
            } else {
                // picksPerRound is keyed by the pick's own round index. A round with no entry
                // counts as an empty list.
                Object roundPicks = localModel.picksPerRound.get(playerPick.getRoundIndex());
                if (roundPicks == null) {
                    roundPicks = Collections.EMPTY_LIST;
                }
                List<Client.ApplesGame.PlayerPick> picksThisRound = (List<Client.ApplesGame.PlayerPick>) roundPicks;
                boolean alreadyPicked = false;
                // Each player may pick once per round. A second pick from the same player id is
                // only logged; the first pick stands.
                if (!picksThisRound.isEmpty()) {
                    Iterator<Client.ApplesGame.PlayerPick> iterator = picksThisRound.iterator();
                    while (iterator.hasNext()) {
                        Client.ApplesGame.PlayerPick earlierPick = iterator.next();
                        Client.ApplesGame.Player earlierPlayer = earlierPick.getPlayer();
                        Intrinsics.checkExpressionValueIsNotNull(earlierPlayer, "it.player");
                        String id = earlierPlayer.getId();
                        Client.ApplesGame.Player newPlayer = playerPick.getPlayer();
                        Intrinsics.checkExpressionValueIsNotNull(newPlayer, "playerPick.player");
                        if (Intrinsics.areEqual(id, newPlayer.getId())) {
                            alreadyPicked = true;
                            break;
                        }
                    }
                }
                // The chip card's seat index must fall inside the table's seats before the list
                // lookup below. With 4 seats, indexes 0 to 3 are accepted, while 4 or -1 are
                // rejected with an error log.
                int pickedSeatIndex = playerPick.getChipCard().getSeatIndex();
                if (alreadyPicked) {
                    Logger3.warn(GameProtoUtils.TAG, "Received a player pick from a user who has already picked for this round");
                }
                else if (pickedSeatIndex < 0 || pickedSeatIndex >= localModel.table.getSeatsCount()) {
                    GeneralUtils.logError("Received a player pick for a seat that is not at the table.", GameProtoUtils.TAG);
                }
                else {
                    Logger3.debug(GameProtoUtils.TAG, "Merge player pick " + playerPick);
                    // The pick is stored under its round, then the played card's index is appended
                    // to that seat's playedCardIndexes.
                    localModel.picksPerRound.put(playerPick.getRoundIndex(), ListUtils2.plus(picksThisRound, playerPick));
                    List<Client.ApplesGame.Seat> seatsList = localModel.table.getSeatsList();
                    Client.ApplesGame.ChipCard chipCard = playerPick.getChipCard();
                    Intrinsics.checkExpressionValueIsNotNull(chipCard, "playerPick.chipCard");
                    Client.ApplesGame.Seat seat = seatsList.get(chipCard.getSeatIndex());
                    // Protobuf messages cannot be changed in place. The seat and the table are
                    // therefore rebuilt through builders, and the new table replaces
                    // localModel.table.
                    Client.ApplesGame.Table.Builder newBuilder = Client.ApplesGame.Table.newBuilder().mergeFrom(localModel.table);
                    Client.ApplesGame.ChipCard seatCard = playerPick.getChipCard();
                    Intrinsics.checkExpressionValueIsNotNull(seatCard, "playerPick.chipCard");
                    int seatIndex = seatCard.getSeatIndex();
                    Client.ApplesGame.Seat.Builder seatBuilder = Client.ApplesGame.Seat.newBuilder().mergeFrom(seat);
                    Client.ApplesGame.ChipCard playedCard = playerPick.getChipCard();
                    Intrinsics.checkExpressionValueIsNotNull(playedCard, "playerPick.chipCard");
                    Client.ApplesGame.Table updatedTable = newBuilder.setSeats(seatIndex, seatBuilder.addPlayedCardIndexes(playedCard.getIndex()).build()).build();
                    Intrinsics.checkExpressionValueIsNotNull(updatedTable, "Client.ApplesGame.Table.\u2026   )\n            .build()");
                    localModel.table = updatedTable;
                }
            }
        }
        else if (payload instanceof Client.ApplesGame.JudgeMessage) {
            String senderId = fromUser.id;
            Client.ApplesGame.Player currentJudge = this.localModel.getCurrentJudge();
            // Only the current judge may send judge messages. If the model has no judge, the
            // comparison is against null and the message is refused. A refused message returns
            // without calling onUpdate.
            if (!Intrinsics.areEqual(senderId, currentJudge != null ? currentJudge.getId() : null)) {
                GeneralUtils.logWarning("Only the judge should be sending picking completed.", this.logTag);
                return;
            }
            TableStateManager localModel = this.localModel;
            Client.ApplesGame.JudgeMessage judgeMessage = (Client.ApplesGame.JudgeMessage) payload;
            List<Client.ApplesGame.Seat> judgeSeats = judgeMessage.getSeatsList();
            Intrinsics.checkExpressionValueIsNotNull(judgeSeats, "payload.seatsList");
            Objects.requireNonNull(localModel);
            Intrinsics.checkParameterIsNotNull(judgeSeats, "seats");
            Logger3.debug(GameProtoUtils.TAG, "Merge new seats " + judgeSeats);
            // The judge's seat list replaces the local one completely. This happens before the
            // inner payload is checked, so seat changes apply even when the message carries
            // nothing else.
            Client.ApplesGame.Table mergedTable = Client.ApplesGame.Table.newBuilder().mergeFrom(localModel.table).clearSeats().addAllSeats(judgeSeats).build();
            Intrinsics.checkExpressionValueIsNotNull(mergedTable, "Client.ApplesGame.Table.\u2026ats)\n            .build()");
            localModel.table = mergedTable;
            Intrinsics.checkParameterIsNotNull(judgeMessage, "$this$payload");
            Client.ApplesGame.JudgeMessage.PayloadCase judgePayloadCase = judgeMessage.getPayloadCase();
            Object judgePayload = null;
            if (judgePayloadCase != null) {
                // The inner oneof is chosen by constant position as well: 0 is picking completed
                // and 1 is round completed. Any other position leaves judgePayload null.
                switch (judgePayloadCase.ordinal()) {
                    case 0:
                        judgePayload = judgeMessage.getPickingCompleted();
                        break;
                    case 1:
                        judgePayload = judgeMessage.getRoundCompleted();
                        break;
                }
            }
            // A message that carries only seats stops here. The new seats are stored, but onUpdate
            // is not called for it.
            if (judgePayload == null) {
                return;
            }
            if (judgePayload instanceof Client.ApplesGame.PickingCompleted) {
                TableStateManager stateManager = this.localModel;
                Client.ApplesGame.PickingCompleted pickingCompleted = (Client.ApplesGame.PickingCompleted) judgePayload;
                Objects.requireNonNull(stateManager);
                Intrinsics.checkParameterIsNotNull(pickingCompleted, "pickingCompleted");
                Logger3.debug(GameProtoUtils.TAG, "Merge pickingCompleted " + pickingCompleted);
                // pickingCompleteds is kept in ascending order of round index, with at most one
                // entry per round. The branches below keep that rule.
                int roundIndex = pickingCompleted.getRoundIndex();
                List<Client.ApplesGame.PickingCompleted> pickingCompletedsList = stateManager.table.getPickingCompletedsList();
                Intrinsics.checkExpressionValueIsNotNull(pickingCompletedsList, "table.pickingCompletedsList");
                Client.ApplesGame.PickingCompleted lastPickingCompleted = ListUtils2.lastOrNull(pickingCompletedsList);
                if (roundIndex > (lastPickingCompleted != null ? lastPickingCompleted.getRoundIndex() : -1)) {
                    Client.ApplesGame.Table appendedTable = Client.ApplesGame.Table.newBuilder().mergeFrom(stateManager.table).addPickingCompleteds(pickingCompleted).build();
                    Intrinsics.checkExpressionValueIsNotNull(appendedTable, "Client.ApplesGame.Table.\u2026\n                .build()");
                    stateManager.table = appendedTable;
                }
                else {
                    List<Client.ApplesGame.PickingCompleted> completedList = stateManager.table.getPickingCompletedsList();
                    Intrinsics.checkExpressionValueIsNotNull(completedList, "table.pickingCompletedsList");
                    Iterator<Client.ApplesGame.PickingCompleted> iterator = completedList.iterator();
                    // Otherwise the search finds the first entry whose round index is at least the
                    // incoming one. For [0, 2, 4], incoming round 2 and incoming round 1 both stop
                    // at index 1.
                    int insertIndex = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            insertIndex = -1;
                            break;
                        }
                        Client.ApplesGame.PickingCompleted completed = iterator.next();
                        int newRoundIndex = pickingCompleted.getRoundIndex();
                        Intrinsics.checkExpressionValueIsNotNull(completed, "it");
                        if (!(newRoundIndex <= completed.getRoundIndex())) {
                            insertIndex++;
                        }
                        else {
                            break;
                        }
                    }
                    // This branch only runs when the incoming round is not newer than the last
                    // entry. In a sorted list the search therefore always finds a position.
                    if (insertIndex == -1) {
                        GeneralUtils.logWarning("Failed to insert picking completed", GameProtoUtils.TAG);
                    }
                    Client.ApplesGame.PickingCompleted existing = stateManager.table.getPickingCompletedsList().get(insertIndex);
                    Intrinsics.checkExpressionValueIsNotNull(existing, "table.pickingCompletedsList[i]");
                    // If the found entry is a different round, the new event is inserted before
                    // it: round 1 turns [0, 2, 4] into [0, 1, 2, 4]. If it is the same round, the
                    // event replaces it, so a resent round 2 overwrites index 1.
                    if (pickingCompleted.getRoundIndex() != existing.getRoundIndex()) {
                        Client.ApplesGame.Table insertedTable = Client.ApplesGame.Table.newBuilder().mergeFrom(stateManager.table).addPickingCompleteds(insertIndex, pickingCompleted).build();
                        Intrinsics.checkExpressionValueIsNotNull(insertedTable, "Client.ApplesGame.Table.\u2026                 .build()");
                        stateManager.table = insertedTable;
                    }
                    else {
                        Client.ApplesGame.Table replacedTable = Client.ApplesGame.Table.newBuilder().mergeFrom(stateManager.table).setPickingCompleteds(insertIndex, pickingCompleted).build();
                        Intrinsics.checkExpressionValueIsNotNull(replacedTable, "Client.ApplesGame.Table.\u2026                 .build()");
                        stateManager.table = replacedTable;
                    }
                }
            }
            else if (judgePayload instanceof Client.ApplesGame.RoundCompleted) {
                // Completed rounds are merged by TableStateManager.mergeRoundCompleted, the same
                // call onUpdate uses for timeouts.
                this.localModel.mergeRoundCompleted((Client.ApplesGame.RoundCompleted) judgePayload);
            }
        }
        else if (payload instanceof Client.ApplesGame.ToggleHidden) {
            TableStateManager localModel = this.localModel;
            boolean isHidden = ((Client.ApplesGame.ToggleHidden) payload).getIsHidden();
            Objects.requireNonNull(localModel);
            Intrinsics.checkParameterIsNotNull(fromUser, "fromUser");
            String fromUserId = fromUser.id;
            Intrinsics.checkExpressionValueIsNotNull(fromUserId, "fromUser.id");
            // The seat is found from the sender's own id, so a toggle can only change the sender's
            // seat. A sender with no seat, or a seat index outside the table, is ignored.
            Integer seatIndex = localModel.findSeatIndex(fromUserId);
            if (seatIndex != null) {
                int seatPosition = seatIndex;
                if (seatPosition >= 0 && seatPosition < localModel.table.getSeatsCount()) {
                    Client.ApplesGame.Seat hiddenSeat = localModel.table.getSeatsList().get(seatPosition);
                    Client.ApplesGame.Table updatedTable = Client.ApplesGame.Table.newBuilder().mergeFrom(localModel.table)
                            .setSeats(seatPosition, Client.ApplesGame.Seat.newBuilder().mergeFrom(hiddenSeat).setIsHidden(isHidden).build())
                            .build();
                    Intrinsics.checkExpressionValueIsNotNull(updatedTable, "Client.ApplesGame.Table.\u2026   )\n            .build()");
                    localModel.table = updatedTable;
                }
            }
        }
        // Every payload that reaches this point triggers a recompute. This includes payloads that
        // were logged and dropped, such as a duplicate pick.
        onUpdate();
    }

    @Override
    public void onPlayersJoined(List players) {
        Intrinsics.checkParameterIsNotNull(players, "players");
        // Once the game is over, new arrivals are neither logged nor sent anything.
        if (this.stateHolder.getValue().isOver()) {
            return;
        }
        String tag = this.logTag;
        StringBuilder logMessage = GeneralUtils.stringBuilder("Players entered ");
        ArrayList usernames = new ArrayList(ViewExtensions.collectionSizeOrDefault(players, 10));
        for (Object joinedPlayer : players) {
            usernames.add(((PublicUserModel) joinedPlayer).username);
        }
        Logger3.info(tag, logMessage.append(usernames).toString());
        TableStateManager localModel = this.localModel;
        // The local user's own pick for the current round is looked up, if one exists. It is
        // needed below when the local user is not the judge.
        List<Client.ApplesGame.PlayerPick> list = localModel.picksPerRound.get(localModel.getCurrentRound());
        Client.ApplesGame.PlayerPick selfPick = null;
        if (list != null) {
            Iterator<Client.ApplesGame.PlayerPick> iterator = list.iterator();
            while (iterator.hasNext()) {
                Client.ApplesGame.PlayerPick candidate = iterator.next();
                Client.ApplesGame.Player player = candidate.getPlayer();
                Intrinsics.checkExpressionValueIsNotNull(player, "it.player");
                if (Intrinsics.areEqual(player.getId(), this.delegate.getCurrentUserId())) {
                    selfPick = candidate;
                    break;
                }
            }
        }
        String currentUserId = this.delegate.getCurrentUserId();
        Client.ApplesGame.Player currentJudge = this.localModel.getCurrentJudge();
        // Newcomers are brought up to date in one of two ways. The judge sends them the full
        // gzipped table. Any other player who has already picked sends only their own pick.
        // Players with neither role send nothing.
        if (Intrinsics.areEqual(currentUserId, currentJudge != null ? currentJudge.getId() : null)) {
            String tableTag = this.logTag;
            StringBuilder tableMessage = GeneralUtils.stringBuilder("Sending table to ");
            ArrayList tableRecipients = new ArrayList(ViewExtensions.collectionSizeOrDefault(players, 10));
            for (Object joinedPlayer : players) {
                tableRecipients.add(((PublicUserModel) joinedPlayer).username);
            }
            Logger3.info(tableTag, tableMessage.append(tableRecipients).toString());
            Client.ApplesGame message = Client.ApplesGame.newBuilder().setTable(GameProtoUtils.gzipTable(this.localModel.table)).build();
            Intrinsics.checkExpressionValueIsNotNull(message, "message");
            // Sent only to the players who just joined, not to the whole room.
            sendGameUpdate(message, players);
        } else if (selfPick != null) {
            String pickTag = this.logTag;
            StringBuilder pickMessage = GeneralUtils.stringBuilder("Sending current pick to ");
            ArrayList pickRecipients = new ArrayList(ViewExtensions.collectionSizeOrDefault(players, 10));
            for (Object joinedPlayer : players) {
                pickRecipients.add(((PublicUserModel) joinedPlayer).username);
            }
            Logger3.info(pickTag, pickMessage.append(pickRecipients).toString());
            Client.ApplesGame pickUpdate = Client.ApplesGame.newBuilder().setPlayerPick(selfPick).build();
            Intrinsics.checkExpressionValueIsNotNull(pickUpdate, "message");
            sendGameUpdate(pickUpdate, players);
        }
        onUpdate();
    }

    @Override
    public void onPlayersLeft(List players) {
        Intrinsics.checkParameterIsNotNull(players, "players");
        if (this.stateHolder.getValue().isOver()) {
            return;
        }
        String tag = this.logTag;
        StringBuilder logMessage = GeneralUtils.stringBuilder("Players left ");
        ArrayList usernames = new ArrayList(ViewExtensions.collectionSizeOrDefault(players, 10));
        Iterator iterator = players.iterator();
        while (iterator.hasNext()) {
            usernames.add(((PublicUserModel) iterator.next()).username);
        }
        Logger3.info(tag, logMessage.append(usernames).toString());
        onUpdate();
    }

    @Override
    public void onUpdate() {
        // The result starts as Defaults and stays Defaults if no branch below assigns a state, for
        // example when the picking state has no judge.
        GameUiState gameUiState = GameUiState.Defaults.INSTANCE;
        TableStateManager currentModel = this.localModel;
        // isFinished marks that an update is running. A call that starts while another is still in
        // progress returns at once instead of running the whole pass again.
        if (currentModel.isFinished) {
            Logger3.info(this.logTag, "Apples already in update.");
            return;
        }
        // Every return path from here on clears the flag again: the two early returns below, and
        // the last line of this method.
        currentModel.isFinished = true;
        if (this.stateHolder.getValue().isOver()) {
            Logger3.info(this.logTag, GeneralUtils.stringBuilder("Skipping update because game is over: ").append(this.stateHolder.getValue()).toString());
            this.localModel.isFinished = false;
            return;
        }
        List<InRoomGamePlayer> playerValues = this.players.getValues();
        Intrinsics.checkExpressionValueIsNotNull(playerValues, "players.values");
        List<PublicUserModel> readyUsers = InRoomGamePlayer.readyUsers(playerValues);
        // While still in Defaults, the game waits for at least three ready players. With 2 ready
        // it returns. When a third becomes ready, the next update goes ahead. The same minimum of
        // 3 ends a running round below.
        if (Intrinsics.areEqual(this.stateHolder.getValue(), gameUiState) && readyUsers.size() < 3) {
            Logger3.info(this.logTag, "Waiting for ready players.");
            this.localModel.isFinished = false;
            return;
        }
        Date date = new Date();
        GameUiState currentState = this.stateHolder.getValue();
        Intrinsics.checkExpressionValueIsNotNull(currentState, "viewModel.value");
        // Judge duties need the local user's room entry. Without it, this whole block is skipped.
        PublicUserModel currentUser = InRoomGamePlayer.currentUser(this.players.getValues());
        if (currentUser != null) {
            String currentUserId = currentUser.id;
            Client.ApplesGame.Player currentJudge = this.localModel.getCurrentJudge();
            // The block below runs only on the client of the current judge, which acts as the
            // authority for seats and round progress.
            if (Intrinsics.areEqual(currentUserId, currentJudge != null ? currentJudge.getId() : null)) {
                List<String> readyUserIds = new ArrayList<>(ViewExtensions.collectionSizeOrDefault(readyUsers, 10));
                Iterator<PublicUserModel> userIterator = readyUsers.iterator();
                while (userIterator.hasNext()) {
                    readyUserIds.add(userIterator.next().id);
                }
                boolean seatsChanged = false;
                // Each ready player who has no seat yet is given one, at most one seat per player
                // per pass.
                for (PublicUserModel player : readyUsers) {
                    TableStateManager localModel = this.localModel;
                    String playerId = player.id;
                    Intrinsics.checkExpressionValueIsNotNull(playerId, "player.id");
                    if (localModel.findSeatByPlayerId(playerId) == null) {
                        List<Client.ApplesGame.Seat> seatsList = this.localModel.table.getSeatsList();
                        Intrinsics.checkExpressionValueIsNotNull(seatsList, "localModel.table.seatsList");
                        Iterator<Client.ApplesGame.Seat> seatIterator = seatsList.iterator();
                        // The first search looks for the first seat with an empty playerId. For
                        // seats [a, empty, c] it returns index 1.
                        int emptySeatIndex = 0;
                        while (true) {
                            if (!seatIterator.hasNext()) {
                                emptySeatIndex = -1;
                                break;
                            }
                            Client.ApplesGame.Seat seat = seatIterator.next();
                            Intrinsics.checkExpressionValueIsNotNull(seat, "it");
                            String seatPlayerId = seat.getPlayerId();
                            Intrinsics.checkExpressionValueIsNotNull(seatPlayerId, "it.playerId");
                            if (!(seatPlayerId.length() == 0)) {
                                emptySeatIndex++;
                            }
                            else {
                                break;
                            }
                        }
                        // With no empty seat, the second search takes the first seat whose
                        // occupant is not among the ready users. For seats [a, b, c] with ready
                        // users [a, c, d], seat 1 goes from b to d.
                        if (emptySeatIndex == -1) {
                            List<Client.ApplesGame.Seat> seats = this.localModel.table.getSeatsList();
                            Intrinsics.checkExpressionValueIsNotNull(seats, "localModel.table.seatsList");
                            Iterator<Client.ApplesGame.Seat> freeSeatIterator = seats.iterator();
                            int freeSeatIndex = 0;
                            while (true) {
                                if (!freeSeatIterator.hasNext()) {
                                    freeSeatIndex = -1;
                                    break;
                                }
                                Client.ApplesGame.Seat seat = freeSeatIterator.next();
                                Intrinsics.checkExpressionValueIsNotNull(seat, "it");
                                if (!readyUserIds.contains(seat.getPlayerId())) {
                                    break;
                                }
                                freeSeatIndex++;
                            }
                            // If no seat can be found, the player is skipped. The failure is
                            // reported only if no seat has changed yet in this pass.
                            if (freeSeatIndex == -1) {
                                if (!seatsChanged) {
                                    ViewExtensions.reportException(this.logTag, new IllegalStateException(GeneralUtils.stringBuilder("Couldn't find a seat for player ").append(player.id).toString()));
                                }
                                continue;
                            }
                            Client.ApplesGame.Seat seat = this.localModel.table.getSeatsList().get(freeSeatIndex);
                            TableStateManager stateManager = this.localModel;
                            // A seat given to a new player also has isHidden set to false, so the
                            // new player does not inherit the old occupant's hidden flag.
                            Client.ApplesGame.Table table = Client.ApplesGame.Table.newBuilder().mergeFrom(this.localModel.table)
                                    .setSeats(freeSeatIndex, Client.ApplesGame.Seat.newBuilder().mergeFrom(seat).setPlayerId(player.id).setIsHidden(false).build())
                                    .build();
                            Intrinsics.checkExpressionValueIsNotNull(table, "Client.ApplesGame.Table.\u2026                 .build()");
                            stateManager.setTable(table);
                        }
                        else {
                            Client.ApplesGame.Seat seat = this.localModel.table.getSeatsList().get(emptySeatIndex);
                            TableStateManager stateManager = this.localModel;
                            Client.ApplesGame.Table table = Client.ApplesGame.Table.newBuilder().mergeFrom(this.localModel.table)
                                    .setSeats(emptySeatIndex, Client.ApplesGame.Seat.newBuilder().mergeFrom(seat).setPlayerId(player.id).setIsHidden(false).build())
                                    .build();
                            Intrinsics.checkExpressionValueIsNotNull(table, "Client.ApplesGame.Table.\u2026                 .build()");
                            stateManager.setTable(table);
                        }
                        seatsChanged = true;
                    }
                }
                TableStateManager tableStateManager = this.localModel;
                String judgeUserId = currentUser.id;
                Intrinsics.checkExpressionValueIsNotNull(judgeUserId, "currentUser.id");
                // evaluateJudgeTurn looks at the state as it was before this pass and returns
                // either a decision to announce or null.
                Object judgePayload = tableStateManager.evaluateJudgeTurn(currentState, date, judgeUserId, readyUsers);
                // A judge message is sent when there is a decision or when seats changed. It
                // always carries the full seat list, which receivers use to replace their seats
                // (see handleGameUpdate). Only RoundCompleted and PickingCompleted are valid
                // decisions. Anything else is logged, and the seats are still sent.
                if (judgePayload != null || seatsChanged) {
                    Client.ApplesGame.Builder builder = Client.ApplesGame.newBuilder();
                    Client.ApplesGame.JudgeMessage.Builder judgeMessageBuilder = Client.ApplesGame.JudgeMessage.newBuilder().addAllSeats(this.localModel.table.getSeatsList());
                    Intrinsics.checkExpressionValueIsNotNull(judgeMessageBuilder, "Client.ApplesGame.JudgeM\u2026calModel.table.seatsList)");
                    if (judgePayload instanceof Client.ApplesGame.RoundCompleted) {
                        judgeMessageBuilder.setRoundCompleted((Client.ApplesGame.RoundCompleted) judgePayload);
                    }
                    else if (judgePayload instanceof Client.ApplesGame.PickingCompleted) {
                        judgeMessageBuilder.setPickingCompleted((Client.ApplesGame.PickingCompleted) judgePayload);
                    }
                    else if (judgePayload != null) {
                        GeneralUtils.logError("Unsendable payload for judge message", GameProtoUtils.TAG);
                    }
                    Client.ApplesGame message = builder.setJudgeMessage(judgeMessageBuilder.build()).build();
                    Intrinsics.checkExpressionValueIsNotNull(message, "message");
                    // The message is broadcast to the ready players. The returned update is also
                    // passed to onGameUpdate with the current user as sender.
                    onGameUpdate(sendGameUpdate(message, this.readyPlayers), currentUser);
                }
            }
        }
        GameUiState stateBeforeTimeouts = this.stateHolder.getValue();
        Intrinsics.checkExpressionValueIsNotNull(stateBeforeTimeouts, "viewModel.value");
        String sessionUserId = this.delegate.getCurrentUserId();
        // Timeouts are only checked while the state before this pass reports isInRound.
        if (stateBeforeTimeouts.isInRound()) {
            Client.ApplesGame.Player judge = this.localModel.getCurrentJudge();
            List<InRoomGamePlayer> inRoomPlayers = this.players.getValues();
            Intrinsics.checkExpressionValueIsNotNull(inRoomPlayers, "players.values");
            Client.ApplesGame.RoundCompleted.EndType gameEndedBy;
            // Too few ready players ends the round with NotEnoughPlayers. This check comes before
            // the judge checks. For example, 2 ready players end the round even if the judge is
            // present.
            if (InRoomGamePlayer.readyUsers(inRoomPlayers).size() < 3) {
                gameEndedBy = Client.ApplesGame.RoundCompleted.EndType.NotEnoughPlayers;
            } else {
                // If the model has no judge, the judge counts as present, so JudgeLeft cannot be
                // chosen in that case.
                boolean judgeInRoom = true;
                if (judge != null) {
                    List<InRoomGamePlayer> roomPlayers = this.players.getValues();
                    Intrinsics.checkExpressionValueIsNotNull(roomPlayers, "players.values");
                    judgeInRoom = false;
                    for (InRoomGamePlayer roomPlayer : roomPlayers) {
                        if (Intrinsics.areEqual(roomPlayer.publicUser.id, judge.getId())) {
                            judgeInRoom = true;
                            break;
                        }
                    }
                }
                Date pickingExpiresAt;
                if (!judgeInRoom) {
                    gameEndedBy = Client.ApplesGame.RoundCompleted.EndType.JudgeLeft;
                } else if (stateBeforeTimeouts instanceof GameUiState.Judging && date.compareTo(((GameUiState.Judging) stateBeforeTimeouts).judgingPhase.stateExpiresAt) > 0) {
                    gameEndedBy = Client.ApplesGame.RoundCompleted.EndType.JudgeNetworkTimeout;
                } else if (stateBeforeTimeouts instanceof GameUiState.Picking && (pickingExpiresAt = ((GameUiState.Picking) stateBeforeTimeouts).pickingPhase.stateExpiresAt) != null && date.compareTo(pickingExpiresAt) > 0) {
                    gameEndedBy = Client.ApplesGame.RoundCompleted.EndType.JudgeNetworkTimeout;
                } else {
                    gameEndedBy = null;
                }
            }
            // Any client that sees one of these end conditions ends the round itself, not only the
            // judge. If there is no judge id, the local user's id is used instead, and the round
            // is recorded with an empty default pick.
            if (gameEndedBy != null) {
                TableStateManager stateManager = this.localModel;
                Client.ApplesGame.Player roundJudge = stateManager.getCurrentJudge();
                String judgeId;
                if (roundJudge == null || (judgeId = roundJudge.getId()) == null) {
                    judgeId = sessionUserId;
                }
                Client.ApplesGame.PlayerPick picked = Client.ApplesGame.PlayerPick.getDefaultInstance();
                Intrinsics.checkExpressionValueIsNotNull(picked, "PlayerPick.getDefaultInstance()");
                Client.ApplesGame.RoundCompleted event = stateManager.buildRoundCompleted(date, judgeId, picked, gameEndedBy, readyUsers);
                this.localModel.mergeRoundCompleted(event);
            }
        }
        List<Client.ApplesGame.RoundCompleted> roundsList = this.localModel.table.getRoundsList();
        Intrinsics.checkExpressionValueIsNotNull(roundsList, "localModel.table.roundsList");
        int previousRoundIndex = this.localModel.getCurrentRound() - 1;
        Client.ApplesGame.RoundCompleted round = null;
        // The round before the current one is used only if it exists. In round 0 the index is -1,
        // so round stays null.
        if (!(previousRoundIndex < 0) && !(previousRoundIndex > ListUtils2.lastIndex(roundsList))) {
            round = roundsList.get(previousRoundIndex);
        }
        PublicUserModel firstPlayer = firstPlayer();
        String firstPlayerId = firstPlayer != null ? firstPlayer.id : null;
        Client.ApplesGame.Player newJudge = this.localModel.getCurrentJudge();
        // A restart happens when firstPlayer() matches the model's current judge and the previous
        // round ended because the judge left or timed out.
        if (Intrinsics.areEqual(firstPlayerId, newJudge != null ? newJudge.getId() : null) && round != null) {
            Intrinsics.checkParameterIsNotNull(round, "$this$isGameWaitingToBeRestarted");
            if (round.getEndType() == Client.ApplesGame.RoundCompleted.EndType.JudgeLeft || round.getEndType() == Client.ApplesGame.RoundCompleted.EndType.JudgeNetworkTimeout) {
                Client.ApplesGame.Table.Builder newLocalModelTable = Client.ApplesGame.Table.newBuilder().mergeFrom(this.localModel.table);
                Intrinsics.checkExpressionValueIsNotNull(newLocalModelTable, "newLocalModelTable");
                List<Client.ApplesGame.RoundCompleted> rounds = newLocalModelTable.getRoundsList();
                Intrinsics.checkExpressionValueIsNotNull(rounds, "newLocalModelTable.roundsList");
                Client.ApplesGame.RoundCompleted lastRound = ListUtils2.lastOrNull(rounds);
                if (lastRound != null) {
                    // The last round is marked JudgeSkipped. This ends-type no longer matches the
                    // restart condition, so later passes do not restart again, and the summary
                    // reports it as pause reason JudgeLeft.
                    Client.ApplesGame.RoundCompleted skippedRound = Client.ApplesGame.RoundCompleted.newBuilder()
                            .mergeFrom(lastRound).setEndType(Client.ApplesGame.RoundCompleted.EndType.JudgeSkipped)
                            .build();
                    newLocalModelTable.setRounds(newLocalModelTable.getRoundsList().size() - 1, skippedRound);
                }
                // lastStartedAt is set to the current server time.
                newLocalModelTable.setLastStartedAt(DateUtilsKt.protobuf(DateUtilsKt.toServerTime(new Date())));
                Timestamp lastStartedAt = newLocalModelTable.getLastStartedAt();
                Intrinsics.checkExpressionValueIsNotNull(lastStartedAt, "newLocalModelTable.lastStartedAt");
                long lastStartedTime = DateUtilsKt.toDate(lastStartedAt).getTime();
                Timestamp initiallyStartedAt = newLocalModelTable.getInitiallyStartedAt();
                Intrinsics.checkExpressionValueIsNotNull(initiallyStartedAt, "newLocalModelTable.initiallyStartedAt");
                // initiallyStartedAt is moved forward by one hundredth of the time between the two
                // start times. For example, a game first started 600,000 ms before lastStartedAt
                // is shifted by 6,000 ms.
                long shift = (lastStartedTime - DateUtilsKt.toDate(initiallyStartedAt).getTime()) / 100;
                Timestamp originalStart = newLocalModelTable.getInitiallyStartedAt();
                Intrinsics.checkExpressionValueIsNotNull(originalStart, "newLocalModelTable.initiallyStartedAt");
                newLocalModelTable.setInitiallyStartedAt(DateUtilsKt.protobuf(DateUtilsKt.addInterval(DateUtilsKt.toDate(originalStart), new TimeInterval(shift, TimeUnit.MILLISECONDS))));

                Logger3.info(this.logTag, "About to start a new game as the new judge.");
                // The new manager takes the rebuilt table and a copy of the picks, has isFinished
                // cleared, and keeps the paused and active flags of the current model.
                TableStateManager newLocalModel = new TableStateManager(null, null, false, false, 15);
                Client.ApplesGame.Table newTable = newLocalModelTable.build();
                Intrinsics.checkExpressionValueIsNotNull(newTable, "newLocalModelTable.build()");
                newLocalModel.setTable(newTable);
                Map<Integer, List<Client.ApplesGame.PlayerPick>> picksPerRound = ListUtils2.toMutableMap(this.localModel.picksPerRound);
                Intrinsics.checkParameterIsNotNull(picksPerRound, "<set-?>");
                newLocalModel.picksPerRound = picksPerRound;
                newLocalModel.isFinished = false;
                TableStateManager previousModel = this.localModel;
                newLocalModel.isPaused = previousModel.isPaused;
                newLocalModel.isActive = previousModel.isActive;
                FeatureDispatcher dispatcher = this.delegate.getFeatureDispatcher();
                // The model swap is posted to the main handler instead of being done here. The
                // rest of this pass therefore still reads the old localModel.
                dispatcher.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        startNewGame(newLocalModel);
                    }
                });
            }
        }
        // From here on, the state to publish is worked out from the table, the clock, the local
        // user and the players in the room.
        TableStateManager model = this.localModel;
        String userId = this.delegate.getCurrentUserId();
        ObservableList<InRoomGamePlayer> roomPlayers = this.players;
        List<String> seenGameContent = this.seenGameContent;
        Map<String, SeenGameContentModel> usageStatsMap = this.usageStatsMap;
        Objects.requireNonNull(model);
        Intrinsics.checkParameterIsNotNull(date, "now");
        Intrinsics.checkParameterIsNotNull(userId, "currentUserId");
        Intrinsics.checkParameterIsNotNull(roomPlayers, "players");
        Intrinsics.checkParameterIsNotNull(seenGameContent, "seenGameContent");
        Intrinsics.checkParameterIsNotNull(usageStatsMap, "usageStatsMap");
        // Before the intro end time, the state is always Intro, whatever the table holds.
        if (date.compareTo(model.getIntroEndTime()) < 0) {
            gameUiState = new GameUiState.Intro(model.getIntroEndTime());
        }
        else {
            // The summary is shown during a summary phase or once the scoreboard has a winning
            // score. A last round with a game-over reason also forces it.
            boolean showSummary = model.isInSummaryPhase(date) || model.buildScoreboard().getHasWinningScore();
            if (!showSummary) {
                List<Client.ApplesGame.RoundCompleted> rounds = model.table.getRoundsList();
                Intrinsics.checkExpressionValueIsNotNull(rounds, "table.roundsList");
                Client.ApplesGame.RoundCompleted lastRound = ListUtils2.lastOrNull(rounds);
                boolean gameOver = false;
                if (lastRound != null) {
                    Intrinsics.checkParameterIsNotNull(lastRound, "$this$isGameOver");
                    gameOver = GameProtoUtils.getGameOverReason(lastRound) != null;
                }
                List<Client.ApplesGame.PickingCompleted> pickingCompletedsList = model.table.getPickingCompletedsList();
                Intrinsics.checkExpressionValueIsNotNull(pickingCompletedsList, "table.pickingCompletedsList");
                if (gameOver) {
                    showSummary = true;
                }
                else if (isPickingCompletedForRound(ListUtils2.lastOrNull(pickingCompletedsList), model.getCurrentRound())) {
                    List<InRoomGamePlayer> values = roomPlayers.getValues();
                    Intrinsics.checkExpressionValueIsNotNull(values, "players.values");
                    List<PublicUserModel> users = InRoomGamePlayer.readyUsers(values);
                    ArrayList<String> userIds = new ArrayList<>(ViewExtensions.collectionSizeOrDefault(users, 10));
                    for (PublicUserModel user : users) {
                        String id = user.id;
                        Intrinsics.checkExpressionValueIsNotNull(id, "it.id");
                        userIds.add(id);
                    }
                    List<Client.ApplesGame.PickingCompleted> pickingCompletedsList1 = model.table.getPickingCompletedsList();
                    Intrinsics.checkExpressionValueIsNotNull(pickingCompletedsList1, "table.pickingCompletedsList");
                    Client.ApplesGame.PickingCompleted pickingCompleted = ListUtils2.lastOrNull(pickingCompletedsList1);
                    if (pickingCompleted != null) {
                        Timestamp endedAt = pickingCompleted.getEndedAt();
                        Intrinsics.checkExpressionValueIsNotNull(endedAt, "pickingCompleted.endedAt");
                        // The judging deadlines are counted from the end of picking in client
                        // time. With judgingSeconds 30 and judgeNetworkExpirySeconds 10, judging
                        // ends 30 s after picking ended and times out 10 s after that.
                        Date pickingEndedAt = DateUtilsKt.toClientTime(DateUtilsKt.toDate(endedAt));
                        ApplesToApplesGameConfig config = model.table.getConfig();
                        Intrinsics.checkExpressionValueIsNotNull(config, "table.config");
                        ApplesToApplesGameConfig.GameStateDurations durations = config.getDurations();
                        Intrinsics.checkExpressionValueIsNotNull(durations, "table.config.durations");
                        Date judgingEndsAt = DateUtilsKt.addSeconds(pickingEndedAt, durations.getJudgingSeconds());
                        ApplesToApplesGameConfig config1 = model.table.getConfig();
                        Intrinsics.checkExpressionValueIsNotNull(config1, "table.config");
                        ApplesToApplesGameConfig.GameStateDurations durations1 = config1.getDurations();
                        Intrinsics.checkExpressionValueIsNotNull(durations1, "table.config.durations");
                        Date judgingTimeoutAt = DateUtilsKt.addSeconds(judgingEndsAt, durations1.getJudgeNetworkExpirySeconds());
                        int currentRound = model.getCurrentRound();
                        Object emptyPicks = Collections.EMPTY_LIST;
                        JudgingPhase.JudgingPhaseState judgingState = JudgingPhase.JudgingPhaseState.Idle.INSTANCE;
                        Client.ApplesGame.Player judge = model.getCurrentJudge();
                        if (judge != null) {
                            // The judge is given every pick of the round to judge. A seated
                            // non-judge is given the judge, the ready user ids, their own unplayed
                            // cards and the picks. An unseated user stays Idle.
                            if (Intrinsics.areEqual(userId, judge.getId())) {
                                Object roundPicks = model.picksPerRound.get(currentRound);
                                List<Client.ApplesGame.PlayerPick> picks = (List<Client.ApplesGame.PlayerPick>) (roundPicks != null ? roundPicks : emptyPicks);
                                judgingState = new JudgingPhase.JudgingPhaseState.JudgingPicks(picks);
                            } else {
                                Integer seatIndex = model.findSeatIndex(userId);
                                if (seatIndex != null) {
                                    int intValue = seatIndex;
                                    List<Client.ApplesGame.ChipCard> unplayedCards = GameProtoUtils.getUnplayedChipCards(model.table, intValue);
                                    Object roundPicks = model.picksPerRound.get(currentRound);
                                    List<Client.ApplesGame.PlayerPick> picks = (List<Client.ApplesGame.PlayerPick>) (roundPicks != null ? roundPicks : emptyPicks);
                                    judgingState = new JudgingPhase.JudgingPhaseState.WaitingOnJudge(judge, userIds, unplayedCards, picks);
                                }
                            }
                        } else {
                            GeneralUtils.logWarning("no judge id for judging seat", GameProtoUtils.TAG);
                        }
                        // The guac card comes from the round of the picking-completed entry, not
                        // from getCurrentRound. The two are equal here because of the check above.
                        gameUiState = new GameUiState.Judging(new JudgingPhase(model.getCardForRound(pickingCompleted.getRoundIndex()), judgingState, judgingEndsAt, judgingTimeoutAt));
                    }
                    else {
                        // Without a picking-completed entry, no state is assigned, so the
                        // published state falls back to Defaults.
                        GeneralUtils.logWarning("Shouldn't be judging if there is no complete list of picks.", GameProtoUtils.TAG);
                    }
                }
                else {
                    List<InRoomGamePlayer> values = roomPlayers.getValues();
                    Intrinsics.checkExpressionValueIsNotNull(values, "players.values");
                    List<PublicUserModel> users = InRoomGamePlayer.readyUsers(values);
                    ArrayList<String> userIds = new ArrayList<>(ViewExtensions.collectionSizeOrDefault(users, 10));
                    for (PublicUserModel user : users) {
                        String id = user.id;
                        Intrinsics.checkExpressionValueIsNotNull(id, "it.id");
                        userIds.add(id);
                    }
                    Client.ApplesGame.Player judge = model.getCurrentJudge();
                    if (judge != null) {
                        List<Client.ApplesGame.RoundCompleted> completedRounds = model.table.getRoundsList();
                        Intrinsics.checkExpressionValueIsNotNull(completedRounds, "table.roundsList");
                        Client.ApplesGame.RoundCompleted previousRound = ListUtils2.lastOrNull(completedRounds);
                        // A round starts when the previous round's summary ends, or when the intro
                        // ends if no round has finished yet.
                        Date roundStartsAt = previousRound != null ? model.getSummaryEndTime(previousRound) : model.getIntroEndTime();
                        ApplesToApplesGameConfig config = model.table.getConfig();
                        Intrinsics.checkExpressionValueIsNotNull(config, "table.config");
                        ApplesToApplesGameConfig.GameStateDurations durations = config.getDurations();
                        Intrinsics.checkExpressionValueIsNotNull(durations, "table.config.durations");
                        // lockedAt is the round start plus judgeAnnouncementSeconds, and cardAt is
                        // that plus guacCardAnnouncementSeconds. With 3 and 5 seconds, a round
                        // starting at s gives s+3 and s+8.
                        Date lockedAt = DateUtilsKt.addSeconds(roundStartsAt, durations.getJudgeAnnouncementSeconds());
                        ApplesToApplesGameConfig config1 = model.table.getConfig();
                        Intrinsics.checkExpressionValueIsNotNull(config1, "table.config");
                        ApplesToApplesGameConfig.GameStateDurations durations1 = config1.getDurations();
                        Intrinsics.checkExpressionValueIsNotNull(durations1, "table.config.durations");
                        Date cardAt = DateUtilsKt.addSeconds(lockedAt, durations1.getGuacCardAnnouncementSeconds());
                        // The picking clock starts at the earliest pick. With pickingSeconds 45
                        // and an expiry of 10, a first pick at p gives p+45 and p+55. With no
                        // picks, both deadlines are null.
                        Client.ApplesGame.PlayerPick firstPick = ListUtils2.firstOrNull(ListUtils2.sortedWith(model.getCurrentPicks(), PICK_ORDER));
                        kotlin.Pair<Date, Date> pickingDeadlines;
                        if (firstPick != null) {
                            Timestamp timestamp = firstPick.getTimestamp();
                            Intrinsics.checkExpressionValueIsNotNull(timestamp, "firstPick.timestamp");
                            Date firstPickAt = DateUtilsKt.toClientTime(DateUtilsKt.toDate(timestamp));
                            ApplesToApplesGameConfig pickingConfig = model.table.getConfig();
                            Intrinsics.checkExpressionValueIsNotNull(pickingConfig, "table.config");
                            ApplesToApplesGameConfig.GameStateDurations pickingDurations = pickingConfig.getDurations();
                            Intrinsics.checkExpressionValueIsNotNull(pickingDurations, "table.config.durations");
                            Date pickingEndsAt = DateUtilsKt.addSeconds(firstPickAt, pickingDurations.getPickingSeconds());
                            ApplesToApplesGameConfig timeoutConfig = model.table.getConfig();
                            Intrinsics.checkExpressionValueIsNotNull(timeoutConfig, "table.config");
                            ApplesToApplesGameConfig.GameStateDurations timeoutDurations = timeoutConfig.getDurations();
                            Intrinsics.checkExpressionValueIsNotNull(timeoutDurations, "table.config.durations");
                            Date timeoutAt = DateUtilsKt.addSeconds(pickingEndsAt, timeoutDurations.getJudgeNetworkExpirySeconds());
                            pickingDeadlines = new kotlin.Pair<>(pickingEndsAt, timeoutAt);
                        } else {
                            pickingDeadlines = new kotlin.Pair<>(null, null);
                        }
                        Date pickingEndsAt = pickingDeadlines.getFirst();
                        Date pickingTimeoutAt = pickingDeadlines.getSecond();
                        PickingPhase.State.Idle idleState = PickingPhase.State.Idle.INSTANCE;
                        Client.ApplesGame.Player pickingJudge = model.getCurrentJudge();
                        PickingPhase.State phaseState;
                        if (pickingJudge != null) {
                            // The judge waits on picks and is given the pick count and the ready
                            // user ids. A seated player selects from their unplayed cards. An
                            // unseated player stays Idle.
                            if (Intrinsics.areEqual(userId, pickingJudge.getId())) {
                                phaseState = new PickingPhase.State.WaitingOnPicks(model.getCurrentPicks().size(), userIds);
                            }
                            else {
                                Integer seatIndex = model.findSeatIndex(userId);
                                if (seatIndex != null) {
                                    List<Client.ApplesGame.ChipCard> unplayedCards = GameProtoUtils.getUnplayedChipCards(model.table, seatIndex);
                                    int pickCount = model.getCurrentPicks().size();
                                    List<Client.ApplesGame.PlayerPick> currentPicks = model.getCurrentPicks();
                                    // hasPicked is true when any pick of the current round carries
                                    // the local user's id.
                                    boolean hasPicked = false;
                                    if (!currentPicks.isEmpty()) {
                                        Iterator<Client.ApplesGame.PlayerPick> pickIterator = currentPicks.iterator();
                                        while (pickIterator.hasNext()) {
                                            Client.ApplesGame.Player picker = pickIterator.next().getPlayer();
                                            Intrinsics.checkExpressionValueIsNotNull(picker, "it.player");
                                            if (Intrinsics.areEqual(picker.getId(), userId)) {
                                                hasPicked = true;
                                                break;
                                            }
                                        }
                                    }
                                    phaseState = new PickingPhase.State.SelectingPick(unplayedCards, pickCount, hasPicked);
                                }
                                else {
                                    phaseState = idleState;
                                }
                            }
                        }
                        else {
                            GeneralUtils.logWarning("Requested picking state but didn't have a judge", GameProtoUtils.TAG);
                            phaseState = idleState;
                        }
                        // The judge from the lookup above is passed along with the timing and the
                        // current round's guac card.
                        gameUiState = new GameUiState.Picking(new PickingPhase(judge, lockedAt, cardAt, model.getCardForRound(model.getCurrentRound()), phaseState, pickingEndsAt, pickingTimeoutAt));
                    }
                    else {
                        GeneralUtils.logWarning("Requested picking state but didn't have a judge", GameProtoUtils.TAG);
                    }
                }
            }
            if (showSummary) {
                GameSummaryInfo.Scoreboard scoreboard = model.buildScoreboard();
                List<Client.ApplesGame.RoundCompleted> rounds = model.table.getRoundsList();
                Intrinsics.checkExpressionValueIsNotNull(rounds, "table.roundsList");
                Client.ApplesGame.RoundCompleted round1 = ListUtils2.lastOrNull(rounds);
                if (round1 != null) {
                    // A winning score overrides the round's own game-over reason, and it also
                    // suppresses the pause reason below.
                    GameSummaryInfo.GameOverReason gameOverReason = scoreboard.getHasWinningScore() ? GameSummaryInfo.GameOverReason.PlayerWon : GameProtoUtils.getGameOverReason(round1);
                    GameSummaryInfo.GamePauseReason pauseReason;
                    if (!scoreboard.getHasWinningScore()) {
                        Intrinsics.checkParameterIsNotNull(round1, "$this$gamePauseReason");
                        // A pause reason is reported only for JudgeSkipped, the end type set by
                        // the restart step above.
                        if (round1.getEndType() == Client.ApplesGame.RoundCompleted.EndType.JudgeSkipped) {
                            pauseReason = GameSummaryInfo.GamePauseReason.JudgeLeft;
                        }
                        else {
                            pauseReason = null;
                        }
                    }
                    else {
                        pauseReason = null;
                    }

                    GameSummaryInfo.GameState state;
                    // Rounds ending in PointAwarded or SlowJudge are shown with their results.
                    // JudgeLeft, JudgeNetworkTimeout and JudgeSkipped are all shown as JudgeLeft.
                    // NotEnoughPlayers is shown as Paused, and any other end type as Playing.
                    if (round1.getEndType() == Client.ApplesGame.RoundCompleted.EndType.PointAwarded) {
                        state = new GameSummaryInfo.GameState.PointAwarded(model.buildRoundResult(round1));
                    }
                    else if (round1.getEndType() == Client.ApplesGame.RoundCompleted.EndType.SlowJudge) {
                        state = new GameSummaryInfo.GameState.JudgeTooSlow(model.buildRoundResult(round1));
                    }
                    else if (round1.getEndType() != Client.ApplesGame.RoundCompleted.EndType.JudgeLeft && round1.getEndType() != Client.ApplesGame.RoundCompleted.EndType.JudgeNetworkTimeout && round1.getEndType() != Client.ApplesGame.RoundCompleted.EndType.JudgeSkipped) {
                        if (round1.getEndType() == Client.ApplesGame.RoundCompleted.EndType.NotEnoughPlayers) {
                            state = GameSummaryInfo.GameState.Paused.INSTANCE;
                        }
                        else {
                            state = GameSummaryInfo.GameState.Playing.INSTANCE;
                        }
                    }
                    else {
                        state = GameSummaryInfo.GameState.JudgeLeft.INSTANCE;
                    }

                    // Only a summary of a game that is not over has an expiry time. A null expiry
                    // means no update is scheduled for it.
                    Date summaryExpiresAt = gameOverReason != null ? null : model.getSummaryEndTime(round1);

                    // Each seen content id is mapped to its lastSeenAt date from the usage stats.
                    // Ids with no stat or no date are skipped, so this list can be shorter than
                    // seenGameContent.
                    ArrayList<Date> seenDates = new ArrayList<>();
                    Iterator<String> contentIterator = seenGameContent.iterator();
                    while (contentIterator.hasNext()) {
                        SeenGameContentModel seenModel = usageStatsMap.get(contentIterator.next());
                        Date lastSeenAt = seenModel != null ? seenModel.lastSeenAt : null;
                        if (lastSeenAt != null) {
                            seenDates.add(lastSeenAt);
                        }
                    }
                    List<Date> seenDateList = ListUtils2.toList(seenDates);

                    SeenContentList seenContent = SeenContentList.Companion.of(seenDateList);
                    // The summary receives the seenGameContent list itself, which the observer
                    // keeps adding to.
                    gameUiState = new GameUiState.GameSummary(new GameSummaryInfo(state, scoreboard, seenGameContent, seenContent, summaryExpiresAt, gameOverReason, pauseReason));
                }
                else {
                    // Reached only when the summary is requested but no round has finished. The
                    // state then stays Defaults.
                    Logger3.log(6, GameProtoUtils.TAG, new IllegalStateException("Requested gameSummary with no end round"));
                }
            }
        }

        // The next onUpdate is scheduled for the state's end time, measured from date. A state
        // without an end time cancels any pending update.
        Date expiresAt = gameUiState.getEndTime();
        if (expiresAt != null) {
            scheduleUpdate(DateUtilsKt.timeIntervalSince(expiresAt, date));
        }
        else {
            clearPendingUpdate();
        }
        GameUiState previousState = this.stateHolder.getValue();
        // While paused, the computed state is wrapped in Hidden. The observer records nothing for
        // Hidden states.
        if (this.localModel.isPaused) {
            gameUiState = new GameUiState.Hidden(gameUiState);
        }
        // The new state is logged only when it differs from the previous one, but it is always
        // stored.
        if (!Intrinsics.areEqual(gameUiState, previousState)) {
            Logger3.debug(this.logTag, "Updated view to " + gameUiState);
        }
        this.stateHolder.setState(gameUiState);
        // Clearing the flag here allows the next update to run.
        this.localModel.isFinished = false;
    }

    /** Picks in the order they were made. */
    private static final Comparator<Client.ApplesGame.PlayerPick> PICK_ORDER = new Comparator<Client.ApplesGame.PlayerPick>() {
        @Override
        public int compare(Client.ApplesGame.PlayerPick a, Client.ApplesGame.PlayerPick b) {
            // Used with sortedWith and firstOrNull in onUpdate to find the pick that starts the
            // picking clock.
            return DateUtilsKt.compareTimestamps(a.getTimestamp(), b.getTimestamp());
        }
    };

    /** Takes over the restarted table as the new judge and sends it to the ready players. */
    private void startNewGame(TableStateManager newLocalModel) {
        // Runs from the task posted by onUpdate. The model is replaced first, so both the gzipped
        // table broadcast to the ready players and the following onUpdate use the restarted table.
        this.localModel = newLocalModel;
        Client.ApplesGame message = Client.ApplesGame.newBuilder().setTable(GameProtoUtils.gzipTable(newLocalModel.table)).build();
        sendGameUpdate(message, this.readyPlayers);
        onUpdate();
    }

    /**
     * False when there is no entry yet, and otherwise true only when the entry's round equals the
     * given round.
     */
    private static boolean isPickingCompletedForRound(Client.ApplesGame.PickingCompleted pickingCompleted, int roundIndex) {
        return pickingCompleted != null && pickingCompleted.getRoundIndex() == roundIndex;
    }

    /**
     * Read from whatever table localModel holds at the time. Before a snapshot arrives, that is
     * the default table's deck.
     */
    public final String getDeckId() {
        Client.ApplesGame.Deck deck = this.localModel.table.getDeck();
        Intrinsics.checkExpressionValueIsNotNull(deck, "localModel.table.deck");
        String id = deck.getId();
        Intrinsics.checkExpressionValueIsNotNull(id, "localModel.table.deck.id");
        return id;
    }

    /**
     * Also read from the current table, with the same default-table case as getDeckId.
     */
    public final String getInitiatorId() {
        String initiatorId = this.localModel.table.getInitiatorId();
        Intrinsics.checkExpressionValueIsNotNull(initiatorId, "localModel.table.initiatorId");
        return initiatorId;
    }

    /**
     * Counts the finished rounds that have a winning card. Rounds ended by timeouts or departures
     * without a winning card are not counted.
     */
    public final int countWonRounds() {
        List<Client.ApplesGame.RoundCompleted> roundsList = this.localModel.table.getRoundsList();
        Intrinsics.checkExpressionValueIsNotNull(roundsList, "localModel.table.roundsList");
        if (roundsList.isEmpty()) {
            return 0;
        }
        int wonRounds = 0;
        for (Client.ApplesGame.RoundCompleted event : roundsList) {
            if (event.hasWinningCard()) {
                wonRounds++;
                // The count goes negative only if it overflows past Integer.MAX_VALUE.
                // throwCountOverflow is then called, and if it returns, throw null raises a
                // NullPointerException.
                if (wonRounds < 0) {
                    ListUtils2.throwCountOverflow();
                    throw null;
                }
            }
        }
        return wonRounds;
    }

    @Override
    public void show() {
        setHidden(false);
    }

    /**
     * Compares the local user with the table's firstJudge. Before a snapshot arrives, this uses
     * the default table's player.
     */
    public final boolean isFirstJudge() {
        String currentUserId = this.delegate.getCurrentUserId();
        Client.ApplesGame.Player firstJudge = this.localModel.table.getFirstJudge();
        Intrinsics.checkExpressionValueIsNotNull(firstJudge, "localModel.table.firstJudge");
        return Intrinsics.areEqual(currentUserId, firstJudge.getId());
    }

    /**
     * Wraps the game message in a GameMessage update and broadcasts it through the delegate. The
     * update is returned so callers can also pass it to onGameUpdate.
     */
    public final Client.GameMessage.Update sendGameUpdate(Client.ApplesGame applesGame, List<? extends PublicUserModel> recipients) {
        Client.GameMessage.Update update = Client.GameMessage.Update.newBuilder().setApplesGame(applesGame).build();
        GameDelegate gameDelegate = this.delegate;
        Intrinsics.checkExpressionValueIsNotNull(update, "gameUpdate");
        gameDelegate.broadcastUpdate(this, update, recipients);
        return update;
    }

    /**
     * The paused flag is set first, so onUpdate republishes the state wrapped in Hidden, or
     * unwrapped. The toggle is then broadcast to the ready players and passed to onGameUpdate.
     * Receivers set isHidden on the sender's seat. If the local user is not found in the room,
     * nothing is sent and the state is recomputed once more.
     */
    public final void setHidden(boolean hidden) {
        this.localModel.isPaused = hidden;
        onUpdate();
        List<InRoomGamePlayer> playerValues = this.players.getValues();
        Intrinsics.checkExpressionValueIsNotNull(playerValues, "players.values");
        PublicUserModel existingRecipient = InRoomGamePlayer.currentUser(playerValues);
        if (existingRecipient == null) {
            onUpdate();
            return;
        }
        Client.ApplesGame message = Client.ApplesGame.newBuilder().setToggleHidden(Client.ApplesGame.ToggleHidden.newBuilder().setIsHidden(hidden).build()).build();
        Intrinsics.checkExpressionValueIsNotNull(message, "message");
        onGameUpdate(sendGameUpdate(message, this.readyPlayers), existingRecipient);
    }
}
