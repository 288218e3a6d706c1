/*
 * Holds PublicUserModel state through GameStateHolder, starting from
 * PublicUserModel.emptyPresenceUser().
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

public class PublicUserFeature extends GameStateHolder<PublicUserModel> {
    public PublicUserFeature(FeatureDispatcher dispatcher) {
        super(dispatcher, PublicUserModel.emptyPresenceUser());
    }
}
