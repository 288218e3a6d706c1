package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmFacemail;
import com.ralviza.houseparty.core.sync.realm.RealmHouseMessage;

/**
 * Query fields of the RealmHouseMessage that a house item links to; each name must match the model's field name.
 */
public class HouseItemRelationFields {
    public static final FieldLink<RealmHouseMessage, RealmFacemail> FACEMAIL_RELATION = new FieldLink<>(RealmHouseMessage.class, "realmFacemail");
    public static final QueryField<RealmHouseMessage> USER_ID_COLUMN = new QueryField<>(RealmHouseMessage.class, "senderId");
}
