package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmHeadsUpDeck;

/**
 * Query fields of RealmHeadsUpDeck; each name must match the model's field name.
 */
public class HeadsUpDeckFields {
    public static final QueryField<RealmHeadsUpDeck> NAME_COLUMN = new QueryField<>(RealmHeadsUpDeck.class, "name");
    /** Decks show in rank order. */
    public static final QueryField<RealmHeadsUpDeck> SORT_KEY = new QueryField<>(RealmHeadsUpDeck.class, "rank");
}
