package unnamed;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;

/**
 * A feature that HpFeatureRegistry builds on its dispatcher; no code reads anything from it, so it
 * holds nothing more.
 */
public final class FriendSyncFeature {
    public final FeatureDispatcher dispatcher;

    public FriendSyncFeature(FeatureDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
