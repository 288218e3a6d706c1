/*
 * Gathers the getters and setters of several proxies into one type, so callers can reach any of
 * their fields through a single interface. The fields mix plain values, links to single records
 * and lists of records. Every setter has a matching getter, though some use different names, such
 * as setLocalContact beside getRealmLocalContact and setPublicUser beside getRealmPublicUser;
 * getId alone has no setter.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmHouseMembership;
import com.ralviza.houseparty.core.sync.realm.RealmLocalContact;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmToken;
import com.ralviza.houseparty.core.sync.realm.RealmUser;
import java.util.Date;
import io.realm.RealmList;

/**
 * The accessors that RealmAuthenticationInfoProxy, RealmContactProxy, RealmHouseCallProxy, RealmHouseMembershipsProxy, RealmPartyProxy implement.
 */
public interface RealmProxyAccessors {
    String getAccessToken();
    RealmPublicUser getCallingUser();
    String getCallingUserId();
    int getCount();
    Date getCreatedAt();
    String getHouseId();
    RealmList<RealmHouseMembership> getHouseMemberships();
    String getId();
    boolean getIsIgnored();
    int getMutualFriendCount();
    String getNameInPhone();
    String getPhoneNumber();
    RealmList<RealmPublicUser> getPublicUsers();
    RealmLocalContact getRealmLocalContact();
    RealmPublicUser getRealmPublicUser();
    double getScore();
    int getSessionVersion();
    RealmToken getToken();
    RealmUser getUser();
    String getUserId();
    /**
     * This is the only member here that takes and returns nothing.
     */
    void injectRealmContext();
    void setAccessToken(String value);
    void setCallingUser(RealmPublicUser realmPublicUser);
    void setCallingUserId(String str);
    void setCount(int value);
    void setCreatedAt(Date value);
    void setHouseId(String str);
    void setHouseMemberships(RealmList<RealmHouseMembership> value);
    void setIsIgnored(boolean value);
    void setLocalContact(RealmLocalContact value);
    void setMutualFriendCount(int value);
    void setNameInPhone(String value);
    void setPhoneNumber(String value);
    void setPublicUser(RealmPublicUser value);
    void setPublicUsers(RealmList<RealmPublicUser> value);
    void setScore(double value);
    void setSessionVersion(int value);
    void setToken(RealmToken value);
    void setUser(RealmUser value);
    void setUserId(String value);
}
