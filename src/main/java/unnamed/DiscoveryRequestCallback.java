package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Result of sending a games-discovery request, once per user. An ack only means the request
 * arrived (the answer comes as a discovery response); a user the request could not reach has the
 * games still being contacted marked UNKNOWN, so they stop showing as contacting.
 */
public final class DiscoveryRequestCallback extends Lambda implements Function1 {
    public final GamesDiscoveryPresenter presenter;
    public final List<PublicUserModel> users;

    public DiscoveryRequestCallback(GamesDiscoveryPresenter presenter, List<PublicUserModel> users) {
        super(1);
        this.presenter = presenter;
        this.users = users;
    }

    @Override
    public Object invoke(Object result) {
        if (result instanceof Failure) {
            Failure failure = (Failure) result;
            Logger3.info(presenter.tag, "gamesDiscovery request to " + failure.userId + " failed: " + failure.reason);
            Map<String, GamesPlayerModel> value = presenter.availabilities.getState();
            GamesPlayerModel player = value.get(failure.userId);
            // A user who left, or whose response already came, is not touched.
            if (player != null && player.games.containsValue(InRoomGamePlayer.Availability.CONTACTING)) {
                Map<GameKind, InRoomGamePlayer.Availability> games = new LinkedHashMap<>(player.games);
                for (Map.Entry<GameKind, InRoomGamePlayer.Availability> entry : games.entrySet()) {
                    if (entry.getValue() == InRoomGamePlayer.Availability.CONTACTING) {
                        entry.setValue(InRoomGamePlayer.Availability.UNKNOWN);
                    }
                }
                Map<String, GamesPlayerModel> updated = new LinkedHashMap<>(value);
                updated.put(failure.userId, new GamesPlayerModel(player.publicUser, games, player.roomId, null, 8));
                presenter.availabilities.setState(updated);
            }
        } else if (result instanceof TitledItem2) {
            Logger3.info(presenter.tag, "gamesDiscovery request delivered to " + ((TitledItem2) result).getTitle());
        }
        return Unit.INSTANCE;
    }
}
