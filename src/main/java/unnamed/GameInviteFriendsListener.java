/*
 * Connects a friend search box to the game invite view. Focus changes toggle the soft keyboard and
 * tell the view's listener whether search is showing, text changes become the invite list's query,
 * and reset or clear empty the box. The view's listener and invite list may be null, and calls
 * then skip them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.ralviza.houseparty.core.sync.features.HPGameInviteFriends;
import com.ralviza.houseparty.ui.games.invite.GameInviteFriendsView;

public final class GameInviteFriendsListener implements GameInviteFriendSearchView.SearchListener {
    @Override
    public void onFocusChanged(boolean gainFocus) {
        // Keyboard visibility follows focus directly, using the activity found from the stored
        // context.
        UiUtils.setKeyboardVisible(gainFocus, UiUtils.findActivity(this.context));
        com.ralviza.houseparty.ui.games.invite.GameInviteFriendsView.InviteFriendsListener friendsViewListener = this.view.listener;
        if(friendsViewListener != null) {
            friendsViewListener.onSearchVisibilityChanged(gainFocus);
        }

    }

    @Override
    public void onSearchTextChanged(String str) {
        // A null text throws here before any query is set.
        Intrinsics.checkNotNullParameter(str, "text");
        HPGameInviteFriends hpGameInviteFriends = this.view.inviteFriends;
        if(hpGameInviteFriends != null) {
            hpGameInviteFriends.setQuery(str);
        }

    }

    @Override
    public void onSearchReset() {
        // Reset empties the text, drops focus and hides the keyboard, using the view's own
        // context, before onDismiss runs; onSearchCleared only empties the text and leaves focus
        // and keyboard as they are.
        this.view.searchView.setText("");
        this.view.searchView.clearFocus();
        UiUtils.setKeyboardVisible(false, UiUtils.findActivity(this.view.getContext()));
        com.ralviza.houseparty.ui.games.invite.GameInviteFriendsView.InviteFriendsListener friendsViewListener = this.view.listener;

        if(friendsViewListener != null) {
            friendsViewListener.onDismiss();
        }

    }

    @Override
    public void onSearchIconClicked() {
        ListenerHooks.onDismiss(this);
    }

    @Override
    public void onSearchCleared() {
        this.view.searchView.setText("");
    }

    public GameInviteFriendsListener( GameInviteFriendsView view, Context context) {
        super();
        this.view = view;
        this.context = context;
    }

    public final  Context context;
    public final GameInviteFriendsView view;
}
