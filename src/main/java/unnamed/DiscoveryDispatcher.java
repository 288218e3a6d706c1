/*
 * Interface that exposes a FeatureDispatcher and a call that sends a games discovery message for a
 * list of users, takes a callback over TitledItem2 and returns a String.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.List;

import party.stella.proto.client.Client;

public interface DiscoveryDispatcher {
	FeatureDispatcher getDispatcher();

	String sendGamesDiscovery(Client.GamesDiscovery discovery, List<? extends PublicUserModel> users, Function1<? super TitledItem2, Unit> callback);
}
