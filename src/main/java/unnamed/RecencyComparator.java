/*
 * Orders users with the most recent interaction first, reading each user's time from the snapshot
 * in friends.stableUsers when one exists. While friends.orderFrozen is set, a user compared for
 * the first time is recorded there, so later comparisons keep using that first-seen copy even if
 * the live model's time changes.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.features.HPFriendsStableList;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.Comparator;

public final class RecencyComparator implements Comparator<PublicUserModel> {
    public final HPFriendsStableList friends;

    public RecencyComparator(HPFriendsStableList friends) {
        this.friends = friends;
    }

    @Override
    public final int compare(PublicUserModel first, PublicUserModel second) {
        HPFriendsStableList friends = this.friends;
        PublicUserModel stableSecond;
        PublicUserModel stableFirst = friends.stableUsers.get(first.id);
        if (stableFirst == null) {
            if (friends.orderFrozen) {
                friends.stableUsers.put(first.id, first);
            }
            stableFirst = first;
        }
        if ((stableSecond = friends.stableUsers.get(second.id)) == null) {
            if (friends.orderFrozen) {
                friends.stableUsers.put(second.id, second);
            }
            stableSecond = second;
        }
        long firstTime = stableFirst.interactionModel.getTime();
        // Negating Long.compare gives descending order: times 200 and 100 return -1, so the first
        // user sorts earlier.
        return -Long.compare(firstTime, stableSecond.interactionModel.getTime());
    }
}
