package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmHouse;

/**
 * Query fields of RealmHouse; each name must match the model's field name.
 */
public class HouseFields {
    public static final KeyPathModelFactory<RealmHouse> idField = new KeyPathModelFactory<>(RealmHouse.class, "id");
    public static final KeyPathModelFactory<RealmHouse> key = idField;
    public static final QueryField<RealmHouse> ID_COLUMN = new QueryField<>(RealmHouse.class, "id");
    public static final QueryField<RealmHouse> ID = ID_COLUMN;
    /** Houses order by their latest item, newest first when sorted descending. */
    public static final QueryField<RealmHouse> SORT_KEY = new QueryField<>(RealmHouse.class, "latestItem.createdAt");
}
