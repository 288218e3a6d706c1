package unnamed;

import com.ralviza.houseparty.core.sync.features.HPPurchases;
import com.ralviza.houseparty.core.sync.features.MutableFeatureList;
import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;

/**
 * A search over the purchasable decks that HpFeatureRegistry.createSearchResults makes; nothing
 * calls that, so this holds only what it is made from.
 */
public final class SearchSubscription {
    public final FeatureDispatcher dispatcher;
    public final HPPurchases purchases;
    public final MutableFeatureList<DeckSource> decks;
    public final String query;

    public SearchSubscription(FeatureDispatcher dispatcher, HPPurchases purchases, MutableFeatureList<DeckSource> decks, String query) {
        this.dispatcher = dispatcher;
        this.purchases = purchases;
        this.decks = decks;
        this.query = query;
    }
}
