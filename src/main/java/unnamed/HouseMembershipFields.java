package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmHouseMembership;

/**
 * Query fields of RealmHouseMembership; each name must match the model's field name.
 */
public class HouseMembershipFields {
    public static final QueryField<RealmHouseMembership> USER_ID_COLUMN = new QueryField<>(RealmHouseMembership.class, "userId");
    public static final QueryField<RealmHouseMembership> HOUSE_ID = new QueryField<>(RealmHouseMembership.class, "houseId");
}
