/*
 * Declares three game operations: dispatching a parameters object, turning a game message into
 * text for a list of users while passing items to a callback, and getting an observable player
 * list for a game kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.List;

import party.stella.proto.client.Client;

public interface GameMessageDescriber {
    void dispatch(ParamsBase paramsBase);

    String describeGameMessage(Client.GameMessage gameMessage, List<? extends PublicUserModel> list, Function1<? super TitledItem2, Unit> callback);

    ObservableList<InRoomGamePlayer> requestState(GameKind gameKind);
}
