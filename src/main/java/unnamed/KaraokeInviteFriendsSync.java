/*
 * Builds the karaoke invite grid as a list of InviteRowItem values and publishes it via setData
 * whenever HPInviteFriends reports a diff. loadConfiguration registers the refresh listener with
 * HPInviteFriends; stopListening removes the same instance and clears this observable's listeners.
 * Each rebuild starts with a header, adds roster entries typed FRIEND, ONLINE or OFFLINE, shows at
 * most 20 of them, pads with Empty items and may append a More item.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;

import androidx.recyclerview.widget.DiffUtil;

import com.ralviza.houseparty.core.sync.features.HPInviteFriends;
import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class KaraokeInviteFriendsSync extends Observable<List<? extends InviteRowItem>>
{
    public final HPInviteFriends inviteFriends;
    /**
     * Kept in a field so that the instance passed to addListener can later be passed to
     * removeListener.
     */
    public final ObservableList.DiffResultListener refreshListener;

    public KaraokeInviteFriendsSync(FeatureDispatcher featureDispatcher, HPInviteFriends hpInviteFriends) {
        super(featureDispatcher);
        Intrinsics.checkNotNullParameter(featureDispatcher, "featureDispatcher");
        Intrinsics.checkNotNullParameter(hpInviteFriends, "hpInviteFriends");
        this.inviteFriends = hpInviteFriends;

        refreshListener = new ObservableList.DiffResultListener() {
            // Listener invoked when the friend data changes.
            @Override
            public final void onDiffResult(DiffUtil.DiffResult diffResult) {
                ArrayList<InviteRowItem> friendList = new ArrayList<InviteRowItem>();
                friendList.add(InviteRowItem.Header.INSTANCE);
                List<RosterEntry> values = KaraokeInviteFriendsSync.this.inviteFriends.getValues();
                ArrayList<RosterEntry> friends =
                    GeneralUtils.newArrayListChecked(values, "hpInviteFriends.values");

                // Keep only the entries that are friends
                Iterator<RosterEntry> iterator = values.iterator();
                while (iterator.hasNext()) {
                    RosterEntry entry = iterator.next();
                    if (entry.type == RosterEntry.RosterType.FRIEND ||
                        entry.type == RosterEntry.RosterType.ONLINE ||
                        entry.type == RosterEntry.RosterType.OFFLINE) {
                        friends.add(entry);
                    }
                }
                ArrayList<InviteRowItem.Friend> friendItems = new ArrayList<>();
                // Friend rows follow the order of friends. Each entry must carry a non-null user,
                // or checkNotNullExpressionValue throws.
                for (RosterEntry friend : friends) {
                    // Limit the number of friends shown to 20
                    if (friendItems.size() >= 20) {
                        break;
                    }
                    PublicUserModel user = friend.user;
                    Intrinsics.checkNotNullExpressionValue(user, "it.user");
                    friendItems.add(new InviteRowItem.Friend(user));
                }

                friendList.addAll(friendItems);
                // Add numRows of empty item to pad first row if needed, given there aren't enough friends.
                if (friends.size() < 6) {
                    int numRows = 6 - friends.size();
                    // add numRows of empty item to pad first row
                    for (int i = 0; i < numRows; i++) {
                        friendList.add(InviteRowItem.Empty.INSTANCE);
                    }
                }
                // Add a more button if we have too many friends
                if (friends.size() > 20) {
                    friendList.add(
                        new InviteRowItem.More(inviteFriends)
                    );
                }
                KaraokeInviteFriendsSync.this.setData(friendList);
            }
        };

        // This is called last, so refreshListener is already assigned when initialization starts.
        initializeOnUiThread();
    }

    @Override
    public void stopListening() {
        // The listener is removed from HPInviteFriends before this observable's own listeners are
        // cleared.
        this.inviteFriends.removeListener(this.refreshListener);
        clearListeners();
    }

    @Override
    public void loadConfiguration(Realm realm) {
        this.inviteFriends.addListener(this.refreshListener, true);
    }

}
