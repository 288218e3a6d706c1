/*
 * Presenter that connects an invite-friends view to the game invite friend list and sends game
 * invites through the sync API. showInviteFriends registers this presenter as a diff listener on
 * the list, after which each diff result is forwarded to the view. hideInviteFriends unregisters
 * it, so the two calls must be paired to stop view updates.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

import com.ralviza.houseparty.core.sync.features.HPGameInviteFriends;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

public final class InviteFriendsPresenter implements InviteFriendsContract, ObservableList.DiffResultListener {
    public final InviteFriendsView view;
    public final HPGameInviteFriends inviteFriends;
    public final HousePartyApi syncManager;
    public final GameKind gameType;

    public InviteFriendsPresenter(InviteFriendsView viewContract, HPGameInviteFriends inviteFriends, HousePartyApi syncManager, GameKind gameType) {
        Intrinsics.checkNotNullParameter(viewContract, "view");
        Intrinsics.checkNotNullParameter(inviteFriends, "hpHeadsUpInviteFriends");
        Intrinsics.checkNotNullParameter(syncManager, "syncManager");
        Intrinsics.checkNotNullParameter(gameType, "gameType");
        this.view = viewContract;
        this.inviteFriends = inviteFriends;
        this.syncManager = syncManager;
        this.gameType = gameType;
    }

    @Override
    public void showInviteFriends() {
        this.inviteFriends.addListener(this, true);
    }

    @Override
    public void hideInviteFriends() {
        this.inviteFriends.removeListener(this);
    }

    @Override
    public void onDiffResult(DiffUtil.DiffResult diffResult) {
        // Passes the diff straight through, so the view applies the computed item changes itself.
        this.view.applyDiff(diffResult);
    }

    @Override
    public void sendInvite(PublicUserModel publicUserModel, String str, String str2, SyncCallback<Unit> callback) {
        Intrinsics.checkNotNullParameter(publicUserModel, "user");
        Intrinsics.checkNotNullParameter(str, "gameId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The invite carries the game type fixed at construction and the second string argument;
        // the callback receives the result.
        this.syncManager.sendGameInvite(publicUserModel, this.gameType, str2, callback);
    }
}
