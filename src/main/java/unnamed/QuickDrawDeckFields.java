/*
 * Holds static query descriptors for RealmQuickDrawDeck: an object property over its "rank" field
 * and a query field over "id".
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmQuickDrawDeck;

public class QuickDrawDeckFields {
    public static final ObjectProperty<RealmQuickDrawDeck> RANKS;

    static {
        RANKS = new ObjectProperty<>(RealmQuickDrawDeck.class, "rank");
    }

    public static final QueryField<RealmQuickDrawDeck> ID_COLUMN = new QueryField<>(RealmQuickDrawDeck.class, "id");
}
