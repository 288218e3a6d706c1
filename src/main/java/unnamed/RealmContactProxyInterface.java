/*
 * Declares read-only getters for a contact: id, phone name and number, two linked user objects, a
 * double score, sort index and flag.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmLocalContact;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

/**
 * The accessors that RealmContact implements.
 */
public interface RealmContactProxyInterface {
    String getId();
    RealmLocalContact getLocalContact();
    String getNameInPhone();
    String getPhoneNumber();
    RealmPublicUser getPublicUser();
    double getScore();
    int getSortIndex();
    boolean isFlagged();
}
