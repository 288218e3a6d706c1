/*
 * Game-state holder for a boolean flag, wired to the given FeatureDispatcher and starting as an
 * IdValue wrapping false.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;

public class FeatureFlagState extends GameStateHolder<IdValue<Boolean>> {
    public FeatureFlagState(FeatureDispatcher featureDispatcher) {
        super(featureDispatcher, new IdValue<>(Boolean.FALSE));
    }
}
