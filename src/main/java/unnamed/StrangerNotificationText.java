/*
 * Builds the text of a notification about a user, choosing one of four string resources by
 * friendship and blocking state and filling in the user's full name and, where available, a mutual
 * friend's name.
 */
package unnamed;

import android.content.Context;

import com.ralviza.houseparty.core.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.List;

public class StrangerNotificationText {
    public final List<PublicUserModel> mutualFriends;
    public final PublicUserModel user;

    public StrangerNotificationText(PublicUserModel publicUserModel, List<PublicUserModel> list) {
        this.user = publicUserModel;
        this.mutualFriends = list;
    }

    public String buildMessage(Context context) {
        // Checks run in order and the first match wins: friend text, then blockee text when the
        // config flag is on, then mutual-friend text, then the plain text.
        if (!this.user.isNotFriendOrBlocked()) {
            return context.getString(R.string.notification_stranger_friend, this.user.fullName);
        }
        if (this.user.isBlocking() && HPClientConfigurationRealmSync.getConfiguration().blockeeNotificationEnabled) {
            return context.getString(R.string.notification_stranger_blockee, this.user.fullName);
        }
        if (!this.mutualFriends.isEmpty()) {
            // Only the first mutual friend is named, and mutualFriends must be non-null to reach
            // this point.
            return context.getString(R.string.notification_stranger_mutual, this.user.fullName, this.mutualFriends.get(0).fullName);
        }
        return context.getString(R.string.notification_stranger_no_mutual, this.user.fullName);
    }
}
