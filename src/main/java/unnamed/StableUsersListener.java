package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.ralviza.houseparty.core.sync.features.HPFriendsStableList;

/** Rebuilds the stable friends list whenever the friends list it follows changes. */
public final class StableUsersListener implements ObservableList.DiffResultListener {
    public final HPFriendsStableList list;

    public StableUsersListener(HPFriendsStableList list) {
        this.list = list;
    }

    @Override
    public void onDiffResult(DiffUtil.DiffResult diffResult) {
        list.rebuild(list.realm);
    }
}
