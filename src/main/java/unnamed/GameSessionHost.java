/*
 * Contract for a game session that exposes a stream of view state, takes game updates paired with
 * a user, and can be reset or left.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import party.stella.proto.client.Client;

public interface GameSessionHost {
	void reset();

	NamedObservableValue<GameViewState> stateStream();

	void onGameUpdate(Client.GameMessage.Update update, PublicUserModel publicUserModel);

	void onLeave();

	String getGameContentId();

	String getGameId();

	GameKind getGameType();
}
