package unnamed;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import party.stella.proto.client.Client;

/**
 * What a running game needs from the room's game host (InRoomGamesController): its dispatcher, the
 * current user, and sending game updates to the other players.
 */
public interface GameDelegate {
    FeatureDispatcher getFeatureDispatcher();

    String getCurrentUserId();

    void forwardGameInfo(ParamsBase info);

    void broadcastUpdate(GameSessionHost fromController, Client.GameMessage.Update payload, List<? extends PublicUserModel> toUsers);

    void broadcastUpdateWithCallback(GameSessionHost fromController, Client.GameMessage.Update payload, List<? extends PublicUserModel> toUsers, Function1<? super TitledItem2, Unit> callback);
}
