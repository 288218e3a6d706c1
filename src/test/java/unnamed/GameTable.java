package unnamed;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.realm.Realm;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import party.stella.proto.client.Client;

/**
 * The players' clients of one in-room game for the tests: each seat is one client's GameDelegate (the
 * part of InRoomGamesController a game talks to) with its own controller; what a controller
 * broadcasts reaches the controllers of the seats it is sent to, as the room's in-room messages do.
 */
public final class GameTable {
    final Map<String, Seat> seats = new LinkedHashMap<>();

    final class Seat implements GameDelegate {
        final String userId;
        final ObservableList<InRoomGamePlayer> players;
        final List<ParamsBase> gameInfo = new ArrayList<>();
        GameController<?, ?> controller;

        Seat(String userId) {
            this.userId = userId;
            players = new ObservableList<InRoomGamePlayer>(null, null) {
                @Override
                public void onRealmReady(Realm realm) {
                }
            };
            List<InRoomGamePlayer> list = new ArrayList<>();
            for (String id : seats.keySet()) {
                list.add(new InRoomGamePlayer(user(id, userId), InRoomGamePlayer.Availability.READY, new ArrayList<>(), id, 0));
            }
            players.setItems(list, false);
        }

        @Override
        public FeatureDispatcher getFeatureDispatcher() {
            return ((HousePartyClient) AppComponentHolder.getInstance()).dataStore.featureDispatcher;
        }

        @Override
        public String getCurrentUserId() {
            return userId;
        }

        @Override
        public void forwardGameInfo(ParamsBase info) {
            gameInfo.add(info);
        }

        @Override
        public void broadcastUpdate(GameSessionHost from, Client.GameMessage.Update payload, List<? extends PublicUserModel> toUsers) {
            for (PublicUserModel to : toUsers) {
                GameController<?, ?> receiver = seats.get(to.id).controller;
                if (receiver != null) { // a client that runs no game drops game messages
                    receiver.onGameUpdate(payload, user(userId, to.id));
                }
            }
        }

        @Override
        public void broadcastUpdateWithCallback(GameSessionHost from, Client.GameMessage.Update payload, List<? extends PublicUserModel> toUsers, Function1<? super TitledItem2, Unit> callback) {
            broadcastUpdate(from, payload, toUsers);
        }
    }

    /** Seats the users, named by their ids; each seat's player list holds every user, itself as self. */
    public GameTable(String... userIds) {
        for (String id : userIds) {
            seats.put(id, null);
        }
        for (String id : userIds) {
            seats.put(id, new Seat(id));
        }
    }

    public GameDelegate delegate(String userId) {
        return seats.get(userId);
    }

    public ObservableList<InRoomGamePlayer> players(String userId) {
        return seats.get(userId).players;
    }

    /** The controller that the seat's client runs. */
    public void seat(String userId, GameController<?, ?> controller) {
        seats.get(userId).controller = controller;
    }

    public List<ParamsBase> gameInfo(String userId) {
        return seats.get(userId).gameInfo;
    }

    /** The names of the users whose ids are not their names (the server's accounts), by id. */
    static final Map<String, String> names = new java.util.concurrent.ConcurrentHashMap<>();

    /** The user id as the seat of seenBy knows it (the fullName is its name in names, else the id with a capital). */
    static PublicUserModel user(String id, String seenBy) {
        PublicUserModel.Builder builder = new PublicUserModel.Builder();
        builder.id = id;
        builder.username = id;
        builder.fullName = names.getOrDefault(id, Character.toUpperCase(id.charAt(0)) + id.substring(1));
        builder.isSelf = id.equals(seenBy);
        return builder.build();
    }
}
