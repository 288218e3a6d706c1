/*
 * Static typed descriptors for RealmHouseMessage fields: a string filter on senderId and a
 * relationship to RealmFacemail through realmFacemail.
 */
package unnamed;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.RealmFacemail;
import com.ralviza.houseparty.core.sync.realm.RealmHouseMessage;

public class HouseMessageFields {
  public static final StringFieldFilter<RealmHouseMessage> senderId = new StringFieldFilter<>(RealmHouseMessage.class, "senderId");
  public static final RealmRelationship<RealmHouseMessage, RealmFacemail> realmFacemail = new RealmRelationship<>(RealmHouseMessage.class, "realmFacemail");
}
