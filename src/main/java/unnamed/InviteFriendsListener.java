/*
 * Handles a tap on a friend cell in the game-invite view by asking the view's friendsAdapter to
 * invite that user to the view's game, passing the view's emptyMessage along. On success, the
 * view's listener, if set, is told which friend was chosen. On error, a short toast shows the
 * error's user message. Nothing happens when friendsAdapter is null, and a null gameId raises
 * Kotlin's uninitialized-property exception.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.games.invite.GameInviteFriendsView;

public final class InviteFriendsListener implements GameInviteFriendCell.OnHiClickListener {
    public final GameInviteFriendsView view;

    public InviteFriendsListener(GameInviteFriendsView view) {
        this.view = view;
    }

    @Override
    public void onUserSelected(PublicUserModel publicUserModel) {
        // A null user fails here, before any view state is read.
        Intrinsics.checkNotNullParameter(publicUserModel, "publicUserModel");
        GameInviteFriendsView gameInviteFriendsView = this.view;
        UserActionListener2 friendsAdapter = gameInviteFriendsView.friendsAdapter;
        if (friendsAdapter != null) {
            String gameId = gameInviteFriendsView.gameId;
            if (gameId != null) {
                // The callbacks read the view's fields again when they run rather than capturing
                // them now, so a listener set or cleared before the reply arrives is the one that
                // counts.
                friendsAdapter.onInviteUser(publicUserModel, gameId, gameInviteFriendsView.emptyMessage, new SyncCallback3() {

                    @Override
                    public void onError(SyncError syncError) {
                        Intrinsics.checkNotNullParameter(syncError, "error");
                        // The error is shown only if the view has its api at that moment.
                        HousePartyApi playersAdapter = InviteFriendsListener.this.view.playersAdapter;
                        if (playersAdapter != null) {
                            Context context = InviteFriendsListener.this.view.getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "context");
                            android.widget.Toast.makeText(context, syncError.getUserMessage(context), android.widget.Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onSuccess(Object result) {
                        Unit unit = (Unit) result;
                        GameInviteFriendsView.InviteFriendsListener listener = InviteFriendsListener.this.view.listener;
                        if (listener != null) {
                            listener.onFriendSelected(publicUserModel);
                        }
                    }
                });
            } else {
                // This intrinsic always throws UninitializedPropertyAccessException. The following
                // throw only satisfies the compiler's flow analysis.
                Intrinsics.throwUninitializedPropertyAccessException("gameId");
                throw null;
            }
        }
    }
}
