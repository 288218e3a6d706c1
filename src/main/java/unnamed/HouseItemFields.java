/*
 * Names the fields of RealmHouseItem for queries: id, houseId, createdAt and the message link,
 * each given twice, once per wrapper type built from the class and the field name.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmHouseItem;
import com.ralviza.houseparty.core.sync.realm.RealmHouseMessage;

public class HouseItemFields {
    public static final KeyPathModelFactory<RealmHouseItem> ID = new KeyPathModelFactory<>(RealmHouseItem.class, "id");
    public static final StringFieldFilter<RealmHouseItem> HOUSE_ID = new StringFieldFilter<>(RealmHouseItem.class, "houseId");
    public static final DateField<RealmHouseItem> CREATED_AT = new DateField<>(RealmHouseItem.class, "createdAt");
    /** The house an item belongs to, and the order of a house's items. */
    public static final StringFieldFilter<RealmHouseItem> key = HOUSE_ID;
    /**
     * Like key for HOUSE_ID, order is the very CREATED_AT object rather than a copy, so either
     * name reaches one filter.
     */
    public static final DateField<RealmHouseItem> order = CREATED_AT;
    public static final RealmRelationship<RealmHouseItem, RealmHouseMessage> MESSAGE = new RealmRelationship<>(RealmHouseItem.class, "message");

    /**
     * These strings repeat those above, so renaming a field of RealmHouseItem means changing both
     * sets.
     */
    public static final QueryField<RealmHouseItem> ID_COLUMN = new QueryField<>(RealmHouseItem.class, "id");
    public static final QueryField<RealmHouseItem> HOUSE_ID_COLUMN = new QueryField<>(RealmHouseItem.class, "houseId");
    public static final QueryField<RealmHouseItem> CREATED_AT_COLUMN = new QueryField<>(RealmHouseItem.class, "createdAt");
    public static final FieldLink<RealmHouseItem, RealmHouseMessage> MESSAGE_RELATION = new FieldLink<>(RealmHouseItem.class, "message");
}
