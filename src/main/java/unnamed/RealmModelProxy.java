package unnamed;

import io.realm.RealmList;
import java.util.Date;

/**
 * The accessors that RealmParty implements.
 */
public interface RealmModelProxy {
    int getCount();
    Date getCreatedAt();
    String getId();
    RealmList getPublicUsers();
}
