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
    public final int compare(PublicUserModel publicUserModel, PublicUserModel publicUserModel2) {
        HPFriendsStableList friends = this.friends;
        PublicUserModel publicUserModel3;
        PublicUserModel publicUserModel4 = friends.stableUsers.get(publicUserModel.id);
        if (publicUserModel4 == null) {
            if (friends.orderFrozen) {
                friends.stableUsers.put(publicUserModel.id, publicUserModel);
            }
            publicUserModel4 = publicUserModel;
        }
        if ((publicUserModel3 = friends.stableUsers.get(publicUserModel2.id)) == null) {
            if (friends.orderFrozen) {
                friends.stableUsers.put(publicUserModel2.id, publicUserModel2);
            }
            publicUserModel3 = publicUserModel2;
        }
        long l = publicUserModel4.interactionModel.getTime();
        return -Long.compare(l, publicUserModel3.interactionModel.getTime());
    }
}
