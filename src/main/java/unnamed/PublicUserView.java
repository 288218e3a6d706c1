package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

import java.util.Date;

/**
 * The accessors that RealmFriendInteraction implements: its ids, interaction type, time and linked users.
 */
public interface PublicUserView {
    RealmPublicUser getToUser();

    String getFromUserId();

    RealmPublicUser getFromUser();

    Date getHappenedAt();

    String getId();

    int getInteractionType();

    String getToUserId();
}
