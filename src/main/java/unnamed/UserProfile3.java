/*
 * Getters for a message's content, sender, house and ID, its sending user, its Facemail record and
 * whether it is hidden.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmFacemail;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

public interface UserProfile3 {
    String getContent();
    String getSenderId();
    String getHouseId();
    RealmPublicUser getSendingUser();
    RealmFacemail getRealmFacemail();
    boolean isHidden();
    String getId();
}
