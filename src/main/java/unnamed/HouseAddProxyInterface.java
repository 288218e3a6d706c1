/*
 * Read and write access to a house-add record's fields. The id has a getter but no setter, so it
 * cannot be changed through this interface once the record exists.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import io.realm.RealmList;

/**
 * The accessors that HouseAddProxy implements.
 */
public interface HouseAddProxyInterface {
    String getHouseId();
    String getId();
    String getInviterId();
    RealmPublicUser getInvitingUser();
    /**
     * This list is typed, unlike the raw list in the read-only accessors.
     */
    RealmList<RealmPublicUser> getJoiningUsers();
    void setHouseId(String value);
    void setInviterId(String value);
    void setInvitingUser(RealmPublicUser value);
    void setJoiningUsers(RealmList<RealmPublicUser> value);
}
