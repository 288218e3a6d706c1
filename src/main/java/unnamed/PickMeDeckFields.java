package unnamed;

import com.ralviza.houseparty.core.sync.realm.game.pickme.RealmPickMeDeck;

/**
 * Query fields of RealmPickMeDeck; each name must match the model's field name.
 */
public class PickMeDeckFields {
    public static final KeyPathModelFactory<RealmPickMeDeck> idField = new KeyPathModelFactory<>(RealmPickMeDeck.class, "id");
    public static final QueryField<RealmPickMeDeck> SORT_COLUMN = new QueryField<>(RealmPickMeDeck.class, "rank");
}
