package unnamed;

import io.realm.RealmList;
import java.util.Date;

/**
 * The accessors that RealmRelationshipInfo implements.
 */
public interface RelationshipModel {
    RealmList getBestFriends();
    int getFriendCount();
    RealmList getFriendsOfFriend();
    Date getFriendsSince();
    RealmInteraction getLastInteraction();
    Date getLastSeenAt();
    Date getLastTogetherAt();
    RealmLocalWithSomeoneData getLocalWithSomeoneData();
    int getMutualFriendCount();
    RealmList getMutualFriends();
    RealmList getPlaceholderList();
    String getUserId();
    RealmWithSomeoneData getWithSomeoneData();
    boolean isGhosting();
    boolean isPinned();
    Class<RealmRelationshipInfo> modelClass();
    String primaryKeyName();
}
