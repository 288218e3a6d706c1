/*
 * Refreshes the bound friends list whenever a diff result arrives, without reading the result
 * itself.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.ralviza.houseparty.core.sync.features.HPFriendsStableList;

public final class FriendsDiffCallback implements ObservableList.DiffResultListener {
        public final HPFriendsStableList list;

        public FriendsDiffCallback(HPFriendsStableList hPFriendsStableList) {
            this.list = hPFriendsStableList;
        }

        @Override
        public final void onDiffResult(DiffUtil.DiffResult diffResult) {
            HPFriendsStableList hPFriendsStableList = this.list;
            // latestUsers is read when the callback fires, so the refresh uses whatever users the
            // list holds at that moment.
            hPFriendsStableList.refresh(hPFriendsStableList.latestUsers);
        }
    }
