package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import java.util.Date;

/**
 * The accessors that RealmPartyProxy implements.
 */
public interface RealmPartyProxyInterface {
    int getCount();
    Date getCreatedAt();
    String getId();
    uw1<RealmPublicUser> getPublicUsers();
    void setCount(int value);
    void setCreatedAt(Date value);
    void setPublicUsers(uw1<RealmPublicUser> value);
}
