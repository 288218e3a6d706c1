/*
 * Read-only view of relationship details for one user id: friend and mutual-friend counts and raw
 * lists, the friends-since, last-seen and last-together dates, the last interaction, two
 * with-someone data objects (one local) and pinned and ghosting flags.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmInteraction;
import com.ralviza.houseparty.core.sync.realm.RealmLocalWithSomeoneData;
import com.ralviza.houseparty.core.sync.realm.RealmWithSomeoneData;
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
}
