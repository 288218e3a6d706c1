/*
 * Declares the party accessors: the count, creation date and list of public users can be read and
 * replaced, while the id is read-only.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import java.util.Date;
import io.realm.RealmList;

/**
 * The accessors that RealmPartyProxy implements.
 */
public interface RealmPartyProxyInterface {
    int getCount();
    Date getCreatedAt();
    String getId();
    RealmList<RealmPublicUser> getPublicUsers();
    void setCount(int value);
    void setCreatedAt(Date value);
    void setPublicUsers(RealmList<RealmPublicUser> value);
}
