package unnamed;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import party.stella.proto.api.MessageBox;
import party.stella.proto.client.Client;

/**
 * The second player's client in a room game (InRoomGamesTest's Bob, on the server replacement's
 * socket) running the game's own controller: what it broadcasts goes out as in-room game messages
 * through the server, and the game messages it receives reach its controller, built for the game id
 * of the first one as InRoomGamesController builds it.
 */
final class SocketSeat implements GameDelegate {
    final InRoomGamesTest room;
    final ObservableList<InRoomGamePlayer> players;
    final BiFunction<String, SocketSeat, GameController<?, ?>> game;
    final String user;
    final ServerLinkTest.Frames socket;
    GameController<?, ?> controller;
    String gameId;

    SocketSeat(InRoomGamesTest room, BiFunction<String, SocketSeat, GameController<?, ?>> game) {
        this(room, room.bob, room.bobSocket, new GameTable(room.ann, room.bob), game);
    }

    /** The client of user (on socket) at a table of the room's players. */
    SocketSeat(InRoomGamesTest room, String user, ServerLinkTest.Frames socket, GameTable table, BiFunction<String, SocketSeat, GameController<?, ?>> game) {
        this.room = room;
        this.game = game;
        this.user = user;
        this.socket = socket;
        players = table.players(user);
    }

    @Override
    public FeatureDispatcher getFeatureDispatcher() {
        return InRoomGamesTest.app().dataStore.featureDispatcher;
    }

    @Override
    public String getCurrentUserId() {
        return user;
    }

    @Override
    public void forwardGameInfo(ParamsBase info) {
    }

    @Override
    public void broadcastUpdate(GameSessionHost from, Client.GameMessage.Update payload, List<? extends PublicUserModel> toUsers) {
        List<String> to = new ArrayList<>();
        for (PublicUserModel user : toUsers) {
            to.add(user.id);
        }
        Client.GameMessage message = Client.GameMessage.newBuilder().setGameId(gameId).setGameUpdate(payload).build();
        InRoomMessageRequest request = new InRoomMessageRequest(user + "-" + room.bobRequests, room.roomId, to,
                Client.InRoomMessageBox.newBuilder().setGameMessage(message).build());
        socket.socket.send(okio.ByteString.of(request.request.toBuilder().setRequestId(room.bobRequests++).build().toByteArray()));
    }

    @Override
    public void broadcastUpdateWithCallback(GameSessionHost from, Client.GameMessage.Update payload, List<? extends PublicUserModel> toUsers, Function1<? super TitledItem2, Unit> callback) {
        broadcastUpdate(from, payload, toUsers);
    }

    /** Ann asks the room who has the game (as its invite screen does); Bob answers that he has every game asked about. Returns once he is ready for it. */
    void answerDiscovery(GameKind kind) throws Exception {
        answer(kind);
        AppRun.idleUntil(() -> InRoomGamesTest.app().getGamePlayers(kind).getValues().stream().allMatch(p -> p.availability == InRoomGamePlayer.Availability.READY));
    }

    /** This client's answer to the discovery: it has every game asked about. */
    void answer(GameKind kind) throws Exception {
        InRoomGamesTest.app().getGamePlayers(kind);
        Client.GamesDiscovery request = room.receives(socket, Client.InRoomMessageBox.PayloadCase.GAMES_DISCOVERY).getGamesDiscovery();
        Client.GamesDiscovery.Response.Builder response = Client.GamesDiscovery.Response.newBuilder();
        for (Client.GamesDiscovery.Game game : request.getRequest().getGamesList()) {
            response.addAvailability(Client.GamesDiscovery.Availability.newBuilder().setGameTypeValue(game.getGameTypeValue())
                    .setGameVersion(game.getGameVersion()).setDeclineReason(Client.GamesDiscovery.Availability.DeclineReason.None));
        }
        room.sends(socket, user, Client.InRoomMessageBox.newBuilder().setGamesDiscovery(request.toBuilder().setResponse(response)).build());
    }

    /** Starts a game of Bob's: its controller, under a new id. */
    <C extends GameController<?, ?>> C start(String id) {
        gameId = id;
        controller = game.apply(id, this);
        @SuppressWarnings("unchecked") C started = (C) controller;
        return started;
    }

    /** Hands the game messages that reached Bob to his controller; returns how many. */
    int receive() throws Exception {
        int count = 0;
        for (MessageBox box; (box = socket.boxes.poll()) != null; ) {
            if (box.hasInRoomMessage() && box.getInRoomMessage().hasPayload()) {
                Client.InRoomMessageBox payload = Client.InRoomMessageBox.parseFrom(box.getInRoomMessage().getPayload().getValue());
                if (payload.hasGameMessage()) {
                    if (controller == null) {
                        start(payload.getGameMessage().getGameId());
                    }
                    controller.onGameUpdate(payload.getGameMessage().getGameUpdate(), GameTable.user(box.getInRoomMessage().getFromUserId(), user));
                    count++;
                }
            }
        }
        return count;
    }

    /** Runs Ann's looper (its clock along) and Bob's client until condition holds. */
    void until(java.util.function.BooleanSupplier condition) {
        AppRun.idleUntil(() -> {
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(50));
            try {
                receive();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return condition.getAsBoolean();
        });
    }
}
