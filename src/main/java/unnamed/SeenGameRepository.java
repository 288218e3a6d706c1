/*
 * Looks up the content models of games already seen for a given game type, building a fresh
 * HpSeenGameContents query from the stored dispatcher and store on each call.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.features.games.HpSeenGameContents;
import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.SeenGameContentModel;

import java.util.List;

public class SeenGameRepository {
    public final FeatureDispatcher dispatcher;
    public final FeatureHost cacheStore;
    
    public SeenGameRepository(FeatureDispatcher featureDispatcher, FeatureHost gameStore) {
        RuntimeChecks.checkParameter(featureDispatcher, "featureDispatcher");
        this.dispatcher = featureDispatcher;
        // The store argument is kept so every lookup passes it along.
        this.cacheStore = gameStore;
    }
    
    /**
     * A new query object is built per call, so no results are kept between calls; the values list
     * passes through checkExpression before it is returned.
     */
    public List<SeenGameContentModel> getSeenGames(int gameType) {
        HpSeenGameContents features = new HpSeenGameContents(this.dispatcher, this.cacheStore, gameType);
        List<SeenGameContentModel> values = features.getValues();
        RuntimeChecks.checkExpression(values, "HpSeenGameContents(featu\u2026heStore, gameType).values");
        return values;
    }
}
