/*
 * Reads and writes one relationship record with another user: friend lists, creation, update and
 * interaction times, ghosting and notification flags, a status int and with-someone data. Most
 * getters have a setter of the same name; getFriendsOfFriend and getUserId have none, and the only
 * RealmInteraction setter is setLastInteraction, not setLatestInteraction.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmInteraction;
import com.ralviza.houseparty.core.sync.realm.RealmLocalWithSomeoneData;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmWithSomeoneData;
import io.realm.RealmList;
import java.util.Date;

/**
 * The accessors that RealmRelationshipInfoProxy implements.
 */
public interface ManagedRealmModel {
    RealmList<RealmPublicUser> getBestFriends();
    Date getCreatedAt();
    RealmList<RealmPublicUser> getFriendsOfFriend();
    boolean getIsGhosting();
    RealmList<RealmPublicUser> getLastTogether();
    RealmInteraction getLatestInteraction();
    Date getLatestInteractionAt();
    RealmLocalWithSomeoneData getLocalWithSomeoneData();
    /**
     * The count and the getMutualFriends list are set separately, so nothing here keeps them in
     * step.
     */
    int getMutualFriendCount();
    RealmList<RealmPublicUser> getMutualFriends();
    boolean getNotificationsEnabled();
    int getStatusValue();
    Date getUpdatedAt();
    String getUserId();
    RealmWithSomeoneData getWithSomeoneData();
    void setBestFriends(RealmList<RealmPublicUser> value);
    void setCreatedAt(Date value);
    void setIsGhosting(boolean value);
    void setLastInteraction(RealmInteraction value);
    void setLastTogether(RealmList<RealmPublicUser> value);
    void setLatestInteractionAt(Date value);
    void setLocalWithSomeoneData(RealmLocalWithSomeoneData value);
    void setMutualFriendCount(int value);
    void setMutualFriends(RealmList<RealmPublicUser> value);
    void setNotificationsEnabled(boolean value);
    void setStatusValue(int value);
    void setUpdatedAt(Date value);
    void setWithSomeoneData(RealmWithSomeoneData value);
}
