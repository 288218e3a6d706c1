package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.ralviza.houseparty.ui.games.invite.GameInviteView;

/**
 * Forwards search-field events from the friend search view to the invite view and its listener.
 */
public final class GameInviteViewListener implements GameInviteFriendSearchView.SearchListener {
    public final GameInviteView gameInviteView;
    public final Context context;

    public GameInviteViewListener(GameInviteView gameInviteView, Context context) {
        this.gameInviteView = gameInviteView;
        this.context = context;
    }

    @Override
    public void onFocusChanged(boolean hasFocus) {
        // Shows the keyboard while the field has focus and hides it when focus is lost.
        UiUtils.setKeyboardVisible(hasFocus, UiUtils.findActivity(this.context));
        GameInviteView.GameInviteListener gameInviteListener = this.gameInviteView.listener;
        if (gameInviteListener != null) {
            gameInviteListener.onVisibilityChanged(hasFocus);
        }
    }

    @Override
    public void onTextChanged2(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        GameInviteView.GameInviteListener gameInviteListener = this.gameInviteView.listener;
        if (gameInviteListener != null) {
            gameInviteListener.onSearchChanged(str);
        }
    }

    @Override
    public void onCleared() {
        this.gameInviteView.clearSearch();
    }

    @Override
    public void onClearClicked() {
        GameInviteFriendSearchView gameInviteFriendSearchView = this.gameInviteView.gameInviteFriendSearchView;
        if (gameInviteFriendSearchView != null) {
            gameInviteFriendSearchView.setText("");
        } else {
            // The search view is a late-initialised property; it throws when it has not been set
            // yet.
            Intrinsics.throwUninitializedPropertyAccessException("gameInviteFriendSearchView");
            throw null;
        }
    }

    @Override
    public void onSearchIconClicked() {
        GameInviteViewDefaults.onDismiss(this);
    }
}
