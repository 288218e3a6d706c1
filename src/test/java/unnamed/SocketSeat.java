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
 * Another player's client in a room game (InRoomGamesTest's Bob, or another user, on the server replacement's
 * socket) running the game's own controller: what it broadcasts goes out as in-room game messages
 * through the server, and the game messages it receives reach its controller, built for the game id
 * of the first one as InRoomGamesController builds it.
 */
final class SocketSeat implements GameDelegate {
    final InRoomGamesTest room;
    final String user;
    final ServerLinkTest.Frames socket;
    final ObservableList<InRoomGamePlayer> players;
    final BiFunction<String, SocketSeat, GameController<?, ?>> game;
    GameController<?, ?> controller;
    String gameId;
    int requests = 1000;

    SocketSeat(InRoomGamesTest room, BiFunction<String, SocketSeat, GameController<?, ?>> game) {
        this(room, room.bob, room.bobSocket, game, room.ann, room.bob);
    }

    /** The seat of user on its socket in the room, among the seated users (Ann, Bob and any other). */
    SocketSeat(InRoomGamesTest room, String user, ServerLinkTest.Frames socket, BiFunction<String, SocketSeat, GameController<?, ?>> game, String... seated) {
        this.room = room;
        this.user = user;
        this.socket = socket;
        this.game = game;
        players = new GameTable(seated).players(user);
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
        InRoomMessageRequest request = new InRoomMessageRequest(user + "-" + requests, room.roomId, to,
                Client.InRoomMessageBox.newBuilder().setGameMessage(message).build());
        socket.socket.send(okio.ByteString.of(request.request.toBuilder().setRequestId(requests++).build().toByteArray()));
    }

    @Override
    public void broadcastUpdateWithCallback(GameSessionHost from, Client.GameMessage.Update payload, List<? extends PublicUserModel> toUsers, Function1<? super TitledItem2, Unit> callback) {
        broadcastUpdate(from, payload, toUsers);
    }

    /** Ann asks the room who has the game (as its invite screen does); this seat and the others answer each ask that they have every game asked about. Returns once they are ready for it. */
    void answerDiscovery(GameKind kind, SocketSeat... others) {
        InRoomGamesTest.app().getGamePlayers(kind);
        AppRun.idleUntil(() -> {
            answerAsked();
            for (SocketSeat other : others) {
                other.answerAsked();
            }
            return InRoomGamesTest.app().getGamePlayers(kind).getValues().size() == 2 + others.length
                    && InRoomGamesTest.app().getGamePlayers(kind).getValues().stream().allMatch(p -> p.availability == InRoomGamePlayer.Availability.READY);
        });
    }

    /** Answers the games discoveries that reached this client (the other frames before a game are dropped). */
    void answerAsked() {
        for (MessageBox box; (box = socket.boxes.poll()) != null; ) {
            try {
                if (box.hasInRoomMessage() && box.getInRoomMessage().hasPayload()) {
                    Client.InRoomMessageBox payload = Client.InRoomMessageBox.parseFrom(box.getInRoomMessage().getPayload().getValue());
                    if (payload.hasGamesDiscovery() && payload.getGamesDiscovery().hasRequest()) {
                        Client.GamesDiscovery request = payload.getGamesDiscovery();
                        Client.GamesDiscovery.Response.Builder response = Client.GamesDiscovery.Response.newBuilder();
                        for (Client.GamesDiscovery.Game game : request.getRequest().getGamesList()) {
                            response.addAvailability(Client.GamesDiscovery.Availability.newBuilder().setGameTypeValue(game.getGameTypeValue())
                                    .setGameVersion(game.getGameVersion()).setDeclineReason(Client.GamesDiscovery.Availability.DeclineReason.None));
                        }
                        InRoomMessageRequest answer = new InRoomMessageRequest(user + "-" + requests, room.roomId, java.util.Collections.singletonList(box.getInRoomMessage().getFromUserId()),
                                Client.InRoomMessageBox.newBuilder().setGamesDiscovery(request.toBuilder().setResponse(response)).build());
                        socket.socket.send(okio.ByteString.of(answer.request.toBuilder().setRequestId(requests++).build().toByteArray()));
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw new AssertionError(e);
            }
        }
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

    /** Runs Ann's looper (its clock along) and the clients of this seat and the others until condition holds. */
    void until(java.util.function.BooleanSupplier condition, SocketSeat... others) {
        AppRun.idleUntil(() -> {
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(50));
            try {
                receive();
                for (SocketSeat other : others) {
                    other.receive();
                }
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return condition.getAsBoolean();
        });
    }
}
